/*
 * Binds the activity_recruited_employee_details layout to typed final view fields. inflate loads
 * the layout without attaching it, adds it to a parent only on request, and hands the root to
 * bind. bind looks up each required child by id in a fixed order. On the first miss it throws with
 * that id's resource name, so it never returns a partly filled object. The root ConstraintLayout
 * is held twice, as the private rootView behind getRoot and as the public main field.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

@SuppressWarnings("unused")
public final class ActivityRecruitedEmployeeDetailsBinding implements ViewBinding {
    /**
     * The top-level view; every public field is a descendant of it except main, which is this same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final RecyclerView rvRecruitedEmp;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;

    private ActivityRecruitedEmployeeDetailsBinding(ConstraintLayout rootView, EditText etSearch,
                                                    ConstraintLayout main, RecyclerView rvRecruitedEmp,
                                                    SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.main = main;
        this.rvRecruitedEmp = rvRecruitedEmp;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecruitedEmployeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecruitedEmployeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false and the add is done by hand below, so the View returned here is
        // the layout root, not the parent; when attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_recruited_employee_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecruitedEmployeeDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the id it tried, so the
        // code after the block knows which view was absent; the success path returns inside the
        // block and never reaches the throw.
        missingId:
        {
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) break missingId;

            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rvRecruitedEmp;
            RecyclerView rvRecruitedEmp = ViewBindings.findChildViewById(rootView, id);
            if (rvRecruitedEmp == null) break missingId;

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) break missingId;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;

            return new ActivityRecruitedEmployeeDetailsBinding((ConstraintLayout) rootView, etSearch, main,
                    rvRecruitedEmp, swipeRefreshLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
