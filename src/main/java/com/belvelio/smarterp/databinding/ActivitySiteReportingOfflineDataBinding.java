/*
 * Binds the activity_site_reporting_offline_data layout, whose root is a ConstraintLayout, to
 * typed fields: a toolbar, the rvDataList RecyclerView, and the liNoData group with its image and
 * text. The inflate methods build the view tree and pass it to bind. bind checks each required id
 * in turn and throws at the first missing one; otherwise it returns an instance whose fields stay
 * fixed for its lifetime.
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

public final class ActivitySiteReportingOfflineDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout liNoData;

  /**
   * bind fills this with the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ActivitySiteReportingOfflineDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout liNoData, @NonNull ConstraintLayout main,
      @NonNull ImageView noDataImageView, @NonNull TextView noDataTextView,
      @NonNull RecyclerView rvDataList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.liNoData = liNoData;
    this.main = main;
    this.noDataImageView = noDataImageView;
    this.noDataTextView = noDataTextView;
    this.rvDataList = rvDataList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteReportingOfflineDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteReportingOfflineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent below only on
    // request, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_site_reporting_offline_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteReportingOfflineDataBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.liNoData;
      LinearLayout liNoData = ViewBindings.findChildViewById(rootView, id);
      if (liNoData == null) {
        break missingId;
      }

      // The root serves as main without a lookup. Because the cast comes after the liNoData check,
      // a missing liNoData is reported before a wrong root type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.noDataImageView;
      ImageView noDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.rvDataList;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySiteReportingOfflineDataBinding((ConstraintLayout) rootView, liNoData,
          main, noDataImageView, noDataTextView, rvDataList, toolbar);
    }
    // Reached only by a break, with id holding the id that was not found. For example, if
    // liNoData, noDataImageView and noDataTextView are found but rvDataList is not, the message
    // names R.id.rvDataList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
