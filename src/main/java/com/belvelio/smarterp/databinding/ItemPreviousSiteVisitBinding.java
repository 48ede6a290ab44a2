/*
 * Binds the item_previous_site_visit layout, a ConstraintLayout root that contains a CardView and
 * seven TextViews. Both inflate overloads inflate the tree without attaching it and pass it to
 * bind. bind walks the eight ids in a fixed order and either builds a binding holding all of them
 * or throws, naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ItemPreviousSiteVisitBinding implements ViewBinding {
  /**
   * The ConstraintLayout given to bind and returned by getRoot. cvReport is a child found by id,
   * not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvReport;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvDate;

  /**
   * tvDateLabel and tvTimeLabel are fields of their own, separate from tvDate and tvTime, and are
   * required just like them: a layout without either makes bind throw.
   */
  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  private ItemPreviousSiteVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvReport, @NonNull TextView tvActivityName, @NonNull TextView tvDate,
      @NonNull TextView tvDateLabel, @NonNull TextView tvRemark, @NonNull TextView tvSite,
      @NonNull TextView tvTime, @NonNull TextView tvTimeLabel) {
    this.rootView = rootView;
    this.cvReport = cvReport;
    this.tvActivityName = tvActivityName;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvRemark = tvRemark;
    this.tvSite = tvSite;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousSiteVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which also rules out attaching. The returned root has no parent and no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousSiteVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout itself. Had it attached,
    // it would return the parent, and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.item_previous_site_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousSiteVisitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each search keeps it equal to the id being checked, so the single
      // message after the block can name whichever view failed. cvReport is checked first.
      id = R.id.cvReport;
      CardView cvReport = ViewBindings.findChildViewById(rootView, id);
      if (cvReport == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSite;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      return new ItemPreviousSiteVisitBinding((ConstraintLayout) rootView, cvReport, tvActivityName,
          tvDate, tvDateLabel, tvRemark, tvSite, tvTime, tvTimeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
