/*
 * Wraps the activity_site_reporting_tab layout, whose ConstraintLayout root holds a TabLayout, a
 * Toolbar named toolbarDuty and a ViewPager2. inflate builds the tree and bind gathers the three
 * children, failing with a NullPointerException on the first one missing. The root also serves as
 * the main field.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belvelio.smarterp.R;

public final class ActivitySiteReportingTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbarDuty;

  @NonNull
  public final ViewPager2 viewPagerSR;

  private ActivitySiteReportingTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbarDuty,
      @NonNull ViewPager2 viewPagerSR) {
    this.rootView = rootView;
    this.main = main;
    this.tabLayout = tabLayout;
    this.toolbarDuty = toolbarDuty;
    this.viewPagerSR = viewPagerSR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteReportingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteReportingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned. Attaching happens below
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_site_reporting_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteReportingTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any id is set, so a root that is not a ConstraintLayout fails here
      // with ClassCastException rather than with the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Checked in the order tabLayout, toolbarDuty, viewPagerSR. id tracks the current lookup, so
      // the error below names the first one absent.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarDuty;
      Toolbar toolbarDuty = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDuty == null) {
        break missingId;
      }

      id = R.id.viewPagerSR;
      ViewPager2 viewPagerSR = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSR == null) {
        break missingId;
      }

      return new ActivitySiteReportingTabBinding((ConstraintLayout) rootView, main, tabLayout,
          toolbarDuty, viewPagerSR);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
