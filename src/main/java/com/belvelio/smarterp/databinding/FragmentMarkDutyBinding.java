/*
 * Gives typed access to the fourteen required views of the fragment_mark_duty layout, whose root
 * is a FrameLayout. inflate builds the layout without attaching it, adds it to the parent only
 * when asked, and then passes the root to bind. bind looks each view up by ID in a fixed order,
 * stops at the first one that is absent, and reports that ID in the exception it throws. The
 * private constructor is reached only from bind, so each field of a returned binding is non-null.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.belvelio.smarterp.R;

public final class FragmentMarkDutyBinding implements ViewBinding {
  /**
   * The inflated FrameLayout itself; getRoot returns it, and it is what a fragment would hand back
   * as its content view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the ID btn_checkin; the underscore in the layout ID becomes camel case in the field
   * name, and btnCheckout follows the same rule.
   */
  @NonNull
  public final Button btnCheckin;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final ImageView imageViewIn;

  @NonNull
  public final ImageView imageViewOut;

  @NonNull
  public final ConstraintLayout locationLayout;

  /**
   * Held only as a reference here; this class calls no MapView methods.
   */
  @NonNull
  public final MapView mapView;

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
   * Receives views that bind has already found and cast, in the same order as the lookups.
   */
  private FragmentMarkDutyBinding(@NonNull FrameLayout rootView, @NonNull Button btnCheckin,
      @NonNull Button btnCheckout, @NonNull ImageView imageViewIn, @NonNull ImageView imageViewOut,
      @NonNull ConstraintLayout locationLayout, @NonNull MapView mapView,
      @NonNull TextView tvInKms, @NonNull TextView tvInTime, @NonNull TextView tvOutKms,
      @NonNull TextView tvOutTime, @NonNull TextView tvRadius, @NonNull TextView tvSiteName,
      @NonNull TextView tvTime, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.btnCheckin = btnCheckin;
    this.btnCheckout = btnCheckout;
    this.imageViewIn = imageViewIn;
    this.imageViewOut = imageViewOut;
    this.locationLayout = locationLayout;
    this.mapView = mapView;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarkDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root's layout parameters come only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarkDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the parent size the root without attaching it,
    // so the value returned here is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_mark_duty, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarkDutyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id, which names the missing view in the error.
    int id;
    // A null from any lookup breaks out of this labelled block, past the return, to the throw that
    // follows it.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first in this
      // sequence is named.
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

      id = R.id.mapView;
      // The result type is taken from the variable, so a view with this ID that is not a MapView
      // throws ClassCastException rather than the missing-view error.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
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

      // The FrameLayout cast runs only after all fourteen lookups succeed, so a root of another
      // type surfaces as ClassCastException at this point.
      return new FragmentMarkDutyBinding((FrameLayout) rootView, btnCheckin, btnCheckout,
          imageViewIn, imageViewOut, locationLayout, mapView, tvInKms, tvInTime, tvOutKms,
          tvOutTime, tvRadius, tvSiteName, tvTime, userPhoto);
    }
    // Converts the ID left in id into its package:id/entry name, for example ending in id/tvRadius
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
