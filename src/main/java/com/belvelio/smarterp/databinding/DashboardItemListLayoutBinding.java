package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

/**
 * A view binding class for the R.layout.dashboard_item_list_layout layout.
 */
public final class DashboardItemListLayoutBinding implements ViewBinding {

    /**
     * The root view is the CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The root CardView doubles as this field, so both references point at the same view.
     */
    @NonNull
    public final CardView cardModule;

    @NonNull
    public final ImageView ivModuleImage;

    @NonNull
    public final LinearLayout rlMarkDuty;

    @NonNull
    public final TextView tvModuleName;

    private DashboardItemListLayoutBinding(
            @NonNull CardView rootView,
            @NonNull CardView cardModule,
            @NonNull ImageView ivModuleImage,
            @NonNull LinearLayout rlMarkDuty,
            @NonNull TextView tvModuleName) {
        this.rootView = rootView;
        this.cardModule = cardModule;
        this.ivModuleImage = ivModuleImage;
        this.rlMarkDuty = rlMarkDuty;
        this.tvModuleName = tvModuleName;
    }

    /**
     * Gets the {@link androidx.viewbinding.ViewBinding#getRoot() view hierarchy root} of the inflated layout
     *
     * @return the {@link androidx.viewbinding.ViewBinding#getRoot() view hierarchy root} of the inflated layout
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link DashboardItemListLayoutBinding DashboardItemListLayoutBinding} using
     * the inflater passed in.
     *
     * @param inflater The inflater to use to inflate the view hierarchy
     * @return A binding for the inflated layout
     */
    @NonNull
    public static DashboardItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link DashboardItemListLayoutBinding DashboardItemListLayoutBinding} using
     * the inflater passed in and optionally attached to a given parent view.
     *
     * @param inflater The inflater to use to inflate the view hierarchy
     * @param parent A view to be used as the parent in inflating the view hierarchy
     * @param attachToParent True to attach the inflated view hierarchy to the parent
     * @return A binding for the inflated layout
     */
    @NonNull
    public static DashboardItemListLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated detached; attaching happens separately below so the root's
        // layout params still come from the parent when one is given.
        View root = inflater.inflate(R.layout.dashboard_item_list_layout, parent, false);
        // A true flag with a null parent throws a NullPointerException here, so callers that
        // attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout view to a {@link DashboardItemListLayoutBinding DashboardItemListLayoutBinding}.
     *
     * @param rootView The layout view that contains the required layout objects
     * @return A binding for the layout view
     * @throws NullPointerException When a required child view is missing
     */
    @NonNull
    public static DashboardItemListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so on a break the id still names the first
        // view that was not found.
        missingId: {
            // The root is cast straight to CardView; a different root type throws
            // ClassCastException before any child is looked up.
            CardView cardModule = (CardView) rootView;

            id = R.id.iv_module_image;
            ImageView ivModuleImage = ViewBindings.findChildViewById(rootView, id);
            if (ivModuleImage == null) {
                break missingId;
            }

            id = R.id.rl_mark_duty;
            LinearLayout rlMarkDuty = ViewBindings.findChildViewById(rootView, id);
            if (rlMarkDuty == null) {
                break missingId;
            }

            id = R.id.tv_module_name;
            TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
            if (tvModuleName == null) {
                break missingId;
            }

            return new DashboardItemListLayoutBinding((CardView) rootView, cardModule, ivModuleImage,
                    rlMarkDuty, tvModuleName);
        }
        // The error names the missing view by its resource name, which is more readable than the
        // raw id; this only runs after a break out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
