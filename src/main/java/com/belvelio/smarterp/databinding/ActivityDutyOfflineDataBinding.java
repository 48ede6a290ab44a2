/*
 * Gives typed access to the views of the activity_duty_offline_data layout, so callers do not have
 * to look each one up by ID. inflate builds the view tree and passes its root to bind, or a caller
 * can call bind on a root it already has. bind finds each required child and then either builds
 * the instance or throws. The root must be a ConstraintLayout, and getRoot and the main field both
 * return that same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ActivityDutyOfflineDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout liNoData;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final Toolbar toolbarDutyOffline;

  private ActivityDutyOfflineDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout liNoData, @NonNull ConstraintLayout main,
      @NonNull ImageView noDataImageView, @NonNull TextView noDataTextView,
      @NonNull RecyclerView rvDataList, @NonNull Toolbar toolbarDutyOffline) {
    this.rootView = rootView;
    this.liNoData = liNoData;
    this.main = main;
    this.noDataImageView = noDataImageView;
    this.noDataTextView = noDataTextView;
    this.rvDataList = rvDataList;
    this.toolbarDutyOffline = toolbarDutyOffline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDutyOfflineDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDutyOfflineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so a given parent only supplies
    // layout parameters. The root attaches below, which keeps root pointing at the inflated view
    // rather than at the parent.
    View root = inflater.inflate(R.layout.activity_duty_offline_data, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDutyOfflineDataBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource ID in id before the search, so after a break leaves this
    // labeled block, id holds the first view that was not found.
    missingId: {
      id = R.id.li_no_data;
      LinearLayout liNoData = ViewBindings.findChildViewById(rootView, id);
      if (liNoData == null) {
        break missingId;
      }

      // The root becomes main without any lookup, and the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_data_imageView;
      ImageView noDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.no_data_textView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.rv_data_list;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.toolbar_duty_offline;
      Toolbar toolbarDutyOffline = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDutyOffline == null) {
        break missingId;
      }

      return new ActivityDutyOfflineDataBinding((ConstraintLayout) rootView, liNoData, main,
          noDataImageView, noDataTextView, rvDataList, toolbarDutyOffline);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into a name
    // of the form package:id/entry, for example one ending in id/rv_data_list when the list is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
