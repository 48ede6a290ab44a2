/*
 * Gives the payslip screen typed access to its views: a button, month and year text fields with
 * their TextInputLayout wrappers, filter labels and layouts, a swipe-refresh container, a
 * RecyclerView and a toolbar. inflate creates the activity_payslip tree and calls bind, which
 * looks up the twelve child views one after another and refuses to build a partial binding. The
 * constructor is reached only after every lookup succeeds, so callers can use any field without
 * null checks. main is the root itself rather than a looked-up child.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public final class ActivityPayslipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetPayslip;

  @NonNull
  public final LinearLayout collapsibleFilterLayout;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final TextView dateFilterLabel;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final ConstraintLayout filtersLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView statusFilterLabel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshData;

  @NonNull
  public final TextInputLayout tilMonth;

  @NonNull
  public final TextInputLayout tilYear;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes fourteen references in the order bind supplies them, with the root passed twice, as
   * rootView and as main; keep the two argument lists aligned if a view is added or removed.
   */
  private ActivityPayslipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetPayslip,
      @NonNull LinearLayout collapsibleFilterLayout, @NonNull RecyclerView dataRecyclerView,
      @NonNull TextView dateFilterLabel, @NonNull EditText etMonth, @NonNull EditText etYear,
      @NonNull ConstraintLayout filtersLayout, @NonNull ConstraintLayout main,
      @NonNull TextView statusFilterLabel, @NonNull SwipeRefreshLayout swipeRefreshData,
      @NonNull TextInputLayout tilMonth, @NonNull TextInputLayout tilYear,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnGetPayslip = btnGetPayslip;
    this.collapsibleFilterLayout = collapsibleFilterLayout;
    this.dataRecyclerView = dataRecyclerView;
    this.dateFilterLabel = dateFilterLabel;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.filtersLayout = filtersLayout;
    this.main = main;
    this.statusFilterLabel = statusFilterLabel;
    this.swipeRefreshData = swipeRefreshData;
    this.tilMonth = tilMonth;
    this.tilYear = tilYear;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayslipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where getRoot() ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, because with attachment the inflater would
    // return the parent. Adding the view separately means bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_payslip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayslipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first failure wins. If etYear were missing, btnGetPayslip
    // through etMonth would be found, id would be R.id.etYear at the break, and filtersLayout
    // onward would never be searched.
    missingId: {
      id = R.id.btnGetPayslip;
      Button btnGetPayslip = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPayslip == null) {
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

      id = R.id.etMonth;
      EditText etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.etYear;
      EditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.filtersLayout;
      ConstraintLayout filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }

      // Placed between lookups, this cast cannot break out; it reuses the root rather than
      // searching for it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.statusFilterLabel;
      TextView statusFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusFilterLabel == null) {
        break missingId;
      }

      id = R.id.swipeRefreshData;
      SwipeRefreshLayout swipeRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshData == null) {
        break missingId;
      }

      id = R.id.tilMonth;
      TextInputLayout tilMonth = ViewBindings.findChildViewById(rootView, id);
      if (tilMonth == null) {
        break missingId;
      }

      id = R.id.tilYear;
      TextInputLayout tilYear = ViewBindings.findChildViewById(rootView, id);
      if (tilYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every local is non-null at this point, matching the @NonNull declarations on the fields.
      return new ActivityPayslipBinding((ConstraintLayout) rootView, btnGetPayslip,
          collapsibleFilterLayout, dataRecyclerView, dateFilterLabel, etMonth, etYear,
          filtersLayout, main, statusFilterLabel, swipeRefreshData, tilMonth, tilYear, toolbar);
    }
    // Only reachable by break; the thrown NullPointerException names the first missing view, not
    // every absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
