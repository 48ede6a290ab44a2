/*
 * Binds the item_family_details layout: a LinearLayout root holding five TextViews, one for each
 * family field. inflate creates the view tree and hands it to bind, which checks each id in turn
 * and builds the binding through the private constructor. A missing view stops bind with a
 * NullPointerException that names the view's id.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

/**
 * The fields are only references to views; nothing here sets their text, so the caller fills them
 * after binding.
 */
public final class ItemFamilyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFamilyAadhaarNo;

  @NonNull
  public final TextView tvFamilyDob;

  @NonNull
  public final TextView tvFamilyFullName;

  @NonNull
  public final TextView tvFamilyPhoneNo;

  @NonNull
  public final TextView tvFamilyRelation;

  private ItemFamilyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFamilyAadhaarNo, @NonNull TextView tvFamilyDob,
      @NonNull TextView tvFamilyFullName, @NonNull TextView tvFamilyPhoneNo,
      @NonNull TextView tvFamilyRelation) {
    this.rootView = rootView;
    this.tvFamilyAadhaarNo = tvFamilyAadhaarNo;
    this.tvFamilyDob = tvFamilyDob;
    this.tvFamilyFullName = tvFamilyFullName;
    this.tvFamilyPhoneNo = tvFamilyPhoneNo;
    this.tvFamilyRelation = tvFamilyRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; addView does it below only when attachToParent
    // is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.item_family_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // The views are checked in the order AadhaarNo, Dob, FullName, PhoneNo, Relation. If two are
      // missing, only the earlier one is reported.
      id = R.id.tvFamilyAadhaarNo;
      TextView tvFamilyAadhaarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyAadhaarNo == null) {
        break missingId;
      }

      id = R.id.tvFamilyDob;
      TextView tvFamilyDob = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyDob == null) {
        break missingId;
      }

      id = R.id.tvFamilyFullName;
      TextView tvFamilyFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyFullName == null) {
        break missingId;
      }

      id = R.id.tvFamilyPhoneNo;
      TextView tvFamilyPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvFamilyRelation;
      TextView tvFamilyRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyRelation == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type throws ClassCastException only
      // once every child has been found.
      return new ItemFamilyDetailsBinding((LinearLayout) rootView, tvFamilyAadhaarNo, tvFamilyDob,
          tvFamilyFullName, tvFamilyPhoneNo, tvFamilyRelation);
    }
    // For example, if tvFamilyDob is absent, id still holds R.id.tvFamilyDob and the message ends
    // with ":id/tvFamilyDob".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
