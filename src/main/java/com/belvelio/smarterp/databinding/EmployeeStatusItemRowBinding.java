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

/**
 * A view binding class for the R.layout.employee_status_item_row layout.
 */
public final class EmployeeStatusItemRowBinding implements ViewBinding {

    /**
     * The root view is the CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The five TextViews are all required; the row cannot be bound if any of them is missing from
     * the layout.
     */
    @NonNull
    public final TextView tvTeamViewEmpIn;

    @NonNull
    public final TextView tvTeamViewEmpName;

    @NonNull
    public final TextView tvTeamViewEmpOut;

    @NonNull
    public final TextView tvTeamViewSr;

    @NonNull
    public final TextView tvTeamViewStatus;

    private EmployeeStatusItemRowBinding(
            @NonNull CardView rootView,
            @NonNull TextView tvTeamViewEmpIn,
            @NonNull TextView tvTeamViewEmpName,
            @NonNull TextView tvTeamViewEmpOut,
            @NonNull TextView tvTeamViewSr,
            @NonNull TextView tvTeamViewStatus) {
        this.rootView = rootView;
        this.tvTeamViewEmpIn = tvTeamViewEmpIn;
        this.tvTeamViewEmpName = tvTeamViewEmpName;
        this.tvTeamViewEmpOut = tvTeamViewEmpOut;
        this.tvTeamViewSr = tvTeamViewSr;
        this.tvTeamViewStatus = tvTeamViewStatus;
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
     * Inflates an instance of {@link EmployeeStatusItemRowBinding EmployeeStatusItemRowBinding} using
     * the inflater passed in.
     *
     * @param inflater The inflater to use to inflate the view hierarchy
     * @return A binding for the inflated layout
     */
    @NonNull
    public static EmployeeStatusItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link EmployeeStatusItemRowBinding EmployeeStatusItemRowBinding} using
     * the inflater passed in and optionally attached to a given parent view.
     *
     * @param inflater The inflater to use to inflate the view hierarchy
     * @param parent A view to be used as the parent in inflating the view hierarchy
     * @param attachToParent True to attach the inflated view hierarchy to the parent
     * @return A binding for the inflated layout
     */
    @NonNull
    public static EmployeeStatusItemRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation with attachToParent false returns the row root itself, which bind relies on
        // for its cast and lookups.
        View root = inflater.inflate(R.layout.employee_status_item_row, parent, false);
        // When a parent is given and attaching is requested, the row is added to it; a null parent
        // here throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout view to a {@link EmployeeStatusItemRowBinding EmployeeStatusItemRowBinding}.
     *
     * @param rootView The layout view that contains the required layout objects
     * @return A binding for the layout view
     * @throws NullPointerException When a required child view is missing
     */
    @NonNull
    public static EmployeeStatusItemRowBinding bind(@NonNull View rootView) {
        int id;
        // Lookups proceed one by one, and the first missing view ends the block with its id still
        // stored.
        missingId: {
            id = R.id.tv_teamView_emp_in;
            TextView tvTeamViewEmpIn = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamViewEmpIn == null) {
                break missingId;
            }

            id = R.id.tv_teamView_emp_name;
            TextView tvTeamViewEmpName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamViewEmpName == null) {
                break missingId;
            }

            id = R.id.tv_teamView_emp_out;
            TextView tvTeamViewEmpOut = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamViewEmpOut == null) {
                break missingId;
            }

            id = R.id.tv_teamView_sr;
            TextView tvTeamViewSr = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamViewSr == null) {
                break missingId;
            }

            id = R.id.tv_teamView_status;
            TextView tvTeamViewStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamViewStatus == null) {
                break missingId;
            }

            // The root is cast to CardView; any other root type throws ClassCastException.
            return new EmployeeStatusItemRowBinding((CardView) rootView, tvTeamViewEmpIn,
                    tvTeamViewEmpName, tvTeamViewEmpOut, tvTeamViewSr, tvTeamViewStatus);
        }
        // The exception message carries the resource name of the first missing view, making it
        // clear which one is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
