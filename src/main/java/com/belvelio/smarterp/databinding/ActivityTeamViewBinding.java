/*
 * Inflates or wraps the activity_team_view layout and holds its tab layout, toolbar and ViewPager2
 * as typed fields. Both inflate overloads feed the new root to bind, which checks three ids in
 * order and throws a NullPointerException naming the first one missing; otherwise it builds the
 * binding with the root stored both as rootView and main.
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

public final class ActivityTeamViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a looked-up child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbarDuty;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTeamViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbarDuty, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.main = main;
    this.tabLayout = tabLayout;
    this.toolbarDuty = toolbarDuty;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the root by hand when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityTeamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root with tabLayout, toolbarDuty and viewPager somewhere below it.
   */
  @NonNull
  public static ActivityTeamViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource id in id.
    int id;
    missingId: {
      // Unlike the other lookups this cast comes first, so a root of another type throws a
      // ClassCastException before any id is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views.
      return new ActivityTeamViewBinding((ConstraintLayout) rootView, main, tabLayout, toolbarDuty,
          viewPager);
    }
    // A missing viewPager, for example, yields a message ending in ":id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
