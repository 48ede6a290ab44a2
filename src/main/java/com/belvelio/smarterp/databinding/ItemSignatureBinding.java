/*
 * Wraps a signature capture panel: a SignaturePad with a description, clear and save buttons, a
 * cancel floating button and their containers, all inside a FrameLayout root. The inflate
 * overloads load item_signature and pass the root to bind, which looks up eight children in
 * field-name order and stops at the first missing one. The root is exposed both through getRoot
 * and as rlSignaturePadContainer, so code using either reference acts on the same FrameLayout. No
 * listeners are set here; the class only holds references for callers to wire up.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvelio.smarterp.R;

public final class ItemSignatureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final FloatingActionButton fabCancel;

  @NonNull
  public final FrameLayout rlSignaturePadContainer;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final RelativeLayout signaturePadContainer;

  @NonNull
  public final TextView signaturePadDescription;

  /**
   * Takes the root and rlSignaturePadContainer as separate parameters, although bind passes the
   * same object for both.
   */
  private ItemSignatureBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull AppCompatButton clearButton,
      @NonNull FrameLayout divider, @NonNull FloatingActionButton fabCancel,
      @NonNull FrameLayout rlSignaturePadContainer, @NonNull AppCompatButton saveButton,
      @NonNull SignaturePad signaturePad, @NonNull RelativeLayout signaturePadContainer,
      @NonNull TextView signaturePadDescription) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.clearButton = clearButton;
    this.divider = divider;
    this.fabCancel = fabCancel;
    this.rlSignaturePadContainer = rlSignaturePadContainer;
    this.saveButton = saveButton;
    this.signaturePad = signaturePad;
    this.signaturePadContainer = signaturePadContainer;
    this.signaturePadDescription = signaturePadDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null. Otherwise parent only supplies layout params for the inflated root.
    View root = inflater.inflate(R.layout.item_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.clear_button;
      AppCompatButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.divider;
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fabCancel;
      FloatingActionButton fabCancel = ViewBindings.findChildViewById(rootView, id);
      if (fabCancel == null) {
        break missingId;
      }

      // This field is the root itself and findChildViewById searches only beneath the root, so it
      // is cast in place between the lookups. A root that is not a FrameLayout throws
      // ClassCastException here, after four children were already found.
      FrameLayout rlSignaturePadContainer = (FrameLayout) rootView;

      id = R.id.save_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      // SignaturePad comes from an external library. The lookup matches only by id, and the
      // assignment relies on the view at that id actually being a SignaturePad.
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.signaturePadContainer;
      RelativeLayout signaturePadContainer = ViewBindings.findChildViewById(rootView, id);
      if (signaturePadContainer == null) {
        break missingId;
      }

      id = R.id.signaturePadDescription;
      TextView signaturePadDescription = ViewBindings.findChildViewById(rootView, id);
      if (signaturePadDescription == null) {
        break missingId;
      }

      return new ItemSignatureBinding((FrameLayout) rootView, buttonsContainer, clearButton,
          divider, fabCancel, rlSignaturePadContainer, saveButton, signaturePad,
          signaturePadContainer, signaturePadDescription);
    }
    // For example, a layout without save_button passes the first four lookups and the root cast,
    // then breaks with id set to save_button, and that name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
