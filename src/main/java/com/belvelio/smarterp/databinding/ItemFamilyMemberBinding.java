/*
 * Binds the item_family_member layout: a LinearLayout root holding name and age inputs, a relation
 * Spinner and a remove TextView. inflate passes the new view tree to bind, which looks up all six
 * views by id, in the order of the fields, and hands them to the private constructor. The first
 * absent view ends bind with a NullPointerException naming its id. The caller reads values and
 * attaches listeners through the public final fields.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belvelio.smarterp.R;

public final class ItemFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each edit text and its TextInputLayout are looked up separately by their own ids; bind does
   * not derive one from the other, so both ids must exist in the layout.
   */
  @NonNull
  public final TextInputEditText etDynamicFamilyMemberAge;

  @NonNull
  public final TextInputEditText etDynamicFamilyMemberName;

  @NonNull
  public final TextInputLayout inputDynamicFamilyMemberAge;

  @NonNull
  public final TextInputLayout inputDynamicFamilyMemberName;

  /**
   * The Spinner is only bound here; its adapter and entries must be supplied by the caller.
   */
  @NonNull
  public final Spinner spinnerDynamicFamilyMemberRelation;

  @NonNull
  public final TextView tvRemove;

  private ItemFamilyMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etDynamicFamilyMemberAge,
      @NonNull TextInputEditText etDynamicFamilyMemberName,
      @NonNull TextInputLayout inputDynamicFamilyMemberAge,
      @NonNull TextInputLayout inputDynamicFamilyMemberName,
      @NonNull Spinner spinnerDynamicFamilyMemberRelation, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.etDynamicFamilyMemberAge = etDynamicFamilyMemberAge;
    this.etDynamicFamilyMemberName = etDynamicFamilyMemberName;
    this.inputDynamicFamilyMemberAge = inputDynamicFamilyMemberAge;
    this.inputDynamicFamilyMemberName = inputDynamicFamilyMemberName;
    this.spinnerDynamicFamilyMemberRelation = spinnerDynamicFamilyMemberRelation;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same final tree as attaching
    // directly, but lets bind receive the layout's own root. A null parent combined with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.item_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // The ids are snake case and the fields camel case; for example,
      // et_dynamic_family_member_age maps to etDynamicFamilyMemberAge.
      id = R.id.et_dynamic_family_member_age;
      TextInputEditText etDynamicFamilyMemberAge = ViewBindings.findChildViewById(rootView, id);
      if (etDynamicFamilyMemberAge == null) {
        break missingId;
      }

      id = R.id.et_dynamic_family_member_name;
      TextInputEditText etDynamicFamilyMemberName = ViewBindings.findChildViewById(rootView, id);
      if (etDynamicFamilyMemberName == null) {
        break missingId;
      }

      id = R.id.input_dynamic_family_member_age;
      TextInputLayout inputDynamicFamilyMemberAge = ViewBindings.findChildViewById(rootView, id);
      if (inputDynamicFamilyMemberAge == null) {
        break missingId;
      }

      id = R.id.input_dynamic_family_member_name;
      TextInputLayout inputDynamicFamilyMemberName = ViewBindings.findChildViewById(rootView, id);
      if (inputDynamicFamilyMemberName == null) {
        break missingId;
      }

      id = R.id.spinner_dynamic_family_member_relation;
      Spinner spinnerDynamicFamilyMemberRelation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDynamicFamilyMemberRelation == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups pass; any other root type
      // throws ClassCastException here.
      return new ItemFamilyMemberBinding((LinearLayout) rootView, etDynamicFamilyMemberAge,
          etDynamicFamilyMemberName, inputDynamicFamilyMemberAge, inputDynamicFamilyMemberName,
          spinnerDynamicFamilyMemberRelation, tvRemove);
    }
    // For example, a layout without tv_remove gives a message ending in ":id/tv_remove", because
    // id was last set to R.id.tv_remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
