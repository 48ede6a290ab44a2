/*
 * Binds the team-activity layout, whose root must be a ConstraintLayout, to its single
 * RecyclerView. inflate builds the tree from R.layout.fragment_team_activity and hands it to bind.
 * bind returns a binding when rvTeamActivity is found below the root, and otherwise throws a
 * NullPointerException naming that id.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class FragmentTeamActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTeamActivity;

  private FragmentTeamActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTeamActivity) {
    this.rootView = rootView;
    this.rvTeamActivity = rvTeamActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, reaches bind; a true attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_team_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamActivityBinding bind(@NonNull View rootView) {
    // On the first view not found, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.rvTeamActivity;
      RecyclerView rvTeamActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamActivity == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the lookup succeeds and throws
      // ClassCastException if the layout root is of another type.
      return new FragmentTeamActivityBinding((ConstraintLayout) rootView, rvTeamActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
