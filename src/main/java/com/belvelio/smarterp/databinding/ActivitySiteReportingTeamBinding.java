/*
 * Binds the activity_site_reporting_team layout: a ConstraintLayout root with a search EditText, a
 * RecyclerView named rvSiteReportingTA, a SwipeRefreshLayout and a toolbar. inflate creates the
 * tree and passes it to bind, which resolves each child by ID and hands them to the private
 * constructor. The first missing child aborts binding with a NullPointerException naming its
 * resource. main and getRoot refer to the same root.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ActivitySiteReportingTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * bind sets this by casting the root, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvSiteReportingTA;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after confirming that every view is non-null.
   */
  private ActivitySiteReportingTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvSiteReportingTA, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.main = main;
    this.rvSiteReportingTA = rvSiteReportingTA;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteReportingTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteReportingTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout root and fits its layout params to
    // parent without attaching it yet.
    View root = inflater.inflate(R.layout.activity_site_reporting_team, parent, false);
    // parent is dereferenced here, so passing attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteReportingTeamBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path; on success the method returns
    // from inside it.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // main is cast between lookups, while id still holds R.id.etSearch. That does not matter,
      // because a failed cast throws ClassCastException rather than breaking to the missing-view
      // path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvSiteReportingTA;
      RecyclerView rvSiteReportingTA = ViewBindings.findChildViewById(rootView, id);
      if (rvSiteReportingTA == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySiteReportingTeamBinding((ConstraintLayout) rootView, etSearch, main,
          rvSiteReportingTA, swipeRefreshLayout, toolbar);
    }
    // The failing ID becomes a readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
