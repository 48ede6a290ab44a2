/*
 * Holds typed references to the search box, list, swipe-refresh container and toolbar of the
 * activity_patrolling_team layout. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves the children in a fixed order, and the first one not found ends the search
 * with a NullPointerException naming its resource. Only when all four children exist does the
 * private constructor run, so every public field of a returned instance is non-null.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ActivityPatrollingTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvAttendanceTA;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPatrollingTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvAttendanceTA, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.main = main;
    this.rvAttendanceTA = rvAttendanceTA;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that the main field holds.
    return rootView;
  }

  @NonNull
  public static ActivityPatrollingTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrollingTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout parameters here; attachment happens on the next
    // lines, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_patrolling_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrollingTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // No lookup for main: the root is cast directly and reused, which throws ClassCastException
      // if the layout's root is another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvAttendanceTA;
      RecyclerView rvAttendanceTA = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendanceTA == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPatrollingTeamBinding((ConstraintLayout) rootView, etSearch, main,
          rvAttendanceTA, swipeRefreshLayout, toolbar);
    }
    // Reached only through a break, so id still holds the value set just before the failed lookup,
    // e.g. R.id.swipeRefreshLayout when that view is absent; getResourceName turns it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
