package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

/**
 * A view binding class for the R.layout.dialog_location_permission layout.
 */
public final class DialogLocationPermissionBinding implements ViewBinding {

    /**
     * The root view is the ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every field below is non-null once construction succeeds, because bind refuses to build the
     * binding if any of them is absent.
     */
    @NonNull
    public final TextView autoCheckinDisclosureTv;

    @NonNull
    public final Button btnAllowPermission;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView locationImage;

    @NonNull
    public final TextView locationUsageTextview;

    @NonNull
    public final TextView permissionLocation;

    @NonNull
    public final TextView permissionTitle;

    private DialogLocationPermissionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView autoCheckinDisclosureTv,
            @NonNull Button btnAllowPermission,
            @NonNull Button btnCancel,
            @NonNull LinearLayout buttonContainer,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView locationImage,
            @NonNull TextView locationUsageTextview,
            @NonNull TextView permissionLocation,
            @NonNull TextView permissionTitle) {
        this.rootView = rootView;
        this.autoCheckinDisclosureTv = autoCheckinDisclosureTv;
        this.btnAllowPermission = btnAllowPermission;
        this.btnCancel = btnCancel;
        this.buttonContainer = buttonContainer;
        this.contentLayout = contentLayout;
        this.locationImage = locationImage;
        this.locationUsageTextview = locationUsageTextview;
        this.permissionLocation = permissionLocation;
        this.permissionTitle = permissionTitle;
    }

    /**
     * Gets the {@link androidx.viewbinding.ViewBinding#getRoot() view hierarchy root} of the inflated layout
     *
     * @return the {@link androidx.viewbinding.ViewBinding#getRoot() view hierarchy root} of the inflated layout
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link DialogLocationPermissionBinding DialogLocationPermissionBinding} using
     * the inflater passed in.
     *
     * @param inflater The inflater to use to inflate the view hierarchy
     * @return A binding for the inflated layout
     */
    @NonNull
    public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link DialogLocationPermissionBinding DialogLocationPermissionBinding} using
     * the inflater passed in and optionally attached to a given parent view.
     *
     * @param inflater The inflater to use to inflate the view hierarchy
     * @param parent A view to be used as the parent in inflating the view hierarchy
     * @param attachToParent True to attach the inflated view hierarchy to the parent
     * @return A binding for the inflated layout
     */
    @NonNull
    public static DialogLocationPermissionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false keeps the return value as the layout root rather
        // than the parent, which bind needs.
        View root = inflater.inflate(R.layout.dialog_location_permission, parent, false);
        // Passing true with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout view to a {@link DialogLocationPermissionBinding DialogLocationPermissionBinding}.
     *
     * @param rootView The layout view that contains the required layout objects
     * @return A binding for the layout view
     * @throws NullPointerException When a required child view is missing
     */
    @NonNull
    public static DialogLocationPermissionBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order, and the first one that fails stops the rest; only that
        // view's id is reported.
        missingId: {
            id = R.id.autoCheckinDisclosureTv;
            TextView autoCheckinDisclosureTv = ViewBindings.findChildViewById(rootView, id);
            if (autoCheckinDisclosureTv == null) {
                break missingId;
            }

            id = R.id.btnAllowPermission;
            Button btnAllowPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnAllowPermission == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.buttonContainer;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.locationImage;
            ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
            if (locationImage == null) {
                break missingId;
            }

            id = R.id.locationUsageTextview;
            TextView locationUsageTextview = ViewBindings.findChildViewById(rootView, id);
            if (locationUsageTextview == null) {
                break missingId;
            }

            id = R.id.permissionLocation;
            TextView permissionLocation = ViewBindings.findChildViewById(rootView, id);
            if (permissionLocation == null) {
                break missingId;
            }

            id = R.id.permissionTitle;
            TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (permissionTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new DialogLocationPermissionBinding((ConstraintLayout) rootView,
                    autoCheckinDisclosureTv, btnAllowPermission, btnCancel, buttonContainer,
                    contentLayout, locationImage, locationUsageTextview, permissionLocation,
                    permissionTitle);
        }
        // This is reached only through a break, at which point id holds the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
