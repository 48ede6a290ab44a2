/*
 * Binds the team dashboard layout: inflate turns R.layout.fragment_team_view_dash_board into a
 * view tree, and bind looks up each required child by id and passes them to the private
 * constructor. The result exposes every view as a final field, and getRoot returns the
 * SwipeRefreshLayout at the top of the tree. Control always runs inflate, then bind, then the
 * constructor. bind stops at the first view it cannot find and throws, so a binding is never built
 * with a view left out.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

/**
 * Only bind creates instances, so every field holds a view that was present when bind ran. The
 * fields are final and are never reassigned.
 */
public final class FragmentTeamViewDashBoardBinding implements ViewBinding {
  /**
   * This is the same object as swipeRefreshLayout, because both come from the single view passed
   * to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView attendanceCard;

  /**
   * This field is bound to R.id.patrolling_card, while patrollingCard1 is bound to
   * R.id.patrollingCard. These are two distinct ids, so take care not to swap the two cards when
   * editing.
   */
  @NonNull
  public final CardView patrollingCard;

  @NonNull
  public final CardView patrollingCard1;

  @NonNull
  public final CardView siteReportingCard;

  /**
   * This view is not looked up by id. It is the root view itself, cast in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout swipeViewDashboardCount;

  @NonNull
  public final TextView tvAttendanceCheckList;

  @NonNull
  public final TextView tvEChecklistAllEmp;

  @NonNull
  public final TextView tvEChecklistDone;

  @NonNull
  public final TextView tvEChecklistNotDone;

  @NonNull
  public final TextView tvPatrollingCheckList;

  @NonNull
  public final TextView tvSiteReportingCheckList;

  @NonNull
  public final TextView tvTeamViewAbsentEmp;

  @NonNull
  public final TextView tvTeamViewAllEmp;

  /**
   * The three Field views and tvTeamViewFieldReportingCheckList are bound to the snake-case ids
   * tv_teamView_field_*. The other TextViews use camel-case ids that match their field names.
   */
  @NonNull
  public final TextView tvTeamViewFieldAllEmp;

  @NonNull
  public final TextView tvTeamViewFieldDoneEmp;

  @NonNull
  public final TextView tvTeamViewFieldNotDoneEmp;

  @NonNull
  public final TextView tvTeamViewFieldReportingCheckList;

  @NonNull
  public final TextView tvTeamViewLateEmp;

  @NonNull
  public final TextView tvTeamViewPresentEmp;

  @NonNull
  public final TextView tvTeamViewSiteAllEmp;

  @NonNull
  public final TextView tvTeamViewSiteDoneEmp;

  @NonNull
  public final TextView tvTeamViewSiteNotDoneEmp;

  /**
   * The constructor takes its arguments by position, and most are TextViews. Swapping two of them
   * in the call from bind would still compile but would wire the wrong views, so this order must
   * match bind's call exactly.
   */
  private FragmentTeamViewDashBoardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView attendanceCard, @NonNull CardView patrollingCard,
      @NonNull CardView patrollingCard1, @NonNull CardView siteReportingCard,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout swipeViewDashboardCount, @NonNull TextView tvAttendanceCheckList,
      @NonNull TextView tvEChecklistAllEmp, @NonNull TextView tvEChecklistDone,
      @NonNull TextView tvEChecklistNotDone, @NonNull TextView tvPatrollingCheckList,
      @NonNull TextView tvSiteReportingCheckList, @NonNull TextView tvTeamViewAbsentEmp,
      @NonNull TextView tvTeamViewAllEmp, @NonNull TextView tvTeamViewFieldAllEmp,
      @NonNull TextView tvTeamViewFieldDoneEmp, @NonNull TextView tvTeamViewFieldNotDoneEmp,
      @NonNull TextView tvTeamViewFieldReportingCheckList, @NonNull TextView tvTeamViewLateEmp,
      @NonNull TextView tvTeamViewPresentEmp, @NonNull TextView tvTeamViewSiteAllEmp,
      @NonNull TextView tvTeamViewSiteDoneEmp, @NonNull TextView tvTeamViewSiteNotDoneEmp) {
    this.rootView = rootView;
    this.attendanceCard = attendanceCard;
    this.patrollingCard = patrollingCard;
    this.patrollingCard1 = patrollingCard1;
    this.siteReportingCard = siteReportingCard;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeViewDashboardCount = swipeViewDashboardCount;
    this.tvAttendanceCheckList = tvAttendanceCheckList;
    this.tvEChecklistAllEmp = tvEChecklistAllEmp;
    this.tvEChecklistDone = tvEChecklistDone;
    this.tvEChecklistNotDone = tvEChecklistNotDone;
    this.tvPatrollingCheckList = tvPatrollingCheckList;
    this.tvSiteReportingCheckList = tvSiteReportingCheckList;
    this.tvTeamViewAbsentEmp = tvTeamViewAbsentEmp;
    this.tvTeamViewAllEmp = tvTeamViewAllEmp;
    this.tvTeamViewFieldAllEmp = tvTeamViewFieldAllEmp;
    this.tvTeamViewFieldDoneEmp = tvTeamViewFieldDoneEmp;
    this.tvTeamViewFieldNotDoneEmp = tvTeamViewFieldNotDoneEmp;
    this.tvTeamViewFieldReportingCheckList = tvTeamViewFieldReportingCheckList;
    this.tvTeamViewLateEmp = tvTeamViewLateEmp;
    this.tvTeamViewPresentEmp = tvTeamViewPresentEmp;
    this.tvTeamViewSiteAllEmp = tvTeamViewSiteAllEmp;
    this.tvTeamViewSiteDoneEmp = tvTeamViewSiteDoneEmp;
    this.tvTeamViewSiteNotDoneEmp = tvTeamViewSiteNotDoneEmp;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamViewDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamViewDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when attachToParent is true; parent then
    // only supplies layout params, and the view is added by addView below. Passing true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_team_view_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all lookups and checks for both inflate paths.
    return bind(root);
  }

  @NonNull
  public static FragmentTeamViewDashBoardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id always holds the most recent id tried, so after a break it names the view that was
    // missing.
    missingId: {
      id = R.id.attendanceCard;
      // If a view with this id exists but is not a CardView, the assignment throws
      // ClassCastException rather than breaking out.
      CardView attendanceCard = ViewBindings.findChildViewById(rootView, id);
      if (attendanceCard == null) {
        break missingId;
      }

      id = R.id.patrolling_card;
      CardView patrollingCard = ViewBindings.findChildViewById(rootView, id);
      if (patrollingCard == null) {
        break missingId;
      }

      id = R.id.patrollingCard;
      CardView patrollingCard1 = ViewBindings.findChildViewById(rootView, id);
      if (patrollingCard1 == null) {
        break missingId;
      }

      id = R.id.siteReportingCard;
      CardView siteReportingCard = ViewBindings.findChildViewById(rootView, id);
      if (siteReportingCard == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException here,
      // and only after the four card lookups above have succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.swipe_view_dashboard_count;
      ConstraintLayout swipeViewDashboardCount = ViewBindings.findChildViewById(rootView, id);
      if (swipeViewDashboardCount == null) {
        break missingId;
      }

      id = R.id.tvAttendanceCheckList;
      TextView tvAttendanceCheckList = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceCheckList == null) {
        break missingId;
      }

      id = R.id.tvEChecklistAllEmp;
      TextView tvEChecklistAllEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvEChecklistAllEmp == null) {
        break missingId;
      }

      id = R.id.tvEChecklistDone;
      TextView tvEChecklistDone = ViewBindings.findChildViewById(rootView, id);
      if (tvEChecklistDone == null) {
        break missingId;
      }

      id = R.id.tvEChecklistNotDone;
      TextView tvEChecklistNotDone = ViewBindings.findChildViewById(rootView, id);
      if (tvEChecklistNotDone == null) {
        break missingId;
      }

      id = R.id.tvPatrollingCheckList;
      TextView tvPatrollingCheckList = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrollingCheckList == null) {
        break missingId;
      }

      id = R.id.tvSiteReportingCheckList;
      TextView tvSiteReportingCheckList = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteReportingCheckList == null) {
        break missingId;
      }

      id = R.id.tvTeamViewAbsentEmp;
      TextView tvTeamViewAbsentEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamViewAbsentEmp == null) {
        break missingId;
      }

      id = R.id.tvTeamViewAllEmp;
      TextView tvTeamViewAllEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamViewAllEmp == null) {
        break missingId;
      }

      id = R.id.tv_teamView_field_all_emp;
      TextView tvTeamViewFieldAllEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamViewFieldAllEmp == null) {
        break missingId;
      }

      id = R.id.tv_teamView_field_done_emp;
      TextView tvTeamViewFieldDoneEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamViewFieldDoneEmp == null) {
        break missingId;
      }

      id = R.id.tv_teamView_field_not_done_emp;
      TextView tvTeamViewFieldNotDoneEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamViewFieldNotDoneEmp == null) {
        break missingId;
      }

      id = R.id.tv_teamView_field_reporting_check_list;
      TextView tvTeamViewFieldReportingCheckList = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamViewFieldReportingCheckList == null) {
        break missingId;
      }

      id = R.id.tvTeamViewLateEmp;
      TextView tvTeamViewLateEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamViewLateEmp == null) {
        break missingId;
      }

      id = R.id.tvTeamViewPresentEmp;
      TextView tvTeamViewPresentEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamViewPresentEmp == null) {
        break missingId;
      }

      id = R.id.tvTeamViewSiteAllEmp;
      TextView tvTeamViewSiteAllEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamViewSiteAllEmp == null) {
        break missingId;
      }

      id = R.id.tvTeamViewSiteDoneEmp;
      TextView tvTeamViewSiteDoneEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamViewSiteDoneEmp == null) {
        break missingId;
      }

      id = R.id.tvTeamViewSiteNotDoneEmp;
      TextView tvTeamViewSiteNotDoneEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamViewSiteNotDoneEmp == null) {
        break missingId;
      }

      // This is the same cast of rootView as above, so rootView and swipeRefreshLayout refer to
      // one object.
      return new FragmentTeamViewDashBoardBinding((SwipeRefreshLayout) rootView, attendanceCard,
          patrollingCard, patrollingCard1, siteReportingCard, swipeRefreshLayout,
          swipeViewDashboardCount, tvAttendanceCheckList, tvEChecklistAllEmp, tvEChecklistDone,
          tvEChecklistNotDone, tvPatrollingCheckList, tvSiteReportingCheckList,
          tvTeamViewAbsentEmp, tvTeamViewAllEmp, tvTeamViewFieldAllEmp, tvTeamViewFieldDoneEmp,
          tvTeamViewFieldNotDoneEmp, tvTeamViewFieldReportingCheckList, tvTeamViewLateEmp,
          tvTeamViewPresentEmp, tvTeamViewSiteAllEmp, tvTeamViewSiteDoneEmp,
          tvTeamViewSiteNotDoneEmp);
    }
    // getResourceName gives the package:id/entry form. For example, if tvTeamViewLateEmp is
    // absent, the message ends with ":id/tvTeamViewLateEmp". No later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
