/*
 * Gives typed access to the nineteen views of the activity_login layout, which holds user,
 * password and partner-code fields with their TextInputLayouts, a login button, logo and app name
 * and version texts, support contacts and privacy-policy texts. inflate inflates the layout and
 * calls bind on the root. bind checks each required child by ID in a fixed order. It throws at the
 * first one missing, so an instance exists only when all are present. Unlike the other layouts
 * here, no view is exposed as main.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.belvelio.smarterp.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * rootView is the only reference to the layout root, because no main field is bound here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * constraintLayoutCustomerSupport is a nested ConstraintLayout found by ID, separate from the
   * root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCustomerSupport;

  @NonNull
  public final MaterialTextView customerSupport;

  @NonNull
  public final MaterialTextView customerSupportWp;

  @NonNull
  public final EditText etPartnerCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final ImageView ivHelpDesk;

  @NonNull
  public final ImageView ivHelpDeskWp;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final MaterialTextView privacyPolicyClickableTextView;

  @NonNull
  public final MaterialTextView privacyPolicyTextView;

  @NonNull
  public final TextView textViewAppName;

  @NonNull
  public final TextView textViewAppVersion;

  @NonNull
  public final TextView textViewSmartERP;

  @NonNull
  public final TextInputLayout tilCmpny;

  @NonNull
  public final TextInputLayout tilPass;

  @NonNull
  public final TextInputLayout tilUser;

  /**
   * The constructor is private, so every instance comes from bind, after all eighteen child
   * lookups have succeeded.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin,
      @NonNull ConstraintLayout constraintLayoutCustomerSupport,
      @NonNull MaterialTextView customerSupport, @NonNull MaterialTextView customerSupportWp,
      @NonNull EditText etPartnerCode, @NonNull EditText etPassword, @NonNull EditText etUserId,
      @NonNull ImageView ivHelpDesk, @NonNull ImageView ivHelpDeskWp,
      @NonNull ImageView ivLoginLogo,
      @NonNull MaterialTextView privacyPolicyClickableTextView,
      @NonNull MaterialTextView privacyPolicyTextView, @NonNull TextView textViewAppName,
      @NonNull TextView textViewAppVersion, @NonNull TextView textViewSmartERP,
      @NonNull TextInputLayout tilCmpny, @NonNull TextInputLayout tilPass,
      @NonNull TextInputLayout tilUser) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.constraintLayoutCustomerSupport = constraintLayoutCustomerSupport;
    this.customerSupport = customerSupport;
    this.customerSupportWp = customerSupportWp;
    this.etPartnerCode = etPartnerCode;
    this.etPassword = etPassword;
    this.etUserId = etUserId;
    this.ivHelpDesk = ivHelpDesk;
    this.ivHelpDeskWp = ivHelpDeskWp;
    this.ivLoginLogo = ivLoginLogo;
    this.privacyPolicyClickableTextView = privacyPolicyClickableTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.textViewAppName = textViewAppName;
    this.textViewAppVersion = textViewAppVersion;
    this.textViewSmartERP = textViewSmartERP;
    this.tilCmpny = tilCmpny;
    this.tilPass = tilPass;
    this.tilUser = tilUser;
  }

  /**
   * With no main field, getRoot is the only way callers reach the root ConstraintLayout, for
   * example to pass it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the call returns the new root. A non-null parent
    // still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the block with id naming the missing view.
    missingId: {
      // Lookups stop at the first miss in the order written. For example, if btnLogin and tilUser
      // are both absent, only btnLogin is reported.
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCustomerSupport;
      ConstraintLayout constraintLayoutCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCustomerSupport == null) {
        break missingId;
      }

      // The lookup uses the resource ID customer_support while the field is named customerSupport.
      // Renaming the ID in the layout changes this constant, not the field name.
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

      id = R.id.etPartnerCode;
      EditText etPartnerCode = ViewBindings.findChildViewById(rootView, id);
      if (etPartnerCode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUserId;
      EditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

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

      // ivLoginLogo is checked after iv_help_desk and iv_help_desk_wp. When several images are
      // missing, this order decides which one is reported.
      id = R.id.ivLoginLogo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.privacyPolicyClickableTextView;
      MaterialTextView privacyPolicyClickableTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyClickableTextView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      MaterialTextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textViewAppVersion;
      TextView textViewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppVersion == null) {
        break missingId;
      }

      id = R.id.textViewSmartERP;
      TextView textViewSmartERP = ViewBindings.findChildViewById(rootView, id);
      if (textViewSmartERP == null) {
        break missingId;
      }

      id = R.id.tilCmpny;
      TextInputLayout tilCmpny = ViewBindings.findChildViewById(rootView, id);
      if (tilCmpny == null) {
        break missingId;
      }

      id = R.id.tilPass;
      TextInputLayout tilPass = ViewBindings.findChildViewById(rootView, id);
      if (tilPass == null) {
        break missingId;
      }

      id = R.id.tilUser;
      TextInputLayout tilUser = ViewBindings.findChildViewById(rootView, id);
      if (tilUser == null) {
        break missingId;
      }

      // Unlike the layouts that bind main, the root is cast only here, after all lookups. A
      // missing child therefore raises NullPointerException first, and a root of the wrong type
      // raises ClassCastException only once every child has been found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin,
          constraintLayoutCustomerSupport, customerSupport, customerSupportWp, etPartnerCode,
          etPassword, etUserId, ivHelpDesk, ivHelpDeskWp, ivLoginLogo,
          privacyPolicyClickableTextView, privacyPolicyTextView, textViewAppName,
          textViewAppVersion, textViewSmartERP, tilCmpny, tilPass, tilUser);
    }
    // getResourceName gives a name such as package:id/tilPass, so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
