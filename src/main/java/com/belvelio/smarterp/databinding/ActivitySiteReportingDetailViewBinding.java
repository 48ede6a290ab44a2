/*
 * Wraps the activity_site_reporting_detail_view layout so callers get typed references to its
 * views instead of looking each one up themselves. Both inflate methods create the view tree and
 * pass it to bind. bind looks up every required view by id and throws at the first one that is
 * missing; when all are found it builds one instance whose final fields hold them. The root must
 * be a NestedScrollView, because bind casts it to that type both for the private root and for the
 * main field.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.belvelio.smarterp.R;
import com.belvelio.smarterp.utils.ExpandableHeightListView;

public final class ActivitySiteReportingDetailViewBinding implements ViewBinding {
  /**
   * The root view that getRoot returns; bind sets it to the same object as main.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ExpandableHeightListView dynamicList;

  @NonNull
  public final ImageView ivAssetImage1;

  @NonNull
  public final ImageView ivAssetImage2;

  @NonNull
  public final ImageView ivAssetImage3;

  @NonNull
  public final ImageView ivAssetImage4;

  @NonNull
  public final ImageView ivUserImageReporting;

  @NonNull
  public final LinearLayout li;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Not looked up by id: bind fills it with rootView itself, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView main;

  /**
   * The binding only stores this reference; a Google Maps MapView still needs its host's lifecycle
   * calls forwarded to it before it shows a map.
   */
  @NonNull
  public final MapView siteReportingMapView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDateSiteReportingDetail;

  @NonNull
  public final TextView tvSiteReportingRemarks;

  /**
   * Private, so instances come only from bind, which has already rejected every null view; the
   * fields are final and keep these references for the life of the binding.
   */
  private ActivitySiteReportingDetailViewBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull ExpandableHeightListView dynamicList, @NonNull ImageView ivAssetImage1,
      @NonNull ImageView ivAssetImage2, @NonNull ImageView ivAssetImage3,
      @NonNull ImageView ivAssetImage4, @NonNull ImageView ivUserImageReporting,
      @NonNull LinearLayout li, @NonNull LinearLayout linear, @NonNull LinearLayout linear2,
      @NonNull LinearLayout ll1, @NonNull NestedScrollView main, @NonNull MapView siteReportingMapView,
      @NonNull Toolbar toolbar, @NonNull TextView tvActivityName, @NonNull TextView tvClientName,
      @NonNull TextView tvDateSiteReportingDetail, @NonNull TextView tvSiteReportingRemarks) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.dynamicList = dynamicList;
    this.ivAssetImage1 = ivAssetImage1;
    this.ivAssetImage2 = ivAssetImage2;
    this.ivAssetImage3 = ivAssetImage3;
    this.ivAssetImage4 = ivAssetImage4;
    this.ivUserImageReporting = ivUserImageReporting;
    this.li = li;
    this.linear = linear;
    this.linear2 = linear2;
    this.ll1 = ll1;
    this.main = main;
    this.siteReportingMapView = siteReportingMapView;
    this.toolbar = toolbar;
    this.tvActivityName = tvActivityName;
    this.tvClientName = tvClientName;
    this.tvDateSiteReportingDetail = tvDateSiteReportingDetail;
    this.tvSiteReportingRemarks = tvSiteReportingRemarks;
  }

  /**
   * Declares NestedScrollView rather than View as the return type, so callers can use scroll
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so no parent layout parameters are applied and the root is
   * left detached for the caller to place.
   */
  @NonNull
  public static ActivitySiteReportingDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteReportingDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here.
    // Attaching happens below through addView, and only when asked; attachToParent true with a
    // null parent throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.activity_site_reporting_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one from inflate; every one of the
   * nineteen id lookups must find a view.
   */
  @NonNull
  public static ActivitySiteReportingDetailViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so the message names the earliest missing view. For example, if
    // card_view is found but card_view2 is not, id still holds R.id.card_view2 at the break.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.dynamicList;
      ExpandableHeightListView dynamicList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicList == null) {
        break missingId;
      }

      id = R.id.iv_asset_image1;
      ImageView ivAssetImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetImage1 == null) {
        break missingId;
      }

      id = R.id.iv_asset_image2;
      ImageView ivAssetImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetImage2 == null) {
        break missingId;
      }

      id = R.id.iv_asset_image3;
      ImageView ivAssetImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetImage3 == null) {
        break missingId;
      }

      id = R.id.iv_asset_image4;
      ImageView ivAssetImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetImage4 == null) {
        break missingId;
      }

      id = R.id.iv_user_image_reporting;
      ImageView ivUserImageReporting = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageReporting == null) {
        break missingId;
      }

      id = R.id.li;
      LinearLayout li = ViewBindings.findChildViewById(rootView, id);
      if (li == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root itself. This cast throws
      // ClassCastException if the root is another type, before the later lookups run.
      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.site_reporting_map_view;
      MapView siteReportingMapView = ViewBindings.findChildViewById(rootView, id);
      if (siteReportingMapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_date_site_reporting_detail;
      TextView tvDateSiteReportingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSiteReportingDetail == null) {
        break missingId;
      }

      id = R.id.tv_site_reporting_remarks;
      TextView tvSiteReportingRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteReportingRemarks == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; rootView is cast again for the
      // private root, so root and main are one object.
      return new ActivitySiteReportingDetailViewBinding((NestedScrollView) rootView, cardView,
          cardView2, cardView3, dynamicList, ivAssetImage1, ivAssetImage2, ivAssetImage3,
          ivAssetImage4, ivUserImageReporting, li, linear, linear2, ll1, main, siteReportingMapView,
          toolbar, tvActivityName, tvClientName, tvDateSiteReportingDetail, tvSiteReportingRemarks);
    }
    // Reached only through a break, with id holding the first missing view's id; getResourceName
    // turns that integer into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return promise for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
