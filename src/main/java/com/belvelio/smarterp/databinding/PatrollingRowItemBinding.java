/*
 * Inflates or binds the patrolling row layout and keeps typed references to its check-in views:
 * the address, km and remark text, the image, the inner layout, the divider and the punch-in text.
 * Both inflate overloads end in bind, which looks up each required child by id and throws a
 * NullPointerException naming the first one missing. cardCheckIn is the root itself, so the root
 * must be a ConstraintLayout, and cardCheckIn and getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;
import com.belvelio.smarterp.viewmodel.misc.CircularImageView;

/**
 * Only bind can construct it, so every public field refers to a view that bind found.
 */
public final class PatrollingRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself rather than a looked-up child, so it and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout cardCheckIn;

  @NonNull
  public final TextView checkInAddress;

  @NonNull
  public final CircularImageView checkInImage;

  @NonNull
  public final LinearLayout checkInInnerLayout;

  @NonNull
  public final TextView checkInKm;

  @NonNull
  public final TextView checkInRemark;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView punchInText;

  private PatrollingRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardCheckIn, @NonNull TextView checkInAddress,
      @NonNull CircularImageView checkInImage, @NonNull LinearLayout checkInInnerLayout,
      @NonNull TextView checkInKm, @NonNull TextView checkInRemark, @NonNull View divider,
      @NonNull TextView punchInText) {
    this.rootView = rootView;
    this.cardCheckIn = cardCheckIn;
    this.checkInAddress = checkInAddress;
    this.checkInImage = checkInImage;
    this.checkInInnerLayout = checkInInnerLayout;
    this.checkInKm = checkInKm;
    this.checkInRemark = checkInRemark;
    this.divider = divider;
    this.punchInText = punchInText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrollingRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrollingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.patrolling_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrollingRowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the exception then names.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id
      // lookup.
      ConstraintLayout cardCheckIn = (ConstraintLayout) rootView;

      id = R.id.checkInAddress;
      TextView checkInAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkInAddress == null) {
        break missingId;
      }

      id = R.id.checkInImage;
      CircularImageView checkInImage = ViewBindings.findChildViewById(rootView, id);
      if (checkInImage == null) {
        break missingId;
      }

      id = R.id.checkInInnerLayout;
      LinearLayout checkInInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInInnerLayout == null) {
        break missingId;
      }

      id = R.id.checkInKm;
      TextView checkInKm = ViewBindings.findChildViewById(rootView, id);
      if (checkInKm == null) {
        break missingId;
      }

      id = R.id.checkInRemark;
      TextView checkInRemark = ViewBindings.findChildViewById(rootView, id);
      if (checkInRemark == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.punchInText;
      TextView punchInText = ViewBindings.findChildViewById(rootView, id);
      if (punchInText == null) {
        break missingId;
      }

      return new PatrollingRowItemBinding((ConstraintLayout) rootView, cardCheckIn, checkInAddress,
          checkInImage, checkInInnerLayout, checkInKm, checkInRemark, divider, punchInText);
    }
    // Only reached through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
