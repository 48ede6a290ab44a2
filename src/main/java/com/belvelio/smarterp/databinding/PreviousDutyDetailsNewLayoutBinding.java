/*
 * Inflates or binds the newer previous duty details layout and keeps typed references to its
 * check-in and check-out cards, the circular in and out images, a guideline, a divider and the
 * in/out km, address, remark and punch text views. Both inflate overloads finish in bind, which
 * looks up fifteen children by id and throws a NullPointerException naming the first missing one.
 * previousDuty is not looked up: it is the root cast to ConstraintLayout, so it and getRoot() are
 * the same object, and the root must be a ConstraintLayout.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.belvelio.smarterp.R;
import com.belvelio.smarterp.viewmodel.misc.CircularImageView;

/**
 * Only bind reaches the private constructor, so every public field is either a view that was found
 * or, for previousDuty, the root.
 */
public final class PreviousDutyDetailsNewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardCheckIn;

  @NonNull
  public final MaterialCardView cardCheckOut;

  @NonNull
  public final LinearLayout checkInInnerLinearLayout;

  @NonNull
  public final View divider;

  /**
   * Looked up and required like any other child, so the layout must keep a view with this id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircularImageView ivInimg;

  @NonNull
  public final CircularImageView ivOutImg;

  /**
   * Same object as the private rootView; both come from casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout previousDuty;

  @NonNull
  public final TextView tvInKm;

  @NonNull
  public final TextView tvInaddress;

  @NonNull
  public final TextView tvInremark;

  @NonNull
  public final TextView tvOutAddress;

  @NonNull
  public final TextView tvOutKm;

  @NonNull
  public final TextView tvOutRemark;

  @NonNull
  public final TextView tvPunchIn;

  @NonNull
  public final TextView tvPunchOut;

  /**
   * Assigns the already-verified views without further checks.
   */
  private PreviousDutyDetailsNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardCheckIn, @NonNull MaterialCardView cardCheckOut,
      @NonNull LinearLayout checkInInnerLinearLayout, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull CircularImageView ivInimg,
      @NonNull CircularImageView ivOutImg, @NonNull ConstraintLayout previousDuty,
      @NonNull TextView tvInKm, @NonNull TextView tvInaddress, @NonNull TextView tvInremark,
      @NonNull TextView tvOutAddress, @NonNull TextView tvOutKm, @NonNull TextView tvOutRemark,
      @NonNull TextView tvPunchIn, @NonNull TextView tvPunchOut) {
    this.rootView = rootView;
    this.cardCheckIn = cardCheckIn;
    this.cardCheckOut = cardCheckOut;
    this.checkInInnerLinearLayout = checkInInnerLinearLayout;
    this.divider = divider;
    this.guideline = guideline;
    this.ivInimg = ivInimg;
    this.ivOutImg = ivOutImg;
    this.previousDuty = previousDuty;
    this.tvInKm = tvInKm;
    this.tvInaddress = tvInaddress;
    this.tvInremark = tvInremark;
    this.tvOutAddress = tvOutAddress;
    this.tvOutKm = tvOutKm;
    this.tvOutRemark = tvOutRemark;
    this.tvPunchIn = tvPunchIn;
    this.tvPunchOut = tvPunchOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousDutyDetailsNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are ignored and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousDutyDetailsNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout parameters. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.previous_duty_details_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousDutyDetailsNewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the exception then names.
    int id;
    missingId: {
      // id is updated before each search so that a break leaves the block with the id that failed.
      id = R.id.card_check_in;
      MaterialCardView cardCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckIn == null) {
        break missingId;
      }

      id = R.id.card_check_out;
      MaterialCardView cardCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckOut == null) {
        break missingId;
      }

      id = R.id.check_in_inner_linear_layout;
      LinearLayout checkInInnerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInInnerLinearLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_inimg;
      CircularImageView ivInimg = ViewBindings.findChildViewById(rootView, id);
      if (ivInimg == null) {
        break missingId;
      }

      id = R.id.iv_out_img;
      CircularImageView ivOutImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOutImg == null) {
        break missingId;
      }

      // Done after seven successful lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view message.
      ConstraintLayout previousDuty = (ConstraintLayout) rootView;

      id = R.id.tv_in_km;
      TextView tvInKm = ViewBindings.findChildViewById(rootView, id);
      if (tvInKm == null) {
        break missingId;
      }

      id = R.id.tv_inaddress;
      TextView tvInaddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInaddress == null) {
        break missingId;
      }

      id = R.id.tv_inremark;
      TextView tvInremark = ViewBindings.findChildViewById(rootView, id);
      if (tvInremark == null) {
        break missingId;
      }

      id = R.id.tv_out_address;
      TextView tvOutAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOutAddress == null) {
        break missingId;
      }

      id = R.id.tv_out_km;
      TextView tvOutKm = ViewBindings.findChildViewById(rootView, id);
      if (tvOutKm == null) {
        break missingId;
      }

      id = R.id.tv_out_remark;
      TextView tvOutRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOutRemark == null) {
        break missingId;
      }

      id = R.id.tv_punchIn;
      TextView tvPunchIn = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchIn == null) {
        break missingId;
      }

      id = R.id.tv_punchOut;
      TextView tvPunchOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchOut == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root is cast again for rootView,
      // matching previousDuty.
      return new PreviousDutyDetailsNewLayoutBinding((ConstraintLayout) rootView, cardCheckIn,
          cardCheckOut, checkInInnerLinearLayout, divider, guideline, ivInimg, ivOutImg,
          previousDuty, tvInKm, tvInaddress, tvInremark, tvOutAddress, tvOutKm, tvOutRemark,
          tvPunchIn, tvPunchOut);
    }
    // Only a break reaches this line, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
