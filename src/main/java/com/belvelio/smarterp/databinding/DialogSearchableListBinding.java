package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

/**
 * A view binding class for the R.layout.dialog_searchable_list layout.
 */
public final class DialogSearchableListBinding implements ViewBinding {

    /**
     * The root view is the LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both child views must exist in the layout, or bind throws before this binding exists.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchField;

    private DialogSearchableListBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull EditText searchField) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchField = searchField;
    }

    /**
     * Gets the {@link androidx.viewbinding.ViewBinding#getRoot() view hierarchy root} of the inflated layout
     *
     * @return the {@link androidx.viewbinding.ViewBinding#getRoot() view hierarchy root} of the inflated layout
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link DialogSearchableListBinding DialogSearchableListBinding} using
     * the inflater passed in.
     *
     * @param inflater The inflater to use to inflate the view hierarchy
     * @return A binding for the inflated layout
     */
    @NonNull
    public static DialogSearchableListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link DialogSearchableListBinding DialogSearchableListBinding} using
     * the inflater passed in and optionally attached to a given parent view.
     *
     * @param inflater The inflater to use to inflate the view hierarchy
     * @param parent A view to be used as the parent in inflating the view hierarchy
     * @param attachToParent True to attach the inflated view hierarchy to the parent
     * @return A binding for the inflated layout
     */
    @NonNull
    public static DialogSearchableListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; the view is attached below only when the
        // caller asks for it.
        View root = inflater.inflate(R.layout.dialog_searchable_list, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout view to a {@link DialogSearchableListBinding DialogSearchableListBinding}.
     *
     * @param rootView The layout view that contains the required layout objects
     * @return A binding for the layout view
     * @throws NullPointerException When a required child view is missing
     */
    @NonNull
    public static DialogSearchableListBinding bind(@NonNull View rootView) {
        int id;
        // If recyclerView is missing, searchField is never looked up and the error names
        // recyclerView.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchField;
            EditText searchField = ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new DialogSearchableListBinding((LinearLayout) rootView, recyclerView, searchField);
        }
        // The id reported here is the last one assigned before the break, which is the one that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
