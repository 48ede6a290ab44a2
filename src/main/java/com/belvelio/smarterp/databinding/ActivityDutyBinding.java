/*
 * Binds the duty screen, which has a ConstraintLayout root, to typed references for its tab bar,
 * toolbar and ViewPager2 pager. inflate builds the tree from the layout resource and passes its
 * root to bind. bind looks up all three children in order and throws an exception naming the first
 * ID it cannot find. Otherwise it returns an object holding only final references. The layout
 * exposes no main field for the root, so the root is reached only through getRoot().
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belvelio.smarterp.R;

public final class ActivityDutyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbarDuty;

    /**
     * A ViewPager2 pager, which callers typically pair with tabLayout.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private ActivityDutyBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull Toolbar toolbarDuty, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbarDuty = toolbarDuty;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDutyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDutyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, so root is the layout's own root. An attach, if
        // requested, is done separately.
        View root = inflater.inflate(R.layout.activity_duty, parent, false);
        if (attachToParent) {
            // Fails with NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDutyBinding bind(@NonNull View rootView) {
        int id;
        // id records the last ID tried, so a break leaves it naming the view that was missing.
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reached only if tabLayout was found. A missing toolbarDuty means viewPager is never
            // checked.
            id = R.id.toolbarDuty;
            Toolbar toolbarDuty = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDuty == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only here, after all three lookups succeed. A wrong root type
            // therefore surfaces as ClassCastException only when no child is missing.
            return new ActivityDutyBinding((ConstraintLayout) rootView, tabLayout, toolbarDuty,
                    viewPager);
        }
        // Converts the missing ID into its "package:id/name" form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
