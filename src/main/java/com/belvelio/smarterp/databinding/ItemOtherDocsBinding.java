/*
 * Binds the item_other_docs layout to typed fields: a LinearLayout root holding an ImageView, a
 * Spinner and a TextView. inflate builds the tree and bind fills the fields by id lookups,
 * throwing if any of the three children is missing, so a returned binding always has all three
 * views set.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ItemOtherDocsBinding implements ViewBinding {
  /**
   * Top of the layout as returned by getRoot. bind casts the root to LinearLayout, so passing a
   * differently typed root ends in ClassCastException once all children were found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOtherDocsImage;

  @NonNull
  public final Spinner spinnerDocumentType;

  @NonNull
  public final TextView tvRemove;

  private ItemOtherDocsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOtherDocsImage, @NonNull Spinner spinnerDocumentType,
      @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.ivOtherDocsImage = ivOtherDocsImage;
    this.spinnerDocumentType = spinnerDocumentType;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the value handed to bind is the inflated row. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_other_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherDocsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The layout ids use underscores while the fields use camel case. id is set before each
      // lookup so the break path knows which one failed.
      id = R.id.iv_other_docs_image;
      ImageView ivOtherDocsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherDocsImage == null) {
        break missingId;
      }

      id = R.id.spinner_document_type;
      Spinner spinnerDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDocumentType == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      return new ItemOtherDocsBinding((LinearLayout) rootView, ivOtherDocsImage,
          spinnerDocumentType, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
