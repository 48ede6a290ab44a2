/*
 * Binds the three required views of the fragment_patrolling_details layout, a search field, a
 * RecyclerView and a SwipeRefreshLayout, under a FrameLayout root. inflate creates the layout and
 * passes its root to bind, which finds each view by ID and throws, naming the first absent one,
 * before any binding is built.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class FragmentPatrollingDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvSelfieAttendance;

  /**
   * Unlike the dashboard binding, the refresh layout here is a child that is searched for, not the
   * root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentPatrollingDetailsBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvSelfieAttendance,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvSelfieAttendance = rvSelfieAttendance;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatrollingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrollingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attachment, so bind receives the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_patrolling_details, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrollingDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id, which names the missing view in the error.
    int id;
    // A null from any of the three lookups breaks to the throw after this block.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvSelfieAttendance;
      RecyclerView rvSelfieAttendance = ViewBindings.findChildViewById(rootView, id);
      if (rvSelfieAttendance == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Searched for among the root's descendants; if the root's own ID were swipeRefreshLayout,
      // this lookup would not be expected to find it.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type throws ClassCastException only
      // after all three views are found.
      return new FragmentPatrollingDetailsBinding((FrameLayout) rootView, etSearch,
          rvSelfieAttendance, swipeRefreshLayout);
    }
    // Converts the failing ID into its package:id/entry name, for example ending in id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
