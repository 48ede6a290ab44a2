/*
 * Wraps the views of the item_info_window_map_view layout, whose top view is a CardView holding
 * one ImageView and four TextViews. Callers either inflate the layout through inflate, which
 * always hands the new tree to bind, or pass an existing tree to bind directly. bind resolves
 * every child by id once and fails at the first absent one, so each public field of a constructed
 * binding holds a non-null view and no later lookups are needed.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ItemInfoWindowMapViewBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed root to CardView, so a root of any other class
   * fails with ClassCastException, but only after all five children were found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final TextView tvBatteryMap;

  @NonNull
  public final TextView tvDateTimeMap;

  @NonNull
  public final TextView tvLocationMap;

  @NonNull
  public final TextView tvUserNameMap;

  private ItemInfoWindowMapViewBinding(@NonNull CardView rootView, @NonNull ImageView ivBattery,
      @NonNull TextView tvBatteryMap, @NonNull TextView tvDateTimeMap,
      @NonNull TextView tvLocationMap, @NonNull TextView tvUserNameMap) {
    this.rootView = rootView;
    this.ivBattery = ivBattery;
    this.tvBatteryMap = tvBatteryMap;
    this.tvDateTimeMap = tvDateTimeMap;
    this.tvLocationMap = tvLocationMap;
    this.tvUserNameMap = tvUserNameMap;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoWindowMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoWindowMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent, when given, only supplies layout params.
    // Attaching is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_info_window_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoWindowMapViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves the failing id in id. ivBattery
      // is checked first, so it is the one reported when several are absent.
      id = R.id.ivBattery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.tvBatteryMap;
      TextView tvBatteryMap = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryMap == null) {
        break missingId;
      }

      id = R.id.tvDateTimeMap;
      TextView tvDateTimeMap = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeMap == null) {
        break missingId;
      }

      id = R.id.tvLocationMap;
      TextView tvLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationMap == null) {
        break missingId;
      }

      id = R.id.tvUserNameMap;
      TextView tvUserNameMap = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameMap == null) {
        break missingId;
      }

      return new ItemInfoWindowMapViewBinding((CardView) rootView, ivBattery, tvBatteryMap,
          tvDateTimeMap, tvLocationMap, tvUserNameMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
