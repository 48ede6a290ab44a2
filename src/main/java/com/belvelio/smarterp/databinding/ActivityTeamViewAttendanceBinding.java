/*
 * Inflates or wraps the activity_team_view_attendance layout and exposes typed references to its
 * filter controls (employee button, date field and its text input wrapper, status spinner, search
 * and reset buttons), the collapsible filter header, and a RecyclerView inside a
 * SwipeRefreshLayout. Both inflate overloads pass the inflated root to bind, which looks up
 * nineteen ids in a fixed order and builds the binding through the private constructor only if all
 * are found. A missing id stops the lookups at once and becomes a NullPointerException naming that
 * id. The root view must be a ConstraintLayout; it is returned by getRoot() and also stored as
 * main.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.belvelio.smarterp.R;

public final class ActivityTeamViewAttendanceBinding implements ViewBinding {
  /**
   * The inflated or wrapped root; identical to main, and the view a caller places on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelectEmployee;

  @NonNull
  public final LinearLayout collapsibleFilterLayout;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final TextView dateFilterLabel;

  @NonNull
  public final TextView employeeFilterLabel;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final LinearLayout filterHeader;

  @NonNull
  public final TextView filterHeaderText;

  @NonNull
  public final ImageView filterToggleIcon;

  @NonNull
  public final ConstraintLayout filtersLayout;

  @NonNull
  public final LinearLayout liHeader;

  @NonNull
  public final LinearLayout llDataList;

  /**
   * Filled from the root itself rather than from an id lookup, so it can never differ from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final TextView statusFilterLabel;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshData;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null once an instance
   * exists.
   */
  private ActivityTeamViewAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectEmployee, @NonNull LinearLayout collapsibleFilterLayout,
      @NonNull RecyclerView dataRecyclerView, @NonNull TextView dateFilterLabel,
      @NonNull TextView employeeFilterLabel, @NonNull EditText etDate,
      @NonNull LinearLayout filterHeader, @NonNull TextView filterHeaderText,
      @NonNull ImageView filterToggleIcon, @NonNull ConstraintLayout filtersLayout,
      @NonNull LinearLayout liHeader, @NonNull LinearLayout llDataList,
      @NonNull ConstraintLayout main, @NonNull Button resetButton, @NonNull Button searchButton,
      @NonNull TextView statusFilterLabel, @NonNull Spinner statusSpinner,
      @NonNull SwipeRefreshLayout swipeRefreshData, @NonNull TextInputLayout tilDate,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSelectEmployee = btnSelectEmployee;
    this.collapsibleFilterLayout = collapsibleFilterLayout;
    this.dataRecyclerView = dataRecyclerView;
    this.dateFilterLabel = dateFilterLabel;
    this.employeeFilterLabel = employeeFilterLabel;
    this.etDate = etDate;
    this.filterHeader = filterHeader;
    this.filterHeaderText = filterHeaderText;
    this.filterToggleIcon = filterToggleIcon;
    this.filtersLayout = filtersLayout;
    this.liHeader = liHeader;
    this.llDataList = llDataList;
    this.main = main;
    this.resetButton = resetButton;
    this.searchButton = searchButton;
    this.statusFilterLabel = statusFilterLabel;
    this.statusSpinner = statusSpinner;
    this.swipeRefreshData = swipeRefreshData;
    this.tilDate = tilDate;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the View return type ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivityTeamViewAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only while attachToParent is false; with true and a null parent,
   * addView throws a NullPointerException after inflation.
   */
  @NonNull
  public static ActivityTeamViewAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the inflater
    // returns the layout's root rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_team_view_attendance, parent, false);
    // Attaching here, before bind, means the view is already in the parent when a missing id
    // throws, so a failed bind can leave a partly usable tree added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and contains all nineteen ids below
   * it; findChildViewById searches the root's descendants, not the root itself.
   */
  @NonNull
  public static ActivityTeamViewAttendanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource id in id.
    int id;
    // The order of the lookups below fixes which id the error reports: with both etDate and
    // toolbar absent, the message names etDate, because it is checked first.
    missingId: {
      id = R.id.btnSelectEmployee;
      Button btnSelectEmployee = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectEmployee == null) {
        break missingId;
      }

      id = R.id.collapsibleFilterLayout;
      LinearLayout collapsibleFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleFilterLayout == null) {
        break missingId;
      }

      id = R.id.dataRecyclerView;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.dateFilterLabel;
      TextView dateFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterLabel == null) {
        break missingId;
      }

      id = R.id.employeeFilterLabel;
      TextView employeeFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (employeeFilterLabel == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.filterHeader;
      LinearLayout filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.filterHeaderText;
      TextView filterHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderText == null) {
        break missingId;
      }

      id = R.id.filterToggleIcon;
      ImageView filterToggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterToggleIcon == null) {
        break missingId;
      }

      id = R.id.filtersLayout;
      ConstraintLayout filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }

      id = R.id.liHeader;
      LinearLayout liHeader = ViewBindings.findChildViewById(rootView, id);
      if (liHeader == null) {
        break missingId;
      }

      id = R.id.llDataList;
      LinearLayout llDataList = ViewBindings.findChildViewById(rootView, id);
      if (llDataList == null) {
        break missingId;
      }

      // Cast only after twelve lookups have passed, so a root of the wrong type first reports any
      // id missing among those twelve, and only otherwise throws a ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.statusFilterLabel;
      TextView statusFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusFilterLabel == null) {
        break missingId;
      }

      id = R.id.statusSpinner;
      Spinner statusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.swipeRefreshData;
      SwipeRefreshLayout swipeRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshData == null) {
        break missingId;
      }

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the root is cast once more for the
      // rootView argument, giving the same object as main.
      return new ActivityTeamViewAttendanceBinding((ConstraintLayout) rootView, btnSelectEmployee,
          collapsibleFilterLayout, dataRecyclerView, dateFilterLabel, employeeFilterLabel, etDate,
          filterHeader, filterHeaderText, filterToggleIcon, filtersLayout, liHeader, llDataList,
          main, resetButton, searchButton, statusFilterLabel, statusSpinner, swipeRefreshData,
          tilDate, toolbar);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the "package:id/name" form, such as one ending in ":id/statusSpinner".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers that inflate this layout
    // need no try block, and a layout that lacks an id fails at inflation time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
