/*
 * Wraps a scheduled-site list card by inflating the item_scheduled_sites layout, finding its five
 * text views and colour view once, and exposing them as public fields so callers avoid repeated
 * lookups. Both inflate overloads end in bind, which is also the entry point when a view already
 * exists, such as one recycled by a list. bind checks each child in a fixed order and either
 * returns a fully populated binding or throws naming the first absent id, so a binding never holds
 * a null field. The root CardView is exposed twice, through getRoot and as cardView1.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ItemScheduledSitesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView tvScheduledSiteCreatedBy;

  @NonNull
  public final TextView tvScheduledSiteDate;

  @NonNull
  public final TextView tvScheduledSiteName;

  @NonNull
  public final TextView tvScheduledSiteRemarks;

  @NonNull
  public final TextView tvScheduledSiteStatus;

  @NonNull
  public final View viewActiveColor;

  /**
   * Private so instances come only from bind, which has already null-checked every argument.
   */
  private ItemScheduledSitesBinding(@NonNull CardView rootView, @NonNull CardView cardView1,
      @NonNull TextView tvScheduledSiteCreatedBy, @NonNull TextView tvScheduledSiteDate,
      @NonNull TextView tvScheduledSiteName, @NonNull TextView tvScheduledSiteRemarks,
      @NonNull TextView tvScheduledSiteStatus, @NonNull View viewActiveColor) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.tvScheduledSiteCreatedBy = tvScheduledSiteCreatedBy;
    this.tvScheduledSiteDate = tvScheduledSiteDate;
    this.tvScheduledSiteName = tvScheduledSiteName;
    this.tvScheduledSiteRemarks = tvScheduledSiteRemarks;
    this.tvScheduledSiteStatus = tvScheduledSiteStatus;
    this.viewActiveColor = viewActiveColor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduledSitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container, and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduledSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand rather than passed to the inflater, so the parent can still build
    // layout params for the root while the view is added only when asked. When attachToParent is
    // true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_scheduled_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduledSitesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The card is the root itself, so it is cast rather than looked up, because
      // findChildViewById searches only below the root. A root that is not a CardView throws
      // ClassCastException here, before any child lookup.
      CardView cardView1 = (CardView) rootView;

      id = R.id.tv_scheduled_site_created_by;
      TextView tvScheduledSiteCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledSiteCreatedBy == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_site_date;
      TextView tvScheduledSiteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledSiteDate == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_site_name;
      TextView tvScheduledSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledSiteName == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_site_remarks;
      TextView tvScheduledSiteRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledSiteRemarks == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_site_status;
      TextView tvScheduledSiteStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledSiteStatus == null) {
        break missingId;
      }

      id = R.id.view_active_color;
      View viewActiveColor = ViewBindings.findChildViewById(rootView, id);
      if (viewActiveColor == null) {
        break missingId;
      }

      return new ItemScheduledSitesBinding((CardView) rootView, cardView1, tvScheduledSiteCreatedBy,
          tvScheduledSiteDate, tvScheduledSiteName, tvScheduledSiteRemarks, tvScheduledSiteStatus,
          viewActiveColor);
    }
    // Reached only through a break, with id still holding the failing lookup. For example, if the
    // remarks view is absent, the message names tv_scheduled_site_remarks even though the three
    // earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
