/*
 * Holds typed references to every identified view of the activity_other_attendance layout, whose
 * root is a ScrollView: check-in and check-out buttons, employee-code input, in and out images,
 * time and kilometre labels, site, location and distance labels, a MapView and a Toolbar. The
 * inflate overloads create the hierarchy and pass it to bind, which resolves each view by ID in a
 * fixed order and constructs the binding only once all are present. The first absent view aborts
 * binding with an exception naming its ID, so the public fields are never null on a constructed
 * instance.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.belvelio.smarterp.R;

/**
 * Implements ViewBinding so generic code can call getRoot() without knowing this layout.
 */
public final class ActivityOtherAttendanceBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same ScrollView instance is also published as main.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Both action buttons are plain references; this class attaches no click handling to them.
   */
  @NonNull
  public final Button btnCheckinOtherAtten;

  @NonNull
  public final Button btnCheckoutOtherAtten;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewEmpDetails;

  @NonNull
  public final CardView cardViewSiteDetails;

  @NonNull
  public final LinearLayout dateTimeLl;

  @NonNull
  public final RelativeLayout detailsParentOtherAtten;

  @NonNull
  public final LinearLayout distLl;

  @NonNull
  public final MaterialTextView distanceHeader;

  @NonNull
  public final TextView emp;

  @NonNull
  public final MaterialTextView empDetailsHeader;

  @NonNull
  public final LinearLayout empNameLl;

  @NonNull
  public final MaterialTextView empNameOtherAtten;

  /**
   * Text entry goes through this TextInputEditText; ettip holds the separate TextInputLayout view
   * bound from its own ID.
   */
  @NonNull
  public final TextInputEditText etEmployeeCode;

  @NonNull
  public final TextInputLayout ettip;

  @NonNull
  public final Button fetchDetailsOtherAtten;

  @NonNull
  public final ImageView ivInImageOtherAtten;

  @NonNull
  public final ImageView ivOutImageOtherAtten;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final MaterialTextView locationHeader;

  @NonNull
  public final LinearLayout locationIdLl;

  @NonNull
  public final MaterialTextView locationIdOtherAtten;

  /**
   * Not looked up by ID: bind casts the root view itself, so main and getRoot() return the same
   * ScrollView.
   */
  @NonNull
  public final ScrollView main;

  /**
   * The binding only stores the MapView; it shows no map until the owner forwards lifecycle calls
   * such as onCreate and onResume to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialTextView siteDetailsHeader;

  @NonNull
  public final LinearLayout siteIdLl;

  @NonNull
  public final MaterialTextView siteIdOtherAtten;

  @NonNull
  public final MaterialTextView siteIdOtherAttenHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvDist;

  @NonNull
  public final TextView tvInKmsOtherAtten;

  @NonNull
  public final TextView tvInTimeOtherAtten;

  @NonNull
  public final TextView tvOutKmsOtherAtten;

  @NonNull
  public final TextView tvOutTimeOtherAtten;

  /**
   * Bound from R.id.tvTime, a view separate from the in and out time labels above.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView userPhotoOtherAtten;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityOtherAttendanceBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCheckinOtherAtten, @NonNull Button btnCheckoutOtherAtten,
      @NonNull CardView cardView, @NonNull CardView cardViewEmpDetails,
      @NonNull CardView cardViewSiteDetails, @NonNull LinearLayout dateTimeLl,
      @NonNull RelativeLayout detailsParentOtherAtten, @NonNull LinearLayout distLl,
      @NonNull MaterialTextView distanceHeader, @NonNull TextView emp,
      @NonNull MaterialTextView empDetailsHeader, @NonNull LinearLayout empNameLl,
      @NonNull MaterialTextView empNameOtherAtten, @NonNull TextInputEditText etEmployeeCode,
      @NonNull TextInputLayout ettip, @NonNull Button fetchDetailsOtherAtten,
      @NonNull ImageView ivInImageOtherAtten, @NonNull ImageView ivOutImageOtherAtten,
      @NonNull LinearLayout llLocation, @NonNull MaterialTextView locationHeader,
      @NonNull LinearLayout locationIdLl, @NonNull MaterialTextView locationIdOtherAtten,
      @NonNull ScrollView main, @NonNull MapView mapView,
      @NonNull MaterialTextView siteDetailsHeader, @NonNull LinearLayout siteIdLl,
      @NonNull MaterialTextView siteIdOtherAtten,
      @NonNull MaterialTextView siteIdOtherAttenHeader, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvDist, @NonNull TextView tvInKmsOtherAtten,
      @NonNull TextView tvInTimeOtherAtten, @NonNull TextView tvOutKmsOtherAtten,
      @NonNull TextView tvOutTimeOtherAtten, @NonNull TextView tvTime,
      @NonNull ImageView userPhotoOtherAtten) {
    this.rootView = rootView;
    this.btnCheckinOtherAtten = btnCheckinOtherAtten;
    this.btnCheckoutOtherAtten = btnCheckoutOtherAtten;
    this.cardView = cardView;
    this.cardViewEmpDetails = cardViewEmpDetails;
    this.cardViewSiteDetails = cardViewSiteDetails;
    this.dateTimeLl = dateTimeLl;
    this.detailsParentOtherAtten = detailsParentOtherAtten;
    this.distLl = distLl;
    this.distanceHeader = distanceHeader;
    this.emp = emp;
    this.empDetailsHeader = empDetailsHeader;
    this.empNameLl = empNameLl;
    this.empNameOtherAtten = empNameOtherAtten;
    this.etEmployeeCode = etEmployeeCode;
    this.ettip = ettip;
    this.fetchDetailsOtherAtten = fetchDetailsOtherAtten;
    this.ivInImageOtherAtten = ivInImageOtherAtten;
    this.ivOutImageOtherAtten = ivOutImageOtherAtten;
    this.llLocation = llLocation;
    this.locationHeader = locationHeader;
    this.locationIdLl = locationIdLl;
    this.locationIdOtherAtten = locationIdOtherAtten;
    this.main = main;
    this.mapView = mapView;
    this.siteDetailsHeader = siteDetailsHeader;
    this.siteIdLl = siteIdLl;
    this.siteIdOtherAtten = siteIdOtherAtten;
    this.siteIdOtherAttenHeader = siteIdOtherAttenHeader;
    this.toolbar = toolbar;
    this.tvDist = tvDist;
    this.tvInKmsOtherAtten = tvInKmsOtherAtten;
    this.tvInTimeOtherAtten = tvInTimeOtherAtten;
    this.tvOutKmsOtherAtten = tvOutKmsOtherAtten;
    this.tvOutTimeOtherAtten = tvOutTimeOtherAtten;
    this.tvTime = tvTime;
    this.userPhotoOtherAtten = userPhotoOtherAtten;
  }

  /**
   * Narrowed to ScrollView so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so bind receives the layout's own root rather than the
    // parent; the addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_other_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherAttendanceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below with id still
    // holding the ID that failed; a successful pass returns from inside and never reaches the
    // throw.
    missingId: {
      // Lookups follow the field order, and the first absent view wins: with both buttons absent
      // the message names btn_checkin_other_atten and nothing after it is checked.
      id = R.id.btn_checkin_other_atten;
      // findChildViewById searches below rootView, and its generic result is cast to Button at
      // this assignment, so a view with this ID of another class throws ClassCastException instead
      // of reaching the null check.
      Button btnCheckinOtherAtten = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckinOtherAtten == null) {
        break missingId;
      }

      id = R.id.btn_checkout_other_atten;
      Button btnCheckoutOtherAtten = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutOtherAtten == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_emp_details;
      CardView cardViewEmpDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEmpDetails == null) {
        break missingId;
      }

      id = R.id.card_view_site_details;
      CardView cardViewSiteDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSiteDetails == null) {
        break missingId;
      }

      id = R.id.date_time_ll;
      LinearLayout dateTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLl == null) {
        break missingId;
      }

      id = R.id.details_parent_other_atten;
      RelativeLayout detailsParentOtherAtten = ViewBindings.findChildViewById(rootView, id);
      if (detailsParentOtherAtten == null) {
        break missingId;
      }

      id = R.id.dist_ll;
      LinearLayout distLl = ViewBindings.findChildViewById(rootView, id);
      if (distLl == null) {
        break missingId;
      }

      id = R.id.distance_header;
      MaterialTextView distanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (distanceHeader == null) {
        break missingId;
      }

      // Declared as a plain TextView, unlike the neighbouring MaterialTextView headers, so the
      // cast here accepts any TextView or subclass.
      id = R.id.emp;
      TextView emp = ViewBindings.findChildViewById(rootView, id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.emp_details_header;
      MaterialTextView empDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (empDetailsHeader == null) {
        break missingId;
      }

      id = R.id.emp_name_ll;
      LinearLayout empNameLl = ViewBindings.findChildViewById(rootView, id);
      if (empNameLl == null) {
        break missingId;
      }

      id = R.id.emp_name_other_atten;
      MaterialTextView empNameOtherAtten = ViewBindings.findChildViewById(rootView, id);
      if (empNameOtherAtten == null) {
        break missingId;
      }

      id = R.id.etEmployeeCode;
      TextInputEditText etEmployeeCode = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeCode == null) {
        break missingId;
      }

      // ettip is bound separately from etEmployeeCode above; both IDs must be present, and either
      // one absent aborts binding before later views are checked.
      id = R.id.ettip;
      TextInputLayout ettip = ViewBindings.findChildViewById(rootView, id);
      if (ettip == null) {
        break missingId;
      }

      id = R.id.fetch_details_other_atten;
      Button fetchDetailsOtherAtten = ViewBindings.findChildViewById(rootView, id);
      if (fetchDetailsOtherAtten == null) {
        break missingId;
      }

      id = R.id.iv_in_image_other_atten;
      ImageView ivInImageOtherAtten = ViewBindings.findChildViewById(rootView, id);
      if (ivInImageOtherAtten == null) {
        break missingId;
      }

      id = R.id.iv_out_image_other_atten;
      ImageView ivOutImageOtherAtten = ViewBindings.findChildViewById(rootView, id);
      if (ivOutImageOtherAtten == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.location_header;
      MaterialTextView locationHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationHeader == null) {
        break missingId;
      }

      id = R.id.location_id_ll;
      LinearLayout locationIdLl = ViewBindings.findChildViewById(rootView, id);
      if (locationIdLl == null) {
        break missingId;
      }

      id = R.id.location_id_other_atten;
      MaterialTextView locationIdOtherAtten = ViewBindings.findChildViewById(rootView, id);
      if (locationIdOtherAtten == null) {
        break missingId;
      }

      // The root cast sits midway through the lookups, so a root that is not a ScrollView throws
      // ClassCastException here only when every earlier view was found; an earlier absent view
      // throws NullPointerException first.
      ScrollView main = (ScrollView) rootView;

      // The ID is map_view in snake case while the field is mapView; ActivityMapViewBinding in
      // this package looks up R.id.mapView instead.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.site_details_header;
      MaterialTextView siteDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (siteDetailsHeader == null) {
        break missingId;
      }

      id = R.id.site_id_ll;
      LinearLayout siteIdLl = ViewBindings.findChildViewById(rootView, id);
      if (siteIdLl == null) {
        break missingId;
      }

      id = R.id.site_id_other_atten;
      MaterialTextView siteIdOtherAtten = ViewBindings.findChildViewById(rootView, id);
      if (siteIdOtherAtten == null) {
        break missingId;
      }

      id = R.id.site_id_other_atten_header;
      MaterialTextView siteIdOtherAttenHeader = ViewBindings.findChildViewById(rootView, id);
      if (siteIdOtherAttenHeader == null) {
        break missingId;
      }

      // R.id.toolbar is also used by ActivityOfflineModulesBinding; each lookup searches only
      // within its own root, so the shared ID does not clash.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dist;
      MaterialTextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      id = R.id.tvInKms_other_atten;
      TextView tvInKmsOtherAtten = ViewBindings.findChildViewById(rootView, id);
      if (tvInKmsOtherAtten == null) {
        break missingId;
      }

      id = R.id.tvInTime_other_atten;
      TextView tvInTimeOtherAtten = ViewBindings.findChildViewById(rootView, id);
      if (tvInTimeOtherAtten == null) {
        break missingId;
      }

      id = R.id.tvOutKms_other_atten;
      TextView tvOutKmsOtherAtten = ViewBindings.findChildViewById(rootView, id);
      if (tvOutKmsOtherAtten == null) {
        break missingId;
      }

      id = R.id.tvOutTime_other_atten;
      TextView tvOutTimeOtherAtten = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTimeOtherAtten == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup; once it succeeds nothing else can fail and the constructor call below always
      // runs.
      id = R.id.userPhoto_other_atten;
      ImageView userPhotoOtherAtten = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoOtherAtten == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share a type, such as the
      // MaterialTextView and LinearLayout views, so a swap would compile and bind the wrong view
      // to a field.
      return new ActivityOtherAttendanceBinding((ScrollView) rootView, btnCheckinOtherAtten,
          btnCheckoutOtherAtten, cardView, cardViewEmpDetails, cardViewSiteDetails, dateTimeLl,
          detailsParentOtherAtten, distLl, distanceHeader, emp, empDetailsHeader, empNameLl,
          empNameOtherAtten, etEmployeeCode, ettip, fetchDetailsOtherAtten, ivInImageOtherAtten,
          ivOutImageOtherAtten, llLocation, locationHeader, locationIdLl, locationIdOtherAtten,
          main, mapView, siteDetailsHeader, siteIdLl, siteIdOtherAtten, siteIdOtherAttenHeader,
          toolbar, tvDist, tvInKmsOtherAtten, tvInTimeOtherAtten, tvOutKmsOtherAtten,
          tvOutTimeOtherAtten, tvTime, userPhotoOtherAtten);
    }
    // Reached only via break, with id holding the first ID that failed; getResourceName turns it
    // into a readable name such as one ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
