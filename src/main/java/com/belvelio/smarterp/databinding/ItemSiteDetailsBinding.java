/*
 * Wraps a site list card whose CardView root holds a single text view for the site name. inflate
 * builds item_site_details and delegates to bind, which returns a binding only when
 * tv_site_list_name is present under the root and otherwise throws with that id's resource name.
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

public final class ItemSiteDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvSiteListName;

  private ItemSiteDetailsBinding(@NonNull CardView rootView, @NonNull TextView tvSiteListName) {
    this.rootView = rootView;
    this.tvSiteListName = tvSiteListName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflation, so parent must be
    // non-null in that case. When it is false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_site_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_site_list_name;
      TextView tvSiteListName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteListName == null) {
        break missingId;
      }

      // The root must be a CardView, and the cast throws otherwise, even though the child lookup
      // has already succeeded.
      return new ItemSiteDetailsBinding((CardView) rootView, tvSiteListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
