/*
 * Inflates or wraps the activity_supervisor_duty layout and holds typed references to its check-in
 * and check-out buttons, map view, toolbar, image views and text views. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor, so an instance exists only
 * after every required view was found below the root. When one is absent, bind throws a
 * NullPointerException naming the first missing id in lookup order. The root must be a
 * ConstraintLayout, and it serves both as getRoot() and as the main field.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.belvelio.smarterp.R;

public final class ActivitySupervisorDutyBinding implements ViewBinding {
  /**
   * Holds the same object as main; kept apart so getRoot() can meet the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCheckin;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageViewIn;

  @NonNull
  public final ImageView imageViewOut;

  @NonNull
  public final ConstraintLayout locationLayout;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is always the same
   * object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Toolbar toolbarDuty;

  @NonNull
  public final TextView tvInKms;

  @NonNull
  public final TextView tvInTime;

  @NonNull
  public final TextView tvOutKms;

  @NonNull
  public final TextView tvOutTime;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView userPhoto;

  /**
   * Private, so bind is the only way in; bind passes the root twice, once as rootView and once as
   * main.
   */
  private ActivitySupervisorDutyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCheckin, @NonNull Button btnCheckout,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageViewIn,
      @NonNull ImageView imageViewOut, @NonNull ConstraintLayout locationLayout,
      @NonNull ConstraintLayout main, @NonNull MapView mapView, @NonNull Toolbar toolbarDuty,
      @NonNull TextView tvInKms, @NonNull TextView tvInTime, @NonNull TextView tvOutKms,
      @NonNull TextView tvOutTime, @NonNull TextView tvRadius, @NonNull TextView tvSiteName,
      @NonNull TextView tvTime, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.btnCheckin = btnCheckin;
    this.btnCheckout = btnCheckout;
    this.constraintLayout = constraintLayout;
    this.imageViewIn = imageViewIn;
    this.imageViewOut = imageViewOut;
    this.locationLayout = locationLayout;
    this.main = main;
    this.mapView = mapView;
    this.toolbarDuty = toolbarDuty;
    this.tvInKms = tvInKms;
    this.tvInTime = tvInTime;
    this.tvOutKms = tvOutKms;
    this.tvOutTime = tvOutTime;
    this.tvRadius = tvRadius;
    this.tvSiteName = tvSiteName;
    this.tvTime = tvTime;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root gets no layout params from one and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivitySupervisorDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupervisorDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params; attaching is always
    // false here and handled below, so root is the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_supervisor_duty, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, as long as its root is a ConstraintLayout
   * holding every required id below it.
   */
  @NonNull
  public static ActivitySupervisorDutyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource id in id.
    int id;
    // Lookups run in a fixed order, and that order decides which id the error names: if both
    // btn_checkout and tvRadius are absent, only btn_checkout is reported.
    missingId: {
      id = R.id.btn_checkin;
      Button btnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckin == null) {
        break missingId;
      }

      id = R.id.btn_checkout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageViewIn;
      ImageView imageViewIn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIn == null) {
        break missingId;
      }

      id = R.id.imageViewOut;
      ImageView imageViewOut = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOut == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      // This cast runs after the first six lookups, so a root of another type that also lacks
      // btn_checkin fails with the missing-view error rather than a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbarDuty;
      Toolbar toolbarDuty = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDuty == null) {
        break missingId;
      }

      id = R.id.tvInKms;
      TextView tvInKms = ViewBindings.findChildViewById(rootView, id);
      if (tvInKms == null) {
        break missingId;
      }

      id = R.id.tvInTime;
      TextView tvInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInTime == null) {
        break missingId;
      }

      id = R.id.tvOutKms;
      TextView tvOutKms = ViewBindings.findChildViewById(rootView, id);
      if (tvOutKms == null) {
        break missingId;
      }

      id = R.id.tvOutTime;
      TextView tvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime == null) {
        break missingId;
      }

      id = R.id.tvRadius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tvSiteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view, which is why every public field can
      // be marked non-null.
      return new ActivitySupervisorDutyBinding((ConstraintLayout) rootView, btnCheckin,
          btnCheckout, constraintLayout, imageViewIn, imageViewOut, locationLayout, main, mapView,
          toolbarDuty, tvInKms, tvInTime, tvOutKms, tvOutTime, tvRadius, tvSiteName, tvTime,
          userPhoto);
    }
    // getResourceName returns the full "package:id/name" form, so a missing tvTime produces a
    // message ending in ":id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
