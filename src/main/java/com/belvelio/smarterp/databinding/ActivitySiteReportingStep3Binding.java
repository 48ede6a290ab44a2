/*
 * Binds the activity_site_reporting_step3 layout, whose root is a CoordinatorLayout, to a photo
 * button, the lvQuestionSiteReporting RecyclerView, a toolbar and the tvStep3 text. The inflate
 * overloads create the tree and call bind. bind checks each id in order and throws for the first
 * missing view; otherwise it returns one instance with every field set.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ActivitySiteReportingStep3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnTakePhotoSiteReporting;

  /**
   * Typed as RecyclerView, so it takes a RecyclerView adapter and needs a layout manager before it
   * shows any item.
   */
  @NonNull
  public final RecyclerView lvQuestionSiteReporting;

  /**
   * Filled with the root itself in bind, so it is the same view getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStep3;

  private ActivitySiteReportingStep3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnTakePhotoSiteReporting, @NonNull RecyclerView lvQuestionSiteReporting,
      @NonNull CoordinatorLayout main, @NonNull Toolbar toolbar, @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.btnTakePhotoSiteReporting = btnTakePhotoSiteReporting;
    this.lvQuestionSiteReporting = lvQuestionSiteReporting;
    this.main = main;
    this.toolbar = toolbar;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent without attaching, so no parent layout parameters apply and the caller
   * places the root.
   */
  @NonNull
  public static ActivitySiteReportingStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView below does it only on request and needs a non-null parent
   * then.
   */
  @NonNull
  public static ActivitySiteReportingStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_site_reporting_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteReportingStep3Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnTakePhotoSiteReporting;
      Button btnTakePhotoSiteReporting = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhotoSiteReporting == null) {
        break missingId;
      }

      id = R.id.lvQuestionSiteReporting;
      RecyclerView lvQuestionSiteReporting = ViewBindings.findChildViewById(rootView, id);
      if (lvQuestionSiteReporting == null) {
        break missingId;
      }

      // No lookup for main; a root of another type throws ClassCastException here, after the
      // button and RecyclerView were found.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      return new ActivitySiteReportingStep3Binding((CoordinatorLayout) rootView,
          btnTakePhotoSiteReporting, lvQuestionSiteReporting, main, toolbar, tvStep3);
    }
    // Reached only by a break. If the button, RecyclerView and toolbar exist but tvStep3 does not,
    // id is R.id.tvStep3 and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
