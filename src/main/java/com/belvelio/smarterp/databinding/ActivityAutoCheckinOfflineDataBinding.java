/*
 * Turns the offline auto check-in layout into an object of typed view references. Either inflate
 * method creates the view tree from its layout resource and passes the root to bind. bind looks up
 * each required child by ID, in a fixed order. It then either builds the binding or throws an
 * exception that names the first ID it could not find. The object keeps only final references, so
 * callers read fields such as rvDataList directly and pass getRoot() to setContentView.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ActivityAutoCheckinOfflineDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout liNoData;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ImageView noDataImageView;

    @NonNull
    public final TextView noDataTextView;

    @NonNull
    public final RecyclerView rvDataList;

    @NonNull
    public final Toolbar toolbar;

    private ActivityAutoCheckinOfflineDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout liNoData, @NonNull ConstraintLayout main,
            @NonNull ImageView noDataImageView, @NonNull TextView noDataTextView,
            @NonNull RecyclerView rvDataList, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.liNoData = liNoData;
        this.main = main;
        this.noDataImageView = noDataImageView;
        this.noDataTextView = noDataTextView;
        this.rvDataList = rvDataList;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAutoCheckinOfflineDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAutoCheckinOfflineDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. attachToRoot
        // is false, so the returned view is the layout's own root, which is what bind expects.
        View root = inflater.inflate(R.layout.activity_auto_checkin_offline_data, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAutoCheckinOfflineDataBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a missing view breaks out while id still holds the ID that failed, and
        // the code after the block reports that ID.
        missingId: {
            // Lookups stop at the first absent view. If liNoData exists but noDataImageView does
            // not, id ends as R.id.noDataImageView, and only that ID is reported.
            id = R.id.liNoData;
            LinearLayout liNoData = ViewBindings.findChildViewById(rootView, id);
            if (liNoData == null) {
                break missingId;
            }

            // The root is main itself, so it is cast rather than searched for. A root that is not
            // a ConstraintLayout throws ClassCastException here, unless liNoData was already
            // missing.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.noDataImageView;
            ImageView noDataImageView = ViewBindings.findChildViewById(rootView, id);
            if (noDataImageView == null) {
                break missingId;
            }

            id = R.id.noDataTextView;
            TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
            if (noDataTextView == null) {
                break missingId;
            }

            id = R.id.rvDataList;
            RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
            if (rvDataList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every lookup found a view, so every public field is non-null.
            return new ActivityAutoCheckinOfflineDataBinding((ConstraintLayout) rootView, liNoData,
                    main, noDataImageView, noDataTextView, rvDataList, toolbar);
        }
        // getResourceName returns the full "package:id/name" form, such as one ending in
        // id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
