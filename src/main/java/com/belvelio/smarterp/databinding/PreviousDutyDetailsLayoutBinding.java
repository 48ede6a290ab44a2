/*
 * Inflates or binds the previous duty details layout and keeps typed references to a card, the in
 * and out images, and the in/out km, address, remark and punch text views. Both inflate overloads
 * end in bind, which looks up the eleven required children by id in declaration order and throws a
 * NullPointerException naming the first one missing. The root is cast to LinearLayout and exposed
 * only through getRoot(); no public field refers to it.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

/**
 * Instances come only from bind, so each public field is a non-null view that was found under the
 * root.
 */
public final class PreviousDutyDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView ivInimg;

  @NonNull
  public final ImageView ivOutImg;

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
   * Takes the views bind already verified and checks nothing itself.
   */
  private PreviousDutyDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView1, @NonNull ImageView ivInimg, @NonNull ImageView ivOutImg,
      @NonNull TextView tvInKm, @NonNull TextView tvInaddress, @NonNull TextView tvInremark,
      @NonNull TextView tvOutAddress, @NonNull TextView tvOutKm, @NonNull TextView tvOutRemark,
      @NonNull TextView tvPunchIn, @NonNull TextView tvPunchOut) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.ivInimg = ivInimg;
    this.ivOutImg = ivOutImg;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousDutyDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousDutyDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachment, if asked for, happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.previous_duty_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousDutyDetailsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the exception then names.
    int id;
    missingId: {
      // Assigning id before each lookup lets a break carry the failing id out. For instance, a
      // root missing only tv_out_km reaches the throw with id equal to R.id.tv_out_km after seven
      // successful lookups.
      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.iv_inimg;
      ImageView ivInimg = ViewBindings.findChildViewById(rootView, id);
      if (ivInimg == null) {
        break missingId;
      }

      id = R.id.iv_out_img;
      ImageView ivOutImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOutImg == null) {
        break missingId;
      }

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

      return new PreviousDutyDetailsLayoutBinding((LinearLayout) rootView, cardView1, ivInimg,
          ivOutImg, tvInKm, tvInaddress, tvInremark, tvOutAddress, tvOutKm, tvOutRemark, tvPunchIn,
          tvPunchOut);
    }
    // getResourceName gives a readable package:type/name form of id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
