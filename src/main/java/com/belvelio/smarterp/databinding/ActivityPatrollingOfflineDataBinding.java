/*
 * Binds the views of the activity_patrolling_offline_data layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind finds each required child by id, stops at the first one absent and throws;
 * otherwise it builds the holder through the private constructor. The root ConstraintLayout is
 * kept both as rootView, returned by getRoot, and as main, so the two always refer to the same
 * object.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ActivityPatrollingOfflineDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout liNoData;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present.
   */
  private ActivityPatrollingOfflineDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout liNoData, @NonNull ConstraintLayout main,
      @NonNull ImageView noDataImageView, @NonNull TextView noDataTextView,
      @NonNull RecyclerView rvDataList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.liNoData = liNoData;
    this.main = main;
    this.noDataImageView = noDataImageView;
    this.noDataTextView = noDataTextView;
    this.rvDataList = rvDataList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrollingOfflineDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrollingOfflineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps one path for both cases, while parent
    // still supplies layout parameters; attachToParent true needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_patrolling_offline_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrollingOfflineDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.li_no_data;
      LinearLayout liNoData = ViewBindings.findChildViewById(rootView, id);
      if (liNoData == null) {
        break missingId;
      }

      // The root itself serves as main, so no lookup is made and this step can never break out; a
      // root that is not a ConstraintLayout fails here with a ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_data_imageView;
      ImageView noDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.no_data_textView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.rv_data_list;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPatrollingOfflineDataBinding((ConstraintLayout) rootView, liNoData, main,
          noDataImageView, noDataTextView, rvDataList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
