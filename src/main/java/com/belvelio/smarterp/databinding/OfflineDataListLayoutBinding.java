/*
 * Wraps an offline punch record card with paired In and Out sections, each showing a duty image,
 * punch action, time, coordinates and remarks, plus a sync button. inflate loads
 * offline_data_list_layout and passes the root to bind, which resolves thirteen children in a
 * fixed order and returns a binding only when every one is present. Fields come in In/Out pairs
 * with matching names, so code filling one section can mirror the other. The CardView root is
 * reached only through getRoot and has no separate field.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class OfflineDataListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only button in the card. This class attaches no click handler, so sync behaviour comes
   * entirely from the caller.
   */
  @NonNull
  public final Button btnSync;

  @NonNull
  public final ImageView ivDutyIn;

  @NonNull
  public final ImageView ivDutyOut;

  /**
   * layoutIn and layoutOut are looked up by id only; which of the other views they contain is set
   * by the layout, not by this class.
   */
  @NonNull
  public final LinearLayout layoutIn;

  @NonNull
  public final LinearLayout layoutOut;

  @NonNull
  public final TextView tvLatLongIn;

  @NonNull
  public final TextView tvLatLongOut;

  @NonNull
  public final TextView tvPunchActionIn;

  @NonNull
  public final TextView tvPunchActionOut;

  @NonNull
  public final TextView tvRemarksIn;

  @NonNull
  public final TextView tvRemarksOut;

  @NonNull
  public final TextView tvTimeIn;

  @NonNull
  public final TextView tvTimeOut;

  /**
   * Fourteen parameters in field order, and bind supplies each one after its null check, so none
   * can be null.
   */
  private OfflineDataListLayoutBinding(@NonNull CardView rootView, @NonNull Button btnSync,
      @NonNull ImageView ivDutyIn, @NonNull ImageView ivDutyOut, @NonNull LinearLayout layoutIn,
      @NonNull LinearLayout layoutOut, @NonNull TextView tvLatLongIn,
      @NonNull TextView tvLatLongOut, @NonNull TextView tvPunchActionIn,
      @NonNull TextView tvPunchActionOut, @NonNull TextView tvRemarksIn,
      @NonNull TextView tvRemarksOut, @NonNull TextView tvTimeIn, @NonNull TextView tvTimeOut) {
    this.rootView = rootView;
    this.btnSync = btnSync;
    this.ivDutyIn = ivDutyIn;
    this.ivDutyOut = ivDutyOut;
    this.layoutIn = layoutIn;
    this.layoutOut = layoutOut;
    this.tvLatLongIn = tvLatLongIn;
    this.tvLatLongOut = tvLatLongOut;
    this.tvPunchActionIn = tvPunchActionIn;
    this.tvPunchActionOut = tvPunchActionOut;
    this.tvRemarksIn = tvRemarksIn;
    this.tvRemarksOut = tvRemarksOut;
    this.tvTimeIn = tvTimeIn;
    this.tvTimeOut = tvTimeOut;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineDataListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineDataListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, which needs a non-null parent.
    // Inflating against parent without attaching still lets it supply layout params.
    View root = inflater.inflate(R.layout.offline_data_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineDataListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field-name order, so missing ids are reported in that order: btn_sync
      // first, then the In/Out image, layout and text pairs.
      id = R.id.btn_sync;
      Button btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.iv_duty_in;
      ImageView ivDutyIn = ViewBindings.findChildViewById(rootView, id);
      if (ivDutyIn == null) {
        break missingId;
      }

      id = R.id.iv_duty_out;
      ImageView ivDutyOut = ViewBindings.findChildViewById(rootView, id);
      if (ivDutyOut == null) {
        break missingId;
      }

      id = R.id.layout_in;
      LinearLayout layoutIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutIn == null) {
        break missingId;
      }

      id = R.id.layout_out;
      LinearLayout layoutOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutOut == null) {
        break missingId;
      }

      id = R.id.tv_lat_long_in;
      TextView tvLatLongIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLongIn == null) {
        break missingId;
      }

      id = R.id.tv_lat_long_out;
      TextView tvLatLongOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLongOut == null) {
        break missingId;
      }

      id = R.id.tv_punch_action_in;
      TextView tvPunchActionIn = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchActionIn == null) {
        break missingId;
      }

      id = R.id.tv_punch_action_out;
      TextView tvPunchActionOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchActionOut == null) {
        break missingId;
      }

      id = R.id.tv_remarks_in;
      TextView tvRemarksIn = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksIn == null) {
        break missingId;
      }

      id = R.id.tv_remarks_out;
      TextView tvRemarksOut = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksOut == null) {
        break missingId;
      }

      id = R.id.tv_time_in;
      TextView tvTimeIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIn == null) {
        break missingId;
      }

      id = R.id.tv_time_out;
      TextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, and the cast then requires the layout's
      // root to be a CardView.
      return new OfflineDataListLayoutBinding((CardView) rootView, btnSync, ivDutyIn, ivDutyOut,
          layoutIn, layoutOut, tvLatLongIn, tvLatLongOut, tvPunchActionIn, tvPunchActionOut,
          tvRemarksIn, tvRemarksOut, tvTimeIn, tvTimeOut);
    }
    // For example, a layout lacking both tv_remarks_out and tv_time_in reports tv_remarks_out, the
    // earlier of the two in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
