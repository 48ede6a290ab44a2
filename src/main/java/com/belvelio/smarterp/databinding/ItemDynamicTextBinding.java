/*
 * Binds the item_dynamic_text layout. A ConstraintLayout root holds a divider, a LinearLayout and
 * three TextViews, each looked up by id in bind and stored in a final field. Both inflate
 * overloads end in bind, which throws on the first missing view.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ItemDynamicTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The divider is typed as a plain View, so any view class carrying this id binds without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvDynamicAnswer;

  @NonNull
  public final TextView tvDynamicComment;

  private ItemDynamicTextBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout ll1, @NonNull TextView tvDynamic, @NonNull TextView tvDynamicAnswer,
      @NonNull TextView tvDynamicComment) {
    this.rootView = rootView;
    this.divider = divider;
    this.ll1 = ll1;
    this.tvDynamic = tvDynamic;
    this.tvDynamicAnswer = tvDynamicAnswer;
    this.tvDynamicComment = tvDynamicComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; parent only provides layout params, and addView
    // attaches it when asked. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing view is reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tvDynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tvDynamicAnswer;
      TextView tvDynamicAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicAnswer == null) {
        break missingId;
      }

      id = R.id.tvDynamicComment;
      TextView tvDynamicComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicComment == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed. A root of another type
      // fails here with ClassCastException.
      return new ItemDynamicTextBinding((ConstraintLayout) rootView, divider, ll1, tvDynamic,
          tvDynamicAnswer, tvDynamicComment);
    }
    // For example, a missing tvDynamicComment gives a message ending in ":id/tvDynamicComment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
