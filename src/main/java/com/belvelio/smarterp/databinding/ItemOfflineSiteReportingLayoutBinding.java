/*
 * Holds the views of the item_offline_site_reporting_layout layout: a CardView root with a
 * LinearLayout, an ImageView named sync and five TextViews. The two inflate methods build the view
 * tree and pass it to bind, which looks up each of the seven children once by id and stores them
 * in final fields. bind can also be used alone on a tree inflated elsewhere. A binding object only
 * exists when every child was found, so its fields need no null checks.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ItemOfflineSiteReportingLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the view given to bind, cast to CardView after
   * every child lookup succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutIn;

  @NonNull
  public final ImageView sync;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSiteActivityName;

  @NonNull
  public final TextView tvSiteLocation;

  private ItemOfflineSiteReportingLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutIn, @NonNull ImageView sync, @NonNull TextView tvClientName,
      @NonNull TextView tvDateTime, @NonNull TextView tvRemarks,
      @NonNull TextView tvSiteActivityName, @NonNull TextView tvSiteLocation) {
    this.rootView = rootView;
    this.layoutIn = layoutIn;
    this.sync = sync;
    this.tvClientName = tvClientName;
    this.tvDateTime = tvDateTime;
    this.tvRemarks = tvRemarks;
    this.tvSiteActivityName = tvSiteActivityName;
    this.tvSiteLocation = tvSiteLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineSiteReportingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the
    // caller must add the card to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineSiteReportingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that bind always receives the inflated card itself rather
    // than the parent that LayoutInflater returns when it attaches. The manual addView then
    // performs the attach.
    View root = inflater.inflate(R.layout.item_offline_site_reporting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineSiteReportingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, layoutIn first, and each sets id before searching. With
      // tvRemarks and tvSiteLocation both absent, the break comes at tvRemarks and the message
      // names it.
      id = R.id.layoutIn;
      LinearLayout layoutIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutIn == null) {
        break missingId;
      }

      id = R.id.sync;
      ImageView sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvSiteActivityName;
      TextView tvSiteActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteActivityName == null) {
        break missingId;
      }

      id = R.id.tvSiteLocation;
      TextView tvSiteLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteLocation == null) {
        break missingId;
      }

      return new ItemOfflineSiteReportingLayoutBinding((CardView) rootView, layoutIn, sync,
          tvClientName, tvDateTime, tvRemarks, tvSiteActivityName, tvSiteLocation);
    }
    // Reached only through a break. getResourceName maps the int id to its package:type/entry
    // text, so the NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
