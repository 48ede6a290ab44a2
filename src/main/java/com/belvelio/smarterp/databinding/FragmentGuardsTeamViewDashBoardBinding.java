/*
 * Holds typed references to the views of the fragment_guards_team_view_dash_board layout, so
 * callers reach them as fields instead of searching by ID. An instance comes from inflate, which
 * builds the layout and hands its root to bind, or from calling bind directly on a view inflated
 * elsewhere. bind resolves the required children in a fixed order and throws on the first one that
 * is absent, so a returned binding never holds a null field. The top of the layout is a
 * SwipeRefreshLayout, which getRoot returns.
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

public final class FragmentGuardsTeamViewDashBoardBinding implements ViewBinding {
  /**
   * Top view of the layout; the swipeRefreshLayout field refers to this same object, because bind
   * casts the root rather than searching for a child.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final CardView employeeStatusCard;

  @NonNull
  public final ConstraintLayout innerContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAbsentEmployees;

  @NonNull
  public final TextView tvEmpStatusHeader;

  @NonNull
  public final TextView tvEmployeeCheckList;

  @NonNull
  public final TextView tvPresentEmployees;

  @NonNull
  public final TextView tvTotalEmployee;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentGuardsTeamViewDashBoardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull CardView employeeStatusCard,
      @NonNull ConstraintLayout innerContainer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAbsentEmployees, @NonNull TextView tvEmpStatusHeader,
      @NonNull TextView tvEmployeeCheckList, @NonNull TextView tvPresentEmployees,
      @NonNull TextView tvTotalEmployee) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.employeeStatusCard = employeeStatusCard;
    this.innerContainer = innerContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAbsentEmployees = tvAbsentEmployees;
    this.tvEmpStatusHeader = tvEmpStatusHeader;
    this.tvEmployeeCheckList = tvEmployeeCheckList;
    this.tvPresentEmployees = tvPresentEmployees;
    this.tvTotalEmployee = tvTotalEmployee;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuardsTeamViewDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container, and false leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardsTeamViewDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout parameters here; attaching is done by the
    // addView below, so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_guards_team_view_dash_board, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardsTeamViewDashBoardBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id, which names the missing view in the error.
    int id;
    // Each failed null check breaks out of this block, skipping the return and reaching the throw
    // after it.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.employeeStatusCard;
      // The result type is inferred from the variable, so a view with this ID but of another class
      // throws ClassCastException instead of being reported as missing.
      CardView employeeStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (employeeStatusCard == null) {
        break missingId;
      }

      id = R.id.innerContainer;
      ConstraintLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      // The root is itself the refresh layout, so it is cast rather than looked up; a root of any
      // other type throws ClassCastException here, but only after divider1, divider2,
      // employeeStatusCard and innerContainer have been found.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvAbsentEmployees;
      TextView tvAbsentEmployees = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentEmployees == null) {
        break missingId;
      }

      id = R.id.tvEmpStatusHeader;
      TextView tvEmpStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpStatusHeader == null) {
        break missingId;
      }

      id = R.id.tvEmployeeCheckList;
      TextView tvEmployeeCheckList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeCheckList == null) {
        break missingId;
      }

      id = R.id.tvPresentEmployees;
      TextView tvPresentEmployees = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentEmployees == null) {
        break missingId;
      }

      id = R.id.tvTotalEmployee;
      TextView tvTotalEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEmployee == null) {
        break missingId;
      }

      return new FragmentGuardsTeamViewDashBoardBinding((SwipeRefreshLayout) rootView, divider1,
          divider2, employeeStatusCard, innerContainer, swipeRefreshLayout, tvAbsentEmployees,
          tvEmpStatusHeader, tvEmployeeCheckList, tvPresentEmployees, tvTotalEmployee);
    }
    // Turns the numeric ID into a readable name of the form package:id/entry; for example, a
    // layout without tvPresentEmployees yields a name ending in id/tvPresentEmployees.
    String missingId = rootView.getResources().getResourceName(id);
    // bind is declared @NonNull, so a missing view is reported by throwing rather than by
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
