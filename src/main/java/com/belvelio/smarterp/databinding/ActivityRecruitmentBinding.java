/*
 * Binds the activity_recruitment layout to typed fields: a RelativeLayout root and a FrameLayout
 * found by id beneath it. inflate builds the view tree unattached, adds it to parent only when
 * asked, and passes the root to bind. bind either returns a complete binding or throws
 * NullPointerException naming the absent view's resource.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

@SuppressWarnings("unused")
public final class ActivityRecruitmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final RelativeLayout main;

    /**
     * bind passes the same object as rootView and main, so getRoot() and main always agree.
     */
    private ActivityRecruitmentBinding(RelativeLayout rootView, FrameLayout fragmentContainer,
                                       RelativeLayout main) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.main = main;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView only when attachToParent is true keeps the
        // inflated root as the value handed to bind.
        View root = inflater.inflate(R.layout.activity_recruitment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecruitmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) break missingId;

            // This cast throws ClassCastException if bind gets a view that is not a
            // RelativeLayout; the lookup above runs first, so a missing child is reported before a
            // wrong root type.
            RelativeLayout main = (RelativeLayout) rootView;

            return new ActivityRecruitmentBinding((RelativeLayout) rootView, fragmentContainer,
                    main);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
