/*
 * Binds the activity_site_reporting_step2 layout, a ConstraintLayout root holding a search
 * EditText, a heading TextView, the rvActivityList RecyclerView and toolbarStep2. Both inflate
 * overloads end in bind. bind resolves each required id in field order and either throws for the
 * first missing view or returns an instance whose final fields point at the views it found.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ActivitySiteReportingStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchActivityList;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvActivityList;

  @NonNull
  public final TextView textViewHeading;

  /**
   * Looked up by R.id.toolbarStep2, not R.id.toolbar, so the layout must carry that id or bind
   * throws.
   */
  @NonNull
  public final Toolbar toolbarStep2;

  private ActivitySiteReportingStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchActivityList, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvActivityList, @NonNull TextView textViewHeading,
      @NonNull Toolbar toolbarStep2) {
    this.rootView = rootView;
    this.etSearchActivityList = etSearchActivityList;
    this.main = main;
    this.rvActivityList = rvActivityList;
    this.textViewHeading = textViewHeading;
    this.toolbarStep2 = toolbarStep2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so the root gets no parent layout parameters and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivitySiteReportingStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and attaches with addView only when asked, which requires a non-null
   * parent in that case.
   */
  @NonNull
  public static ActivitySiteReportingStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_site_reporting_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteReportingStep2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etSearch_activity_list;
      EditText etSearchActivityList = ViewBindings.findChildViewById(rootView, id);
      if (etSearchActivityList == null) {
        break missingId;
      }

      // The root becomes main without a lookup; this cast throws ClassCastException if the root is
      // not a ConstraintLayout, after the search field was found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_activity_list;
      RecyclerView rvActivityList = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityList == null) {
        break missingId;
      }

      id = R.id.textView_heading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.toolbarStep2;
      Toolbar toolbarStep2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStep2 == null) {
        break missingId;
      }

      // Reached only when all four id lookups succeeded; main and the private root are the same
      // cast object.
      return new ActivitySiteReportingStep2Binding((ConstraintLayout) rootView, etSearchActivityList,
          main, rvActivityList, textViewHeading, toolbarStep2);
    }
    // id holds the last value set before the break. With the EditText and RecyclerView present but
    // textView_heading absent, it is R.id.textView_heading, and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
