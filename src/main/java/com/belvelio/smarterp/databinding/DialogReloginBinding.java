package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.belvelio.smarterp.R;

/**
 * A view binding class for the R.layout.dialog_relogin layout.
 */
public final class DialogReloginBinding implements ViewBinding {

    /**
     * The root view is the ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All seven views are required; removing any of them from the layout makes bind throw at
     * runtime.
     */
    @NonNull
    public final Button btnReLogin;

    @NonNull
    public final EditText etCompanyCode;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etUserID;

    @NonNull
    public final TextInputLayout tilCompany;

    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final TextInputLayout tilUserID;

    private DialogReloginBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btnReLogin,
            @NonNull EditText etCompanyCode,
            @NonNull EditText etPassword,
            @NonNull EditText etUserID,
            @NonNull TextInputLayout tilCompany,
            @NonNull TextInputLayout tilPassword,
            @NonNull TextInputLayout tilUserID) {
        this.rootView = rootView;
        this.btnReLogin = btnReLogin;
        this.etCompanyCode = etCompanyCode;
        this.etPassword = etPassword;
        this.etUserID = etUserID;
        this.tilCompany = tilCompany;
        this.tilPassword = tilPassword;
        this.tilUserID = tilUserID;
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
     * Inflates an instance of {@link DialogReloginBinding DialogReloginBinding} using
     * the inflater passed in.
     *
     * @param inflater The inflater to use to inflate the view hierarchy
     * @return A binding for the inflated layout
     */
    @NonNull
    public static DialogReloginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link DialogReloginBinding DialogReloginBinding} using
     * the inflater passed in and optionally attached to a given parent view.
     *
     * @param inflater The inflater to use to inflate the view hierarchy
     * @param parent A view to be used as the parent in inflating the view hierarchy
     * @param attachToParent True to attach the inflated view hierarchy to the parent
     * @return A binding for the inflated layout
     */
    @NonNull
    public static DialogReloginBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached so bind receives the layout root itself; attaching, if
        // requested, is done explicitly next.
        View root = inflater.inflate(R.layout.dialog_relogin, parent, false);
        // A null parent combined with attachToParent true throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout view to a {@link DialogReloginBinding DialogReloginBinding}.
     *
     * @param rootView The layout view that contains the required layout objects
     * @return A binding for the layout view
     * @throws NullPointerException When a required child view is missing
     */
    @NonNull
    public static DialogReloginBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order matches field order, so the reported id is always the first absent view in
        // that order.
        missingId: {
            id = R.id.btnReLogin;
            Button btnReLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnReLogin == null) {
                break missingId;
            }

            id = R.id.etCompanyCode;
            EditText etCompanyCode = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyCode == null) {
                break missingId;
            }

            id = R.id.etPassword;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.etUserID;
            EditText etUserID = ViewBindings.findChildViewById(rootView, id);
            if (etUserID == null) {
                break missingId;
            }

            id = R.id.tilCompany;
            TextInputLayout tilCompany = ViewBindings.findChildViewById(rootView, id);
            if (tilCompany == null) {
                break missingId;
            }

            id = R.id.tilPassword;
            TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilPassword == null) {
                break missingId;
            }

            id = R.id.tilUserID;
            TextInputLayout tilUserID = ViewBindings.findChildViewById(rootView, id);
            if (tilUserID == null) {
                break missingId;
            }

            // The ConstraintLayout cast fails with ClassCastException if the inflated root has
            // another type.
            return new DialogReloginBinding((ConstraintLayout) rootView, btnReLogin, etCompanyCode,
                    etPassword, etUserID, tilCompany, tilPassword, tilUserID);
        }
        // getResourceName can itself throw if the id cannot be resolved against these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
