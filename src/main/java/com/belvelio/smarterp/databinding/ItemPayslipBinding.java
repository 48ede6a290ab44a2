/*
 * Gives typed access to the views of the item_payslip layout, whose root is a CardView containing
 * two ImageViews, a LinearLayout and two TextViews. inflate creates the tree, and bind checks each
 * child id in turn, throwing on the first absent one, so an existing binding holds only non-null
 * views. Unlike the other children, cardModule is not searched for, because it is the root itself.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ItemPayslipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, so cardModule and getRoot() both return the card that bind received.
   */
  @NonNull
  public final CardView cardModule;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvTitle;

  private ItemPayslipBinding(@NonNull CardView rootView, @NonNull CardView cardModule,
      @NonNull ImageView ivDownload, @NonNull ImageView ivView,
      @NonNull LinearLayout linearLayout2, @NonNull TextView tvDesignation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardModule = cardModule;
    this.ivDownload = ivDownload;
    this.ivView = ivView;
    this.linearLayout2 = linearLayout2;
    this.tvDesignation = tvDesignation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayslipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the card, not the parent. The parent argument
    // only provides layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_payslip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayslipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException at once, before any missing child could be reported. After this point
      // the later (CardView) cast cannot fail.
      CardView cardModule = (CardView) rootView;

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivView;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tvDesignation;
      TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPayslipBinding((CardView) rootView, cardModule, ivDownload, ivView,
          linearLayout2, tvDesignation, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
