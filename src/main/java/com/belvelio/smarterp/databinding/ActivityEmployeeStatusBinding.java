/*
 * Gives typed access to the twenty views of the activity_employee_status layout: a toolbar, date,
 * status and employee filters, search and reset buttons, a swipe-refresh area and a RecyclerView.
 * The usual path is inflate, which inflates the layout and calls bind on its root. bind looks up
 * every required child by ID in a fixed order. If any one is missing it throws, so no partly
 * filled instance ever exists. The root must be a ConstraintLayout and is returned both by getRoot
 * and through main.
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

public final class ActivityEmployeeStatusBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot. The same object is also published as the public
   * field main.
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
   * main refers to the same ConstraintLayout as rootView, not to a child. filtersLayout, by
   * contrast, is a nested ConstraintLayout found by its own ID.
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
   * The constructor is private, so instances come only through bind. bind has already checked
   * every argument for null before it gets here.
   */
  private ActivityEmployeeStatusBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the call returns the inflated root rather than the
    // parent. A non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_employee_status, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the return value on the new root. If attachToParent is
      // true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeStatusBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so id is definitely assigned at each break. After leaving the
    // block it names the view that was missing.
    missingId: {
      // Lookups run in the order written and stop at the first miss. If both etDate and toolbar
      // are absent, the exception reports etDate only.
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

      // No lookup is done for main. The root is cast directly, which throws ClassCastException if
      // the layout root is not a ConstraintLayout.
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
      // tilDate is a Material TextInputLayout, so the layout must use that exact class or a
      // subclass under this ID.
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main, which is why getRoot() ==
      // main holds for every instance.
      return new ActivityEmployeeStatusBinding((ConstraintLayout) rootView, btnSelectEmployee,
          collapsibleFilterLayout, dataRecyclerView, dateFilterLabel, employeeFilterLabel, etDate,
          filterHeader, filterHeaderText, filterToggleIcon, filtersLayout, liHeader, llDataList,
          main, resetButton, searchButton, statusFilterLabel, statusSpinner, swipeRefreshData,
          tilDate, toolbar);
    }
    // getResourceName gives the readable name, such as package:id/tilDate, so the
    // NullPointerException message shows which ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
