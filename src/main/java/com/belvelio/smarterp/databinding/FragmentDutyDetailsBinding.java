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

/**
 * A view binding class for the R.layout.fragment_duty_details layout.
 */
public final class FragmentDutyDetailsBinding implements ViewBinding {

    /**
     * The root view is the FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * All three views are required; a layout without any one of them makes bind throw.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView rvSelfieAttendance;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentDutyDetailsBinding(
            @NonNull FrameLayout rootView,
            @NonNull EditText etSearch,
            @NonNull RecyclerView rvSelfieAttendance,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rvSelfieAttendance = rvSelfieAttendance;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Gets the {@link androidx.viewbinding.ViewBinding#getRoot() view hierarchy root} of the inflated layout
     *
     * @return the {@link androidx.viewbinding.ViewBinding#getRoot() view hierarchy root} of the inflated layout
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link FragmentDutyDetailsBinding FragmentDutyDetailsBinding} using
     * the inflater passed in.
     *
     * @param inflater The inflater to use to inflate the view hierarchy
     * @return A binding for the inflated layout
     */
    @NonNull
    public static FragmentDutyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link FragmentDutyDetailsBinding FragmentDutyDetailsBinding} using
     * the inflater passed in and optionally attached to a given parent view.
     *
     * @param inflater The inflater to use to inflate the view hierarchy
     * @param parent A view to be used as the parent in inflating the view hierarchy
     * @param attachToParent True to attach the inflated view hierarchy to the parent
     * @return A binding for the inflated layout
     */
    @NonNull
    public static FragmentDutyDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached keeps the returned view as this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_duty_details, parent, false);
        // attachToParent true needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout view to a {@link FragmentDutyDetailsBinding FragmentDutyDetailsBinding}.
     *
     * @param rootView The layout view that contains the required layout objects
     * @return A binding for the layout view
     * @throws NullPointerException When a required child view is missing
     */
    @NonNull
    public static FragmentDutyDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The first missing view stops the remaining lookups, and its id is kept for the error.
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
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; another root type throws ClassCastException.
            return new FragmentDutyDetailsBinding((FrameLayout) rootView, etSearch, rvSelfieAttendance,
                    swipeRefreshLayout);
        }
        // The error message names the failing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
