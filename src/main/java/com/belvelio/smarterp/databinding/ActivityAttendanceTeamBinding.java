/*
 * Binds the activity_attendance_team layout to typed fields: a search box, a RecyclerView, a
 * SwipeRefreshLayout and a toolbar under a ConstraintLayout root. inflate creates the view tree,
 * and bind resolves etSearch, rvAttendanceTA, swipeRefreshLayout and toolbar in that order. The
 * binding is constructed only when all four are found.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ActivityAttendanceTeamBinding implements ViewBinding {
    public final EditText etSearch;
    /**
     * Same instance as rootView, because bind passes the cast root for both parameters.
     */
    public final ConstraintLayout main;
    public final RecyclerView rvAttendanceTA;
    private final ConstraintLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;

    private ActivityAttendanceTeamBinding(ConstraintLayout rootView, EditText etSearch, ConstraintLayout main, RecyclerView rvAttendanceTA, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.main = main;
        this.rvAttendanceTA = rvAttendanceTA;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAttendanceTeamBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Same approach as the other bindings: inflate detached, then call addView by hand. viewGroup
     * must be non-null when attachToParent is true.
     */
    public static ActivityAttendanceTeamBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_attendance_team, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAttendanceTeamBinding bind(View view) {
        int id = R.id.etSearch;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            // The cast comes after the etSearch check, so a missing etSearch is reported before a
            // wrong root type could raise ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.rvAttendanceTA;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.swipeRefreshLayout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (swipeRefreshLayout != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        return new ActivityAttendanceTeamBinding(constraintLayout, editText, constraintLayout, recyclerView, swipeRefreshLayout, toolbar);
                    }
                }
            }
        }
        // Example: if etSearch and rvAttendanceTA are present but swipeRefreshLayout is absent, id
        // is R.id.swipeRefreshLayout here and the message names it; the toolbar is never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
