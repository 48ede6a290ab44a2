/*
 * Inflates or binds the offline data list row layout and keeps typed references to its views: the
 * sync button, the card, and the in/out time, coordinate, punch action and remarks text views.
 * Both inflate overloads end in bind. bind looks up every required child by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. The root must be a
 * ConstraintLayout, because bind casts it both for the private root field and for main, so
 * getRoot() and main return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.belvelio.smarterp.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each public field
 * holds a view that bind found.
 */
public final class OfflineDataListLayoutNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSync;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView checkInTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutIn;

  @NonNull
  public final LinearLayout layoutOut;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout sync;

  @NonNull
  public final TextView tvLatLongIn;

  @NonNull
  public final TextView tvLatLongOut;

  @NonNull
  public final TextView tvPunchActionIn;

  @NonNull
  public final TextView tvPunchActionOut;

  @NonNull
  public final TextView tvRemarksIn;

  @NonNull
  public final TextView tvRemarksOut;

  @NonNull
  public final TextView tvTimeIn;

  @NonNull
  public final TextView tvTimeOut;

  /**
   * Stores views that bind has already checked and does no checks of its own.
   */
  private OfflineDataListLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSync, @NonNull MaterialCardView card, @NonNull TextView checkInTitle,
      @NonNull View divider, @NonNull LinearLayout layoutIn, @NonNull LinearLayout layoutOut,
      @NonNull ConstraintLayout main, @NonNull LinearLayout sync, @NonNull TextView tvLatLongIn,
      @NonNull TextView tvLatLongOut, @NonNull TextView tvPunchActionIn,
      @NonNull TextView tvPunchActionOut, @NonNull TextView tvRemarksIn,
      @NonNull TextView tvRemarksOut, @NonNull TextView tvTimeIn, @NonNull TextView tvTimeOut) {
    this.rootView = rootView;
    this.btnSync = btnSync;
    this.card = card;
    this.checkInTitle = checkInTitle;
    this.divider = divider;
    this.layoutIn = layoutIn;
    this.layoutOut = layoutOut;
    this.main = main;
    this.sync = sync;
    this.tvLatLongIn = tvLatLongIn;
    this.tvLatLongOut = tvLatLongOut;
    this.tvPunchActionIn = tvPunchActionIn;
    this.tvPunchActionOut = tvPunchActionOut;
    this.tvRemarksIn = tvRemarksIn;
    this.tvRemarksOut = tvRemarksOut;
    this.tvTimeIn = tvTimeIn;
    this.tvTimeOut = tvTimeOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineDataListLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineDataListLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches, while a non-null parent still supplies the
    // root's layout parameters; attaching is done below. When attachToParent is true, parent must
    // be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.offline_data_list_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineDataListLayoutNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the exception then names.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id just searched for;
      // every later lookup repeats this step.
      id = R.id.btnSync;
      ImageView btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.checkInTitle;
      TextView checkInTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkInTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutIn;
      LinearLayout layoutIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutIn == null) {
        break missingId;
      }

      id = R.id.layoutOut;
      LinearLayout layoutOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutOut == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, not with the
      // missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.sync;
      LinearLayout sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.tvLatLongIn;
      TextView tvLatLongIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLongIn == null) {
        break missingId;
      }

      id = R.id.tvLatLongOut;
      TextView tvLatLongOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLongOut == null) {
        break missingId;
      }

      id = R.id.tvPunchActionIn;
      TextView tvPunchActionIn = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchActionIn == null) {
        break missingId;
      }

      id = R.id.tvPunchActionOut;
      TextView tvPunchActionOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchActionOut == null) {
        break missingId;
      }

      id = R.id.tvRemarksIn;
      TextView tvRemarksIn = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksIn == null) {
        break missingId;
      }

      id = R.id.tvRemarksOut;
      TextView tvRemarksOut = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksOut == null) {
        break missingId;
      }

      id = R.id.tvTimeIn;
      TextView tvTimeIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIn == null) {
        break missingId;
      }

      id = R.id.tvTimeOut;
      TextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      return new OfflineDataListLayoutNewBinding((ConstraintLayout) rootView, btnSync, card,
          checkInTitle, divider, layoutIn, layoutOut, main, sync, tvLatLongIn, tvLatLongOut,
          tvPunchActionIn, tvPunchActionOut, tvRemarksIn, tvRemarksOut, tvTimeIn, tvTimeOut);
    }
    // Reached only through a break; getResourceName turns the int id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
