/*
 * Binds the activity_patrolling layout: a ConstraintLayout root with a TabLayout, a Toolbar and a
 * ViewPager2. Both inflate overloads end in bind, which resolves the three children in order and
 * builds the binding only if all exist. The binding itself links the TabLayout and the ViewPager2
 * in no way; any coupling is done by the code that uses it.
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

public final class ActivityPatrollingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Bound from R.id.toolbarPatrolling, not the R.id.toolbar looked up by the other toolbar
   * bindings in this package.
   */
  @NonNull
  public final Toolbar toolbarPatrolling;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it; this class sets none.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPatrollingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbarPatrolling, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.main = main;
    this.tabLayout = tabLayout;
    this.toolbarPatrolling = toolbarPatrolling;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards; parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_patrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrollingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Checked first, so if the tab layout and the pager are both absent the exception names
      // tabLayout and the later lookups never run.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarPatrolling;
      Toolbar toolbarPatrolling = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPatrolling == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPatrollingBinding((ConstraintLayout) rootView, main, tabLayout,
          toolbarPatrolling, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
