package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvelio.smarterp.R;

/**
 * A view binding class for the R.layout.datepicker layout.
 */
public final class DatepickerBinding implements ViewBinding {

    /**
     * The root view is the DatePicker.
     */
    @NonNull
    private final DatePicker rootView;

    /**
     * This field and the root are the same DatePicker, since the layout consists of that single
     * view.
     */
    @NonNull
    public final DatePicker myDatePicker;

    private DatepickerBinding(
            @NonNull DatePicker rootView,
            @NonNull DatePicker myDatePicker) {
        this.rootView = rootView;
        this.myDatePicker = myDatePicker;
    }

    /**
     * Gets the {@link androidx.viewbinding.ViewBinding#getRoot() view hierarchy root} of the inflated layout
     *
     * @return the {@link androidx.viewbinding.ViewBinding#getRoot() view hierarchy root} of the inflated layout
     */
    @Override
    @NonNull
    public DatePicker getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link DatepickerBinding DatepickerBinding} using
     * the inflater passed in.
     *
     * @param inflater The inflater to use to inflate the view hierarchy
     * @return A binding for the inflated layout
     */
    @NonNull
    public static DatepickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link DatepickerBinding DatepickerBinding} using
     * the inflater passed in and optionally attached to a given parent view.
     *
     * @param inflater The inflater to use to inflate the view hierarchy
     * @param parent A view to be used as the parent in inflating the view hierarchy
     * @param attachToParent True to attach the inflated view hierarchy to the parent
     * @return A binding for the inflated layout
     */
    @NonNull
    public static DatepickerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches on its own; the parent is used only for layout params, and the
        // view is added below only when asked.
        View root = inflater.inflate(R.layout.datepicker, parent, false);
        // With attachToParent true, parent must not be null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout view to a {@link DatepickerBinding DatepickerBinding}.
     *
     * @param rootView The layout view that contains the required layout objects
     * @return A binding for the layout view
     * @throws NullPointerException When rootView is null
     */
    @NonNull
    public static DatepickerBinding bind(@NonNull View rootView) {
        // With no child views to look up, an explicit null check stands in for the missing-view
        // error the other bindings raise.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is anything other than a
        // DatePicker.
        DatePicker myDatePicker = (DatePicker) rootView;

        return new DatepickerBinding((DatePicker) rootView, myDatePicker);
    }
}
