/*
 * Binds the dashboard layout to typed references. The layout has a DrawerLayout root, a navigation
 * view, two lists, support controls, profile text and a toolbar. inflate creates the view tree
 * from the layout resource and passes the root to bind. bind looks up thirteen child IDs in a
 * fixed order, stops at the first one it cannot find and throws an exception naming it. Otherwise
 * it builds an object whose only state is final view references. Two fields, drawerLayout and
 * rootView, point at the same root object. Resource IDs are partly snake_case, such as nav_view,
 * and map to camelCase fields.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.belvelio.smarterp.R;

public final class ActivityDashBoardBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final MaterialButton changePictureButton;

    @NonNull
    public final ConstraintLayout constraintLayoutCustomerSupport;

    @NonNull
    public final MaterialTextView customerSupport;

    @NonNull
    public final MaterialTextView customerSupportWp;

    @NonNull
    public final TextView designation;

    /**
     * The root itself, the same object as rootView and getRoot().
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView ivHelpDesk;

    @NonNull
    public final ImageView ivHelpDeskWp;

    /**
     * Navigation view that is a child of the drawer, found by the ID nav_view.
     */
    @NonNull
    public final NavigationView navView;

    /**
     * One of two separate lists; this one comes from the ID recycler_view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The second list, from the ID rv_module_list.
     */
    @NonNull
    public final RecyclerView rvModuleList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView userName;

    /**
     * Assigns fields only. bind has already guaranteed that every argument is non-null.
     */
    private ActivityDashBoardBinding(@NonNull DrawerLayout rootView,
            @NonNull MaterialButton changePictureButton,
            @NonNull ConstraintLayout constraintLayoutCustomerSupport,
            @NonNull MaterialTextView customerSupport, @NonNull MaterialTextView customerSupportWp,
            @NonNull TextView designation, @NonNull DrawerLayout drawerLayout,
            @NonNull ImageView ivHelpDesk, @NonNull ImageView ivHelpDeskWp,
            @NonNull NavigationView navView, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView rvModuleList, @NonNull Toolbar toolbar,
            @NonNull TextView tvCompanyName, @NonNull TextView userName) {
        this.rootView = rootView;
        this.changePictureButton = changePictureButton;
        this.constraintLayoutCustomerSupport = constraintLayoutCustomerSupport;
        this.customerSupport = customerSupport;
        this.customerSupportWp = customerSupportWp;
        this.designation = designation;
        this.drawerLayout = drawerLayout;
        this.ivHelpDesk = ivHelpDesk;
        this.ivHelpDeskWp = ivHelpDeskWp;
        this.navView = navView;
        this.recyclerView = recyclerView;
        this.rvModuleList = rvModuleList;
        this.toolbar = toolbar;
        this.tvCompanyName = tvCompanyName;
        this.userName = userName;
    }

    @NonNull
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the drawer root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. attachToRoot is false, so the drawer root is
        // what comes back.
        View root = inflater.inflate(R.layout.activity_dash_board, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDashBoardBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup leaves it early, with id holding the ID that failed.
        missingId: {
            // Lookups follow field order, and only the first absent view is reported. For example,
            // if nav_view and toolbar are both missing, the seven views before nav_view are found,
            // the block exits at nav_view, and only nav_view is named.
            id = R.id.changePictureButton;
            MaterialButton changePictureButton = ViewBindings.findChildViewById(rootView, id);
            if (changePictureButton == null) {
                break missingId;
            }

            // The nested ConstraintLayout is found by ID like any other child. It is not the root.
            id = R.id.constraintLayoutCustomerSupport;
            ConstraintLayout constraintLayoutCustomerSupport = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutCustomerSupport == null) {
                break missingId;
            }

            // Resource IDs here are snake_case (customer_support), while the fields use camelCase
            // (customerSupport).
            id = R.id.customer_support;
            MaterialTextView customerSupport = ViewBindings.findChildViewById(rootView, id);
            if (customerSupport == null) {
                break missingId;
            }

            id = R.id.customer_support_wp;
            MaterialTextView customerSupportWp = ViewBindings.findChildViewById(rootView, id);
            if (customerSupportWp == null) {
                break missingId;
            }

            id = R.id.designation;
            TextView designation = ViewBindings.findChildViewById(rootView, id);
            if (designation == null) {
                break missingId;
            }

            // The root is the drawer itself, so it is cast, not searched for. A root of another
            // type throws ClassCastException here. This happens only after the first five lookups
            // succeed, so a view missing earlier is reported first.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.iv_help_desk;
            ImageView ivHelpDesk = ViewBindings.findChildViewById(rootView, id);
            if (ivHelpDesk == null) {
                break missingId;
            }

            id = R.id.iv_help_desk_wp;
            ImageView ivHelpDeskWp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelpDeskWp == null) {
                break missingId;
            }

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rv_module_list;
            RecyclerView rvModuleList = ViewBindings.findChildViewById(rootView, id);
            if (rvModuleList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // rootView and drawerLayout are both passed the same root object.
            return new ActivityDashBoardBinding((DrawerLayout) rootView, changePictureButton,
                    constraintLayoutCustomerSupport, customerSupport, customerSupportWp, designation,
                    drawerLayout, ivHelpDesk, ivHelpDeskWp, navView, recyclerView, rvModuleList,
                    toolbar, tvCompanyName, userName);
        }
        // getResourceName yields the full "package:id/name" form, such as one ending in
        // id/nav_view, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
