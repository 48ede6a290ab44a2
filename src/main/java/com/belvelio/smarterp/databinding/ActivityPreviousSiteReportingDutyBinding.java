/*
 * Exposes the search field, the recent-activities RecyclerView and the toolbar of the
 * activity_previous_site_reporting_duty layout as final fields. Creation always flows through
 * bind, whether it starts from an inflate overload or from a caller holding an existing root view.
 * bind either returns a binding with all three children found or throws. The root doubles as main
 * and as the value of getRoot.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ActivityPreviousSiteReportingDutyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvRecentActivities;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller, so a binding never exists with a missing view.
   */
  private ActivityPreviousSiteReportingDutyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvRecentActivities, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.main = main;
    this.rvRecentActivities = rvRecentActivities;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as main, already cast when bind built this instance.
    return rootView;
  }

  @NonNull
  public static ActivityPreviousSiteReportingDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviousSiteReportingDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given; a true attachToParent with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_previous_site_reporting_duty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviousSiteReportingDutyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_recentActivities;
      RecyclerView rvRecentActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentActivities == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPreviousSiteReportingDutyBinding((ConstraintLayout) rootView, etSearch,
          main, rvRecentActivities, toolbar);
    }
    // id holds the last id assigned, which is the one whose lookup failed; getResourceName maps it
    // to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
