/*
 * Binds the views of an alert layout with a LinearLayout root: two buttons, two text inputs, an
 * image and a text view. inflate creates the layout and hands it to bind. bind finds the six
 * children in a fixed order and throws, naming the first id it cannot find. The private
 * constructor runs only after all six lookups succeed, so each public field is non-null.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

/**
 * Fields are final and set once by the constructor from bind's lookups.
 */
public final class AttenAlertLayoutInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final AppCompatEditText etKms;

  @NonNull
  public final EditText etRemarksAlert;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final AppCompatTextView tvOutKms;

  /**
   * Private; bind is its only caller, after every lookup has returned a view.
   */
  private AttenAlertLayoutInBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull AppCompatEditText etKms, @NonNull EditText etRemarksAlert,
      @NonNull ImageView imgUser, @NonNull AppCompatTextView tvOutKms) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etKms = etKms;
    this.etRemarksAlert = etRemarksAlert;
    this.imgUser = imgUser;
    this.tvOutKms = tvOutKms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttenAlertLayoutInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttenAlertLayoutInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the new view rather than the parent; any attachment
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.atten_alert_layout_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttenAlertLayoutInBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the lines after the block, which name the id that failed.
    missingId: {
      // Ids here mix snake_case and camelCase exactly as they appear in the layout resource, so a
      // renamed id in the layout must be renamed here too.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_kms;
      AppCompatEditText etKms = ViewBindings.findChildViewById(rootView, id);
      if (etKms == null) {
        break missingId;
      }

      id = R.id.etRemarks_alert;
      EditText etRemarksAlert = ViewBindings.findChildViewById(rootView, id);
      if (etRemarksAlert == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.tv_out_kms;
      AppCompatTextView tvOutKms = ViewBindings.findChildViewById(rootView, id);
      if (tvOutKms == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after the lookups
      // succeed.
      return new AttenAlertLayoutInBinding((LinearLayout) rootView, btnCancel, btnOk, etKms,
          etRemarksAlert, imgUser, tvOutKms);
    }
    // Produces a name such as com.belvelio.smarterp:id/et_kms for the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
