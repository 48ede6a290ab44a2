/*
 * Holds the nineteen views of the item_recruited_employee layout: a LinearLayout root and eighteen
 * children that are CardView, ConstraintLayout, LinearLayout, TextView, ImageView or plain View.
 * inflate builds the tree without attaching it and hands it to bind. bind looks up each child once
 * by id, in the order of the fields, and throws on the first absent one. Each lookup searches the
 * whole tree below the root, so views inside containers are found without first resolving the
 * container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ItemRecruitedEmployeeBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind and returned by getRoot. The cast in bind happens only after
   * all eighteen lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id card_view below the root, so it is a child of rootView rather than rootView
   * itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView designation;

  @NonNull
  public final TextView doj;

  @NonNull
  public final TextView empCode;

  /**
   * header and ll1 are ConstraintLayouts, while ll2, ll3 and the other ll-prefixed fields are
   * LinearLayouts. bind's typed locals assume these classes, so a view of another class under the
   * same id fails with ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llDesignation;

  @NonNull
  public final LinearLayout llEmpCode;

  @NonNull
  public final LinearLayout llMobileNo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView username;

  /**
   * verticalView and view are typed as plain View, so any widget class under those ids is accepted
   * and only presence is checked.
   */
  @NonNull
  public final View verticalView;

  @NonNull
  public final View view;

  /**
   * Parameters follow the field order, which is also the lookup order in bind. Several parameters
   * share a type, such as the two Views and the LinearLayouts, so swapping arguments of the same
   * type would still compile and bind the wrong view.
   */
  private ItemRecruitedEmployeeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView designation, @NonNull TextView doj, @NonNull TextView empCode,
      @NonNull ConstraintLayout header, @NonNull ConstraintLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llDesignation,
      @NonNull LinearLayout llEmpCode, @NonNull LinearLayout llMobileNo,
      @NonNull LinearLayout llName, @NonNull TextView phoneNumber, @NonNull TextView status,
      @NonNull ImageView userImage, @NonNull TextView username, @NonNull View verticalView,
      @NonNull View view) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.designation = designation;
    this.doj = doj;
    this.empCode = empCode;
    this.header = header;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llDesignation = llDesignation;
    this.llEmpCode = llEmpCode;
    this.llMobileNo = llMobileNo;
    this.llName = llName;
    this.phoneNumber = phoneNumber;
    this.status = status;
    this.userImage = userImage;
    this.username = username;
    this.verticalView = verticalView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitedEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitedEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this row's LinearLayout. attachToParent true needs a
    // non-null parent, because the attach is the addView call below.
    View root = inflater.inflate(R.layout.item_recruited_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitedEmployeeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id card_view differs from the field name cardView. Each id is stored before its lookup
      // so a break leaves the failing id behind; for example, when only the last view is absent,
      // the message names view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.doj;
      TextView doj = ViewBindings.findChildViewById(rootView, id);
      if (doj == null) {
        break missingId;
      }

      id = R.id.empCode;
      TextView empCode = ViewBindings.findChildViewById(rootView, id);
      if (empCode == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll1;
      ConstraintLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.llDesignation;
      LinearLayout llDesignation = ViewBindings.findChildViewById(rootView, id);
      if (llDesignation == null) {
        break missingId;
      }

      id = R.id.llEmpCode;
      LinearLayout llEmpCode = ViewBindings.findChildViewById(rootView, id);
      if (llEmpCode == null) {
        break missingId;
      }

      id = R.id.llMobileNo;
      LinearLayout llMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNo == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.verticalView;
      View verticalView = ViewBindings.findChildViewById(rootView, id);
      if (verticalView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemRecruitedEmployeeBinding((LinearLayout) rootView, cardView, designation, doj,
          empCode, header, ll1, ll2, ll3, llDesignation, llEmpCode, llMobileNo, llName, phoneNumber,
          status, userImage, username, verticalView, view);
    }
    // Only reached by a break. With eighteen required ids, any single one missing from the layout
    // stops binding here, and getResourceName turns that int id into the text shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
