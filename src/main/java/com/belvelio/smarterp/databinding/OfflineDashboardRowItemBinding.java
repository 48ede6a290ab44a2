/*
 * Wraps one dashboard tile for offline modules: a CardView root holding an icon, a module title
 * and a module count. inflate loads offline_dashboard_row_item and passes the root to bind, which
 * resolves the icon, count and title in that order and returns a binding only if all three exist.
 * The root is exposed both by getRoot and as offlineDashCV, so styling either one changes the same
 * card.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class OfflineDashboardRowItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView offlineDashCV;

  @NonNull
  public final ImageView offlineDashIV;

  /**
   * A plain TextView, so callers set the count as text; nothing in this class formats or checks
   * the number.
   */
  @NonNull
  public final TextView offlineDashModuleCount;

  @NonNull
  public final TextView offlineDashModuleTitle;

  private OfflineDashboardRowItemBinding(@NonNull CardView rootView,
      @NonNull CardView offlineDashCV, @NonNull ImageView offlineDashIV,
      @NonNull TextView offlineDashModuleCount, @NonNull TextView offlineDashModuleTitle) {
    this.rootView = rootView;
    this.offlineDashCV = offlineDashCV;
    this.offlineDashIV = offlineDashIV;
    this.offlineDashModuleCount = offlineDashModuleCount;
    this.offlineDashModuleTitle = offlineDashModuleTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineDashboardRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tile with no parent, so its root layout attributes are not applied against a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineDashboardRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent here, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.offline_dashboard_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineDashboardRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast rather than looked up, because the card is the root and findChildViewById searches
      // only its descendants. A different root type throws ClassCastException before any child
      // lookup.
      CardView offlineDashCV = (CardView) rootView;

      id = R.id.offlineDashIV;
      ImageView offlineDashIV = ViewBindings.findChildViewById(rootView, id);
      if (offlineDashIV == null) {
        break missingId;
      }

      id = R.id.offlineDashModuleCount;
      TextView offlineDashModuleCount = ViewBindings.findChildViewById(rootView, id);
      if (offlineDashModuleCount == null) {
        break missingId;
      }

      id = R.id.offlineDashModuleTitle;
      TextView offlineDashModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (offlineDashModuleTitle == null) {
        break missingId;
      }

      return new OfflineDashboardRowItemBinding((CardView) rootView, offlineDashCV, offlineDashIV,
          offlineDashModuleCount, offlineDashModuleTitle);
    }
    // The lookup order decides the message: with both the count and the title absent,
    // offlineDashModuleCount is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
