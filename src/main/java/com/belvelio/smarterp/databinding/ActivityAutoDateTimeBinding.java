/*
 * Binds the auto date-time screen, whose root is a ScrollView, to typed references for its button,
 * image and text views. inflate builds the view tree from the layout resource, attaches it to a
 * parent only when asked, and passes the root to bind. bind resolves seven child IDs one after
 * another. It stops at the first one it cannot find and throws an exception naming that ID.
 * Otherwise it builds an object that holds only final references, with getRoot() returning the
 * ScrollView.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ActivityAutoDateTimeBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnAdjustDate;

    @NonNull
    public final TextView dateTime;

    @NonNull
    public final ImageView logo1;

    /**
     * Refers to the same ScrollView as rootView.
     */
    @NonNull
    public final ScrollView main;

    @NonNull
    public final TextView timeZone;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    private ActivityAutoDateTimeBinding(@NonNull ScrollView rootView,
            @NonNull Button btnAdjustDate, @NonNull TextView dateTime, @NonNull ImageView logo1,
            @NonNull ScrollView main, @NonNull TextView timeZone, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3) {
        this.rootView = rootView;
        this.btnAdjustDate = btnAdjustDate;
        this.dateTime = dateTime;
        this.logo1 = logo1;
        this.main = main;
        this.timeZone = timeZone;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAutoDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a root that has no parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAutoDateTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root rather than the parent.
        // Attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_auto_date_time, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAutoDateTimeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves the block early. The id variable carries the ID of the view
        // that was not found to the throw below.
        missingId: {
            // The order here decides which ID is reported: if both tv1 and tv3 are absent, only
            // tv1 is named, because the block exits there.
            id = R.id.btnAdjustDate;
            Button btnAdjustDate = ViewBindings.findChildViewById(rootView, id);
            if (btnAdjustDate == null) {
                break missingId;
            }

            id = R.id.dateTime;
            TextView dateTime = ViewBindings.findChildViewById(rootView, id);
            if (dateTime == null) {
                break missingId;
            }

            id = R.id.logo1;
            ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
            if (logo1 == null) {
                break missingId;
            }

            // main is the root, so it is cast instead of searched for. The cast runs only after
            // btnAdjustDate, dateTime and logo1 were found, so an earlier missing view is reported
            // before any ClassCastException.
            ScrollView main = (ScrollView) rootView;

            id = R.id.timeZone;
            TextView timeZone = ViewBindings.findChildViewById(rootView, id);
            if (timeZone == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            // All seven lookups succeeded by this point.
            return new ActivityAutoDateTimeBinding((ScrollView) rootView, btnAdjustDate, dateTime,
                    logo1, main, timeZone, tv1, tv2, tv3);
        }
        // Converts the numeric ID into its "package:id/name" form, so the message shows a readable
        // name such as one ending in id/timeZone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
