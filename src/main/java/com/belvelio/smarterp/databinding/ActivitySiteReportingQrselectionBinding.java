/*
 * Binds the activity_site_reporting_qrselection layout, a ConstraintLayout root with a toolbar and
 * two buttons, btnScanQr and btnSelectSites. inflate creates the tree and hands it to bind. bind
 * finds each button and the toolbar by id and throws, naming the first one that is absent, so a
 * returned instance always has every field set.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ActivitySiteReportingQrselectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnScanQr;

  @NonNull
  public final Button btnSelectSites;

  /**
   * Set to the root in bind, not found by id; it and getRoot refer to the same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySiteReportingQrselectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnScanQr, @NonNull Button btnSelectSites, @NonNull ConstraintLayout main,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnScanQr = btnScanQr;
    this.btnSelectSites = btnSelectSites;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteReportingQrselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so addView below is the only attach step;
   * attachToParent true with a null parent throws there.
   */
  @NonNull
  public static ActivitySiteReportingQrselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_site_reporting_qrselection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteReportingQrselectionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnScanQr;
      Button btnScanQr = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQr == null) {
        break missingId;
      }

      id = R.id.btnSelectSites;
      Button btnSelectSites = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSites == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after both buttons were found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySiteReportingQrselectionBinding((ConstraintLayout) rootView, btnScanQr,
          btnSelectSites, main, toolbar);
    }
    // Only the break paths get here. If both buttons exist but the toolbar does not, id is
    // R.id.toolbar and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
