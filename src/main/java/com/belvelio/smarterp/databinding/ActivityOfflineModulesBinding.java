/*
 * Binds the activity_offline_modules layout: its ConstraintLayout root, the offlineDashRV
 * RecyclerView and the Toolbar. Both inflate overloads delegate to bind, which looks up each child
 * in a fixed order and returns only once every one is found.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ActivityOfflineModulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); it comes from a cast of the root, so no lookup can fail
   * for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView offlineDashRV;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOfflineModulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView offlineDashRV,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.main = main;
    this.offlineDashRV = offlineDashRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineModulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards; parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_offline_modules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineModulesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups run in order, so if both views are absent the exception names offlineDashRV, the
      // first one checked, and the toolbar is never looked up.
      id = R.id.offlineDashRV;
      RecyclerView offlineDashRV = ViewBindings.findChildViewById(rootView, id);
      if (offlineDashRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityOfflineModulesBinding((ConstraintLayout) rootView, main, offlineDashRV,
          toolbar);
    }
    // Reached only through break, with id holding the ID that failed; getResourceName turns it
    // into a readable name ending in id/toolbar or id/offlineDashRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
