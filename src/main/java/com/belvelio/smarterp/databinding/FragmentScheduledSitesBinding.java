/*
 * Gives typed access to the four views of the scheduled-sites layout: a horizontal calendar, a
 * RecyclerView list and two text views. inflate builds the tree from
 * R.layout.fragment_scheduled_sites and passes it to bind. bind finds each view below the root,
 * throws a NullPointerException naming the first id it cannot find, and otherwise builds the
 * binding; the root must be a FrameLayout for its final cast to succeed.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

import in.akshit.horizontalcalendar.HorizontalCalendarView;

public final class FragmentScheduledSitesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Calendar view from the in.akshit.horizontalcalendar library; like the other fields, never null
   * once an instance exists.
   */
  @NonNull
  public final HorizontalCalendarView datePickerTimeline;

  @NonNull
  public final RecyclerView rvScheduledSiteList;

  @NonNull
  public final TextView tvNoDataSiteReporting;

  @NonNull
  public final TextView tvScheduleDate;

  private FragmentScheduledSitesBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalCalendarView datePickerTimeline,
      @NonNull RecyclerView rvScheduledSiteList, @NonNull TextView tvNoDataSiteReporting,
      @NonNull TextView tvScheduleDate) {
    this.rootView = rootView;
    this.datePickerTimeline = datePickerTimeline;
    this.rvScheduledSiteList = rvScheduledSiteList;
    this.tvNoDataSiteReporting = tvNoDataSiteReporting;
    this.tvScheduleDate = tvScheduleDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than parent; attaching
    // follows with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scheduled_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledSitesBinding bind(@NonNull View rootView) {
    // On the first view not found, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.datePickerTimeline;
      HorizontalCalendarView datePickerTimeline = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTimeline == null) {
        break missingId;
      }

      // Field names differ from these snake_case ids, for example rvScheduledSiteList for
      // R.id.rv_scheduled_site_list, and an error message reports the id form.
      id = R.id.rv_scheduled_site_list;
      RecyclerView rvScheduledSiteList = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduledSiteList == null) {
        break missingId;
      }

      id = R.id.tv_no_data_site_reporting;
      TextView tvNoDataSiteReporting = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSiteReporting == null) {
        break missingId;
      }

      id = R.id.tv_schedule_date;
      TextView tvScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDate == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all four lookups succeed, so when the root has the
      // wrong type and a child is also missing, the missing id is reported first.
      return new FragmentScheduledSitesBinding((FrameLayout) rootView, datePickerTimeline,
          rvScheduledSiteList, tvNoDataSiteReporting, tvScheduleDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
