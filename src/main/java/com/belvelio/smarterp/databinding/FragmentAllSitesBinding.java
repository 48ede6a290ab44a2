package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

/**
 * A view binding class for the R.layout.fragment_all_sites layout.
 */
public final class FragmentAllSitesBinding implements ViewBinding {

    /**
     * The root view is the FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * All five views are required; bind builds nothing unless every one of them is found.
     */
    @NonNull
    public final EditText etSearchSitesList;

    @NonNull
    public final ProgressBar pbSiteSync;

    @NonNull
    public final RecyclerView rvSiteList;

    @NonNull
    public final TextView tvSiteAttendanceEmptyMsg;

    @NonNull
    public final TextView tvSiteAttendanceTotalSiteCount;

    private FragmentAllSitesBinding(
            @NonNull FrameLayout rootView,
            @NonNull EditText etSearchSitesList,
            @NonNull ProgressBar pbSiteSync,
            @NonNull RecyclerView rvSiteList,
            @NonNull TextView tvSiteAttendanceEmptyMsg,
            @NonNull TextView tvSiteAttendanceTotalSiteCount) {
        this.rootView = rootView;
        this.etSearchSitesList = etSearchSitesList;
        this.pbSiteSync = pbSiteSync;
        this.rvSiteList = rvSiteList;
        this.tvSiteAttendanceEmptyMsg = tvSiteAttendanceEmptyMsg;
        this.tvSiteAttendanceTotalSiteCount = tvSiteAttendanceTotalSiteCount;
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
     * Inflates an instance of {@link FragmentAllSitesBinding FragmentAllSitesBinding} using
     * the inflater passed in.
     *
     * @param inflater The inflater to use to inflate the view hierarchy
     * @return A binding for the inflated layout
     */
    @NonNull
    public static FragmentAllSitesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link FragmentAllSitesBinding FragmentAllSitesBinding} using
     * the inflater passed in and optionally attached to a given parent view.
     *
     * @param inflater The inflater to use to inflate the view hierarchy
     * @param parent A view to be used as the parent in inflating the view hierarchy
     * @param attachToParent True to attach the inflated view hierarchy to the parent
     * @return A binding for the inflated layout
     */
    @NonNull
    public static FragmentAllSitesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached so its layout params come from parent without it being
        // added; adding happens only if requested.
        View root = inflater.inflate(R.layout.fragment_all_sites, parent, false);
        // A null parent together with attachToParent true throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout view to a {@link FragmentAllSitesBinding FragmentAllSitesBinding}.
     *
     * @param rootView The layout view that contains the required layout objects
     * @return A binding for the layout view
     * @throws NullPointerException When a required child view is missing
     */
    @NonNull
    public static FragmentAllSitesBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in declaration order, and the first null result jumps straight to the
        // error below.
        missingId: {
            id = R.id.etSearch_sites_list;
            EditText etSearchSitesList = ViewBindings.findChildViewById(rootView, id);
            if (etSearchSitesList == null) {
                break missingId;
            }

            id = R.id.pb_site_sync;
            ProgressBar pbSiteSync = ViewBindings.findChildViewById(rootView, id);
            if (pbSiteSync == null) {
                break missingId;
            }

            id = R.id.rv_site_list;
            RecyclerView rvSiteList = ViewBindings.findChildViewById(rootView, id);
            if (rvSiteList == null) {
                break missingId;
            }

            id = R.id.tv_site_attendance_empty_msg;
            TextView tvSiteAttendanceEmptyMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteAttendanceEmptyMsg == null) {
                break missingId;
            }

            id = R.id.tv_site_attendance_total_site_count;
            TextView tvSiteAttendanceTotalSiteCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteAttendanceTotalSiteCount == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a FrameLayout, or it throws
            // ClassCastException.
            return new FragmentAllSitesBinding((FrameLayout) rootView, etSearchSitesList, pbSiteSync,
                    rvSiteList, tvSiteAttendanceEmptyMsg, tvSiteAttendanceTotalSiteCount);
        }
        // Only reached via a break, so id always refers to a view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
