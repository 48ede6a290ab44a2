/*
 * Wraps a team activity card with an employee name text view and a call view inside a CardView
 * root, which is also exposed as cardView1. Both inflate overloads load item_team_activity and go
 * through bind, the single place that resolves and null-checks the children. A binding is returned
 * only when tvEmpName and viewCall are both found; otherwise a NullPointerException names the
 * first one missing.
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

public final class ItemTeamActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView tvEmpName;

  /**
   * Typed only as View, so a caller that needs a specific widget must cast it.
   */
  @NonNull
  public final View viewCall;

  private ItemTeamActivityBinding(@NonNull CardView rootView, @NonNull CardView cardView1,
      @NonNull TextView tvEmpName, @NonNull View viewCall) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.tvEmpName = tvEmpName;
    this.viewCall = viewCall;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root manually only when asked, which requires a non-null parent in that case.
    // Inflating against parent with attach set to false still gives the root proper layout params.
    View root = inflater.inflate(R.layout.item_team_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as cardView1 and is cast before any lookup, because findChildViewById
      // never returns the root itself.
      CardView cardView1 = (CardView) rootView;

      id = R.id.tvEmpName;
      TextView tvEmpName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpName == null) {
        break missingId;
      }

      id = R.id.viewCall;
      View viewCall = ViewBindings.findChildViewById(rootView, id);
      if (viewCall == null) {
        break missingId;
      }

      return new ItemTeamActivityBinding((CardView) rootView, cardView1, tvEmpName, viewCall);
    }
    // If both children are missing, only tvEmpName is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
