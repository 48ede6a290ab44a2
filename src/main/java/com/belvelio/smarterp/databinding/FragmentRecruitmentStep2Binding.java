/*
 * Inflates the fragment_recruitment_step2 layout, or wraps a view tree already inflated from it,
 * and exposes every view with an id as a typed public final field. Both inflate overloads end in
 * bind, which can also be called directly on an existing root. bind looks up each child by
 * resource id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. If every lookup succeeds, it passes all references to
 * the private constructor. The root ScrollView is held twice: privately as rootView for getRoot,
 * and publicly as fragmentContainer.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belvelio.smarterp.R;

/**
 * Holds one reference per identified view of a single inflated tree. Every field is final and set
 * only by the private constructor, so an instance always points at the same view objects. If the
 * layout is inflated again, the caller needs a new binding from inflate or bind rather than
 * reusing an old one. The binding keeps no state of its own: text, checked state and visibility
 * are read from the views each time.
 */
public final class FragmentRecruitmentStep2Binding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind passes the same cast rootView object for both this
   * field and fragmentContainer, so the two always refer to one instance.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, this is non-null in any constructed instance, because bind only
   * reaches the constructor after each lookup has returned a view.
   */
  @NonNull
  public final Button btnBankSearch;

  @NonNull
  public final Button btnSubmit;

  /**
   * The only CheckBox in the binding. Its checked state is not copied here, so callers must read
   * it from the view whenever they need it.
   */
  @NonNull
  public final CheckBox cbSameAsAbove;

  /**
   * The four CardView fields are looked up independently of one another. bind checks only that
   * each id exists somewhere below the root, not how the cards nest inside each other.
   */
  @NonNull
  public final CardView cvBankDetails;

  @NonNull
  public final CardView cvContactDetails;

  @NonNull
  public final CardView cvLocalAddress;

  @NonNull
  public final CardView cvPermanentAddress;

  /**
   * The TextInputEditText fields run from here through etReference. Each R.id constant used in
   * bind has the same name as its field, so renaming an id in the layout means renaming the field,
   * the constructor parameter and the lookup together.
   */
  @NonNull
  public final TextInputEditText etAccountHolderName;

  @NonNull
  public final TextInputEditText etAccountNo;

  @NonNull
  public final TextInputEditText etBranchName;

  @NonNull
  public final TextInputEditText etEmailID;

  @NonNull
  public final TextInputEditText etEmergencyName;

  @NonNull
  public final TextInputEditText etEmergencyNo;

  @NonNull
  public final TextInputEditText etIfscCode;

  @NonNull
  public final TextInputEditText etPermanentAddress;

  @NonNull
  public final TextInputEditText etRecruitDistrict;

  @NonNull
  public final TextInputEditText etRecruitLine1;

  /**
   * The fields are declared in plain character order, and uppercase letters sort before lowercase
   * ones. That is why etRecruitPPincode ('P' is 0x50) comes before etRecruitPdistrict ('d' is
   * 0x64), and bind checks them in that same order.
   */
  @NonNull
  public final TextInputEditText etRecruitPPincode;

  @NonNull
  public final TextInputEditText etRecruitPdistrict;

  @NonNull
  public final TextInputEditText etRecruitPincode;

  @NonNull
  public final TextInputEditText etRecruitPline1;

  @NonNull
  public final TextInputEditText etRecruitPoliceStation;

  @NonNull
  public final TextInputEditText etRecruitPostOffice;

  @NonNull
  public final TextInputEditText etRecruitPpoliceStation;

  @NonNull
  public final TextInputEditText etRecruitPpostOffice;

  @NonNull
  public final TextInputEditText etRecruitPstate;

  @NonNull
  public final TextInputEditText etRecruitState;

  @NonNull
  public final TextInputEditText etReference;

  /**
   * Public alias of the root ScrollView. bind does not look it up by id; it casts the root view it
   * was given, so this is the same object that getRoot returns.
   */
  @NonNull
  public final ScrollView fragmentContainer;

  /**
   * The first of the TextInputLayout fields prefixed "input". The til-prefixed fields further down
   * share the same type and are bound the same way; the binding keeps no link between any layout
   * field and an edit-text field.
   */
  @NonNull
  public final TextInputLayout inputAccountHolderName;

  @NonNull
  public final TextInputLayout inputBranchName;

  @NonNull
  public final TextInputLayout inputIfscCode;

  @NonNull
  public final TextInputLayout inputRecruitDistrict;

  @NonNull
  public final TextInputLayout inputRecruitLine1;

  @NonNull
  public final TextInputLayout inputRecruitPPincode;

  @NonNull
  public final TextInputLayout inputRecruitPdistrict;

  @NonNull
  public final TextInputLayout inputRecruitPincode;

  @NonNull
  public final TextInputLayout inputRecruitPline1;

  @NonNull
  public final TextInputLayout inputRecruitPoliceStation;

  @NonNull
  public final TextInputLayout inputRecruitPostOffice;

  @NonNull
  public final TextInputLayout inputRecruitPpoliceStation;

  @NonNull
  public final TextInputLayout inputRecruitPpostOffice;

  @NonNull
  public final TextInputLayout inputRecruitPstate;

  @NonNull
  public final TextInputLayout inputRecruitState;

  /**
   * The four arrow ImageView fields hold only references. Any rotation or click handling on them
   * has to be attached by the caller after binding.
   */
  @NonNull
  public final ImageView ivArrowDown1;

  @NonNull
  public final ImageView ivArrowDown2;

  @NonNull
  public final ImageView ivArrowDown3;

  @NonNull
  public final ImageView ivArrowDown4;

  /**
   * Declared as a TextView, despite its prefix, because bind assigns the looked-up view to a
   * TextView local. Only TextView and View methods are available without a further cast.
   */
  @NonNull
  public final TextView ivRemoveImage;

  @NonNull
  public final ImageView ivUploadedPassbookImage;

  /**
   * The numbered ConstraintLayout fields run from here through ll9, in character order: ll1, ll10
   * to ll19, ll2, ll20 to ll23, then ll3 to ll9.
   */
  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final ConstraintLayout ll10;

  @NonNull
  public final ConstraintLayout ll11;

  @NonNull
  public final ConstraintLayout ll12;

  @NonNull
  public final ConstraintLayout ll13;

  @NonNull
  public final ConstraintLayout ll14;

  @NonNull
  public final ConstraintLayout ll15;

  @NonNull
  public final ConstraintLayout ll16;

  @NonNull
  public final ConstraintLayout ll17;

  @NonNull
  public final ConstraintLayout ll18;

  @NonNull
  public final ConstraintLayout ll19;

  @NonNull
  public final ConstraintLayout ll2;

  @NonNull
  public final ConstraintLayout ll20;

  @NonNull
  public final ConstraintLayout ll21;

  @NonNull
  public final ConstraintLayout ll22;

  @NonNull
  public final ConstraintLayout ll23;

  @NonNull
  public final ConstraintLayout ll3;

  @NonNull
  public final ConstraintLayout ll4;

  @NonNull
  public final ConstraintLayout ll5;

  @NonNull
  public final ConstraintLayout ll6;

  @NonNull
  public final ConstraintLayout ll7;

  @NonNull
  public final ConstraintLayout ll8;

  @NonNull
  public final ConstraintLayout ll9;

  /**
   * These four ConstraintLayout fields are matched by their own ids, separately from the numbered
   * ones and from the rl-prefixed fields below.
   */
  @NonNull
  public final ConstraintLayout llBankDetails;

  @NonNull
  public final ConstraintLayout llContactDetails;

  @NonNull
  public final ConstraintLayout llLocalAddress;

  @NonNull
  public final ConstraintLayout llPermanentAddress;

  /**
   * The numbered ImageView fields follow the same character ordering as the ll fields, so logo19
   * sits between logo17 and logo2. bind checks each one, so a layout must contain every id listed
   * here.
   */
  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo10;

  @NonNull
  public final ImageView logo11;

  @NonNull
  public final ImageView logo12;

  @NonNull
  public final ImageView logo13;

  @NonNull
  public final ImageView logo14;

  @NonNull
  public final ImageView logo15;

  @NonNull
  public final ImageView logo16;

  @NonNull
  public final ImageView logo17;

  @NonNull
  public final ImageView logo19;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ImageView logo20;

  @NonNull
  public final ImageView logo21;

  @NonNull
  public final ImageView logo22;

  @NonNull
  public final ImageView logo23;

  @NonNull
  public final ImageView logo3;

  @NonNull
  public final ImageView logo4;

  @NonNull
  public final ImageView logo5;

  @NonNull
  public final ImageView logo6;

  @NonNull
  public final ImageView logo7;

  @NonNull
  public final ImageView logo8;

  @NonNull
  public final ImageView logo9;

  /**
   * Unlike fragmentContainer, this ConstraintLayout is found by id among the root's descendants,
   * so it is a different object from the root.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The rl-prefixed fields are ConstraintLayout references like the ll ones. Their names do not
   * change how they are looked up or stored.
   */
  @NonNull
  public final ConstraintLayout rlBankDetails;

  @NonNull
  public final ConstraintLayout rlContactDetails;

  @NonNull
  public final ConstraintLayout rlLocalAddress;

  @NonNull
  public final ConstraintLayout rlPermanentAddress;

  /**
   * The til-prefixed TextInputLayout fields. Like the input-prefixed ones, each is found
   * independently and is non-null once the binding exists.
   */
  @NonNull
  public final TextInputLayout tilAccountNo;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilEmergencyName;

  @NonNull
  public final TextInputLayout tilEmergencyNo;

  @NonNull
  public final TextInputLayout tilPermAddress;

  @NonNull
  public final TextInputLayout tilReference;

  /**
   * This field uses the AppCompat Toolbar type, not android.widget.Toolbar. That matters for code
   * passing it to AppCompat APIs, and the layout's view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The tvHeader fields are plain TextView references. Their declaration order (10, 6, 7, 9)
   * follows character order, where "1" sorts before "6".
   */
  @NonNull
  public final TextView tvHeader10;

  @NonNull
  public final TextView tvHeader6;

  @NonNull
  public final TextView tvHeader7;

  @NonNull
  public final TextView tvHeader9;

  @NonNull
  public final TextView tvUploadHint;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so the argument order
   * in bind's call must match this list exactly. Swapping two ConstraintLayout or ImageView
   * arguments would still compile but would bind the wrong views.
   */
  private FragmentRecruitmentStep2Binding(@NonNull ScrollView rootView, @NonNull Button btnBankSearch,
      @NonNull Button btnSubmit, @NonNull CheckBox cbSameAsAbove, @NonNull CardView cvBankDetails,
      @NonNull CardView cvContactDetails, @NonNull CardView cvLocalAddress,
      @NonNull CardView cvPermanentAddress, @NonNull TextInputEditText etAccountHolderName,
      @NonNull TextInputEditText etAccountNo, @NonNull TextInputEditText etBranchName,
      @NonNull TextInputEditText etEmailID, @NonNull TextInputEditText etEmergencyName,
      @NonNull TextInputEditText etEmergencyNo, @NonNull TextInputEditText etIfscCode,
      @NonNull TextInputEditText etPermanentAddress, @NonNull TextInputEditText etRecruitDistrict,
      @NonNull TextInputEditText etRecruitLine1, @NonNull TextInputEditText etRecruitPPincode,
      @NonNull TextInputEditText etRecruitPdistrict, @NonNull TextInputEditText etRecruitPincode,
      @NonNull TextInputEditText etRecruitPline1, @NonNull TextInputEditText etRecruitPoliceStation,
      @NonNull TextInputEditText etRecruitPostOffice,
      @NonNull TextInputEditText etRecruitPpoliceStation,
      @NonNull TextInputEditText etRecruitPpostOffice, @NonNull TextInputEditText etRecruitPstate,
      @NonNull TextInputEditText etRecruitState, @NonNull TextInputEditText etReference,
      @NonNull ScrollView fragmentContainer, @NonNull TextInputLayout inputAccountHolderName,
      @NonNull TextInputLayout inputBranchName, @NonNull TextInputLayout inputIfscCode,
      @NonNull TextInputLayout inputRecruitDistrict, @NonNull TextInputLayout inputRecruitLine1,
      @NonNull TextInputLayout inputRecruitPPincode, @NonNull TextInputLayout inputRecruitPdistrict,
      @NonNull TextInputLayout inputRecruitPincode, @NonNull TextInputLayout inputRecruitPline1,
      @NonNull TextInputLayout inputRecruitPoliceStation,
      @NonNull TextInputLayout inputRecruitPostOffice,
      @NonNull TextInputLayout inputRecruitPpoliceStation,
      @NonNull TextInputLayout inputRecruitPpostOffice, @NonNull TextInputLayout inputRecruitPstate,
      @NonNull TextInputLayout inputRecruitState, @NonNull ImageView ivArrowDown1,
      @NonNull ImageView ivArrowDown2, @NonNull ImageView ivArrowDown3,
      @NonNull ImageView ivArrowDown4, @NonNull TextView ivRemoveImage,
      @NonNull ImageView ivUploadedPassbookImage, @NonNull ConstraintLayout ll1,
      @NonNull ConstraintLayout ll10, @NonNull ConstraintLayout ll11, @NonNull ConstraintLayout ll12,
      @NonNull ConstraintLayout ll13, @NonNull ConstraintLayout ll14,
      @NonNull ConstraintLayout ll15, @NonNull ConstraintLayout ll16,
      @NonNull ConstraintLayout ll17, @NonNull ConstraintLayout ll18,
      @NonNull ConstraintLayout ll19, @NonNull ConstraintLayout ll2, @NonNull ConstraintLayout ll20,
      @NonNull ConstraintLayout ll21, @NonNull ConstraintLayout ll22,
      @NonNull ConstraintLayout ll23, @NonNull ConstraintLayout ll3, @NonNull ConstraintLayout ll4,
      @NonNull ConstraintLayout ll5, @NonNull ConstraintLayout ll6, @NonNull ConstraintLayout ll7,
      @NonNull ConstraintLayout ll8, @NonNull ConstraintLayout ll9,
      @NonNull ConstraintLayout llBankDetails, @NonNull ConstraintLayout llContactDetails,
      @NonNull ConstraintLayout llLocalAddress, @NonNull ConstraintLayout llPermanentAddress,
      @NonNull ImageView logo1, @NonNull ImageView logo10, @NonNull ImageView logo11,
      @NonNull ImageView logo12, @NonNull ImageView logo13, @NonNull ImageView logo14,
      @NonNull ImageView logo15, @NonNull ImageView logo16, @NonNull ImageView logo17,
      @NonNull ImageView logo19, @NonNull ImageView logo2, @NonNull ImageView logo20,
      @NonNull ImageView logo21, @NonNull ImageView logo22, @NonNull ImageView logo23,
      @NonNull ImageView logo3, @NonNull ImageView logo4, @NonNull ImageView logo5,
      @NonNull ImageView logo6, @NonNull ImageView logo7, @NonNull ImageView logo8,
      @NonNull ImageView logo9, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout rlBankDetails, @NonNull ConstraintLayout rlContactDetails,
      @NonNull ConstraintLayout rlLocalAddress, @NonNull ConstraintLayout rlPermanentAddress,
      @NonNull TextInputLayout tilAccountNo, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilEmergencyName, @NonNull TextInputLayout tilEmergencyNo,
      @NonNull TextInputLayout tilPermAddress, @NonNull TextInputLayout tilReference,
      @NonNull Toolbar toolbar, @NonNull TextView tvHeader10, @NonNull TextView tvHeader6,
      @NonNull TextView tvHeader7, @NonNull TextView tvHeader9, @NonNull TextView tvUploadHint) {
    // rootView is stored before the public fields. Each assignment copies the reference handed in
    // by bind; none of them inspects the view.
    this.rootView = rootView;
    this.btnBankSearch = btnBankSearch;
    this.btnSubmit = btnSubmit;
    this.cbSameAsAbove = cbSameAsAbove;
    this.cvBankDetails = cvBankDetails;
    this.cvContactDetails = cvContactDetails;
    this.cvLocalAddress = cvLocalAddress;
    this.cvPermanentAddress = cvPermanentAddress;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountNo = etAccountNo;
    this.etBranchName = etBranchName;
    this.etEmailID = etEmailID;
    this.etEmergencyName = etEmergencyName;
    this.etEmergencyNo = etEmergencyNo;
    this.etIfscCode = etIfscCode;
    this.etPermanentAddress = etPermanentAddress;
    this.etRecruitDistrict = etRecruitDistrict;
    this.etRecruitLine1 = etRecruitLine1;
    this.etRecruitPPincode = etRecruitPPincode;
    this.etRecruitPdistrict = etRecruitPdistrict;
    this.etRecruitPincode = etRecruitPincode;
    this.etRecruitPline1 = etRecruitPline1;
    this.etRecruitPoliceStation = etRecruitPoliceStation;
    this.etRecruitPostOffice = etRecruitPostOffice;
    this.etRecruitPpoliceStation = etRecruitPpoliceStation;
    this.etRecruitPpostOffice = etRecruitPpostOffice;
    this.etRecruitPstate = etRecruitPstate;
    this.etRecruitState = etRecruitState;
    this.etReference = etReference;
    this.fragmentContainer = fragmentContainer;
    this.inputAccountHolderName = inputAccountHolderName;
    this.inputBranchName = inputBranchName;
    this.inputIfscCode = inputIfscCode;
    this.inputRecruitDistrict = inputRecruitDistrict;
    this.inputRecruitLine1 = inputRecruitLine1;
    this.inputRecruitPPincode = inputRecruitPPincode;
    this.inputRecruitPdistrict = inputRecruitPdistrict;
    this.inputRecruitPincode = inputRecruitPincode;
    this.inputRecruitPline1 = inputRecruitPline1;
    this.inputRecruitPoliceStation = inputRecruitPoliceStation;
    this.inputRecruitPostOffice = inputRecruitPostOffice;
    this.inputRecruitPpoliceStation = inputRecruitPpoliceStation;
    this.inputRecruitPpostOffice = inputRecruitPpostOffice;
    this.inputRecruitPstate = inputRecruitPstate;
    this.inputRecruitState = inputRecruitState;
    this.ivArrowDown1 = ivArrowDown1;
    this.ivArrowDown2 = ivArrowDown2;
    this.ivArrowDown3 = ivArrowDown3;
    this.ivArrowDown4 = ivArrowDown4;
    this.ivRemoveImage = ivRemoveImage;
    this.ivUploadedPassbookImage = ivUploadedPassbookImage;
    // The numbered ConstraintLayout fields are assigned in the same character order as the
    // parameters (ll1, ll10, and so on), which keeps each name paired with its own argument.
    this.ll1 = ll1;
    this.ll10 = ll10;
    this.ll11 = ll11;
    this.ll12 = ll12;
    this.ll13 = ll13;
    this.ll14 = ll14;
    this.ll15 = ll15;
    this.ll16 = ll16;
    this.ll17 = ll17;
    this.ll18 = ll18;
    this.ll19 = ll19;
    this.ll2 = ll2;
    this.ll20 = ll20;
    this.ll21 = ll21;
    this.ll22 = ll22;
    this.ll23 = ll23;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.llBankDetails = llBankDetails;
    this.llContactDetails = llContactDetails;
    this.llLocalAddress = llLocalAddress;
    this.llPermanentAddress = llPermanentAddress;
    this.logo1 = logo1;
    this.logo10 = logo10;
    this.logo11 = logo11;
    this.logo12 = logo12;
    this.logo13 = logo13;
    this.logo14 = logo14;
    this.logo15 = logo15;
    this.logo16 = logo16;
    this.logo17 = logo17;
    this.logo19 = logo19;
    this.logo2 = logo2;
    this.logo20 = logo20;
    this.logo21 = logo21;
    this.logo22 = logo22;
    this.logo23 = logo23;
    this.logo3 = logo3;
    this.logo4 = logo4;
    this.logo5 = logo5;
    this.logo6 = logo6;
    this.logo7 = logo7;
    this.logo8 = logo8;
    this.logo9 = logo9;
    this.main = main;
    this.rlBankDetails = rlBankDetails;
    this.rlContactDetails = rlContactDetails;
    this.rlLocalAddress = rlLocalAddress;
    this.rlPermanentAddress = rlPermanentAddress;
    this.tilAccountNo = tilAccountNo;
    this.tilEmail = tilEmail;
    this.tilEmergencyName = tilEmergencyName;
    this.tilEmergencyNo = tilEmergencyNo;
    this.tilPermAddress = tilPermAddress;
    this.tilReference = tilReference;
    this.toolbar = toolbar;
    this.tvHeader10 = tvHeader10;
    this.tvHeader6 = tvHeader6;
    this.tvHeader7 = tvHeader7;
    this.tvHeader9 = tvHeader9;
    this.tvUploadHint = tvUploadHint;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers get the root as
   * a ScrollView without a cast. The returned object is the same as fragmentContainer.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater creates no
   * LayoutParams for the root, so any layout_ attributes on the layout's root element are not
   * applied until the view is added to a container.
   */
  @NonNull
  public static FragmentRecruitmentStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Three-step path: inflate against parent, optionally attach, then bind. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly. When it is false,
   * parent may be null, and it is used only for LayoutParams.
   */
  @NonNull
  public static FragmentRecruitmentStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed to false, so the call returns the inflated root rather than
    // the parent. The parent is still passed so that the root's LayoutParams are built for that
    // parent type.
    View root = inflater.inflate(R.layout.fragment_recruitment_step2, parent, false);
    // Attachment happens here, before bind. If bind then throws for a missing id, the inflated
    // root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any NullPointerException from a missing view, or ClassCastException from a root that is not
    // a ScrollView, comes out of bind and passes straight through to the caller.
    return bind(root);
  }

  /**
   * Accepts any view tree. Its root must be a ScrollView, and every id listed below must be
   * present beneath it; otherwise the method throws instead of returning a partial binding.
   */
  @NonNull
  public static FragmentRecruitmentStep2Binding bind(@NonNull View rootView) {
    // Every view is required; the first one not found breaks out to the exception below.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the throw below. The shared id variable carries the identifier of
    // whichever lookup failed.
    missingId: {
      // Assigning id before each lookup is what makes the error message name the right view. A new
      // lookup added without this step would report the id of the previous view instead.
      id = R.id.btnBankSearch;
      // findChildViewById searches the views beneath the root by id. The generic return is cast to
      // the local's declared type, so a view of the wrong class raises ClassCastException here
      // rather than a missing-view error.
      Button btnBankSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnBankSearch == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Lookups run in field order, so the exception reports only the first absent id. If both
      // cbSameAsAbove and toolbar were missing, the message would name cbSameAsAbove and say
      // nothing about toolbar.
      id = R.id.cbSameAsAbove;
      CheckBox cbSameAsAbove = ViewBindings.findChildViewById(rootView, id);
      if (cbSameAsAbove == null) {
        break missingId;
      }

      id = R.id.cvBankDetails;
      CardView cvBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvBankDetails == null) {
        break missingId;
      }

      id = R.id.cvContactDetails;
      CardView cvContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvContactDetails == null) {
        break missingId;
      }

      id = R.id.cvLocalAddress;
      CardView cvLocalAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvLocalAddress == null) {
        break missingId;
      }

      id = R.id.cvPermanentAddress;
      CardView cvPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvPermanentAddress == null) {
        break missingId;
      }

      // The edit-text lookups start here and continue until the root cast below, in the same
      // character order as the fields.
      id = R.id.etAccountHolderName;
      TextInputEditText etAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountHolderName == null) {
        break missingId;
      }

      id = R.id.etAccountNo;
      TextInputEditText etAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNo == null) {
        break missingId;
      }

      id = R.id.etBranchName;
      TextInputEditText etBranchName = ViewBindings.findChildViewById(rootView, id);
      if (etBranchName == null) {
        break missingId;
      }

      id = R.id.etEmailID;
      TextInputEditText etEmailID = ViewBindings.findChildViewById(rootView, id);
      if (etEmailID == null) {
        break missingId;
      }

      id = R.id.etEmergencyName;
      TextInputEditText etEmergencyName = ViewBindings.findChildViewById(rootView, id);
      if (etEmergencyName == null) {
        break missingId;
      }

      id = R.id.etEmergencyNo;
      TextInputEditText etEmergencyNo = ViewBindings.findChildViewById(rootView, id);
      if (etEmergencyNo == null) {
        break missingId;
      }

      id = R.id.etIfscCode;
      TextInputEditText etIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.etPermanentAddress;
      TextInputEditText etPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (etPermanentAddress == null) {
        break missingId;
      }

      id = R.id.etRecruitDistrict;
      TextInputEditText etRecruitDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitDistrict == null) {
        break missingId;
      }

      id = R.id.etRecruitLine1;
      TextInputEditText etRecruitLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitLine1 == null) {
        break missingId;
      }

      // Because of character ordering, this id is checked before etRecruitPdistrict and
      // etRecruitPincode, even though all three are TextInputEditText lookups.
      id = R.id.etRecruitPPincode;
      TextInputEditText etRecruitPPincode = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitPPincode == null) {
        break missingId;
      }

      id = R.id.etRecruitPdistrict;
      TextInputEditText etRecruitPdistrict = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitPdistrict == null) {
        break missingId;
      }

      id = R.id.etRecruitPincode;
      TextInputEditText etRecruitPincode = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitPincode == null) {
        break missingId;
      }

      id = R.id.etRecruitPline1;
      TextInputEditText etRecruitPline1 = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitPline1 == null) {
        break missingId;
      }

      id = R.id.etRecruitPoliceStation;
      TextInputEditText etRecruitPoliceStation = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitPoliceStation == null) {
        break missingId;
      }

      id = R.id.etRecruitPostOffice;
      TextInputEditText etRecruitPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitPostOffice == null) {
        break missingId;
      }

      id = R.id.etRecruitPpoliceStation;
      TextInputEditText etRecruitPpoliceStation = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitPpoliceStation == null) {
        break missingId;
      }

      id = R.id.etRecruitPpostOffice;
      TextInputEditText etRecruitPpostOffice = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitPpostOffice == null) {
        break missingId;
      }

      id = R.id.etRecruitPstate;
      TextInputEditText etRecruitPstate = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitPstate == null) {
        break missingId;
      }

      id = R.id.etRecruitState;
      TextInputEditText etRecruitState = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitState == null) {
        break missingId;
      }

      id = R.id.etReference;
      TextInputEditText etReference = ViewBindings.findChildViewById(rootView, id);
      if (etReference == null) {
        break missingId;
      }

      // Not a lookup: the root itself is taken as the container. If the root is not a ScrollView,
      // this cast throws ClassCastException instead of breaking to missingId, after every lookup
      // above has already run.
      ScrollView fragmentContainer = (ScrollView) rootView;

      // The input-prefixed layout lookups follow the root cast. A missing one still breaks to the
      // shared throw with its own id.
      id = R.id.inputAccountHolderName;
      TextInputLayout inputAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (inputAccountHolderName == null) {
        break missingId;
      }

      id = R.id.inputBranchName;
      TextInputLayout inputBranchName = ViewBindings.findChildViewById(rootView, id);
      if (inputBranchName == null) {
        break missingId;
      }

      id = R.id.inputIfscCode;
      TextInputLayout inputIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (inputIfscCode == null) {
        break missingId;
      }

      id = R.id.inputRecruitDistrict;
      TextInputLayout inputRecruitDistrict = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitDistrict == null) {
        break missingId;
      }

      id = R.id.inputRecruitLine1;
      TextInputLayout inputRecruitLine1 = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitLine1 == null) {
        break missingId;
      }

      id = R.id.inputRecruitPPincode;
      TextInputLayout inputRecruitPPincode = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitPPincode == null) {
        break missingId;
      }

      id = R.id.inputRecruitPdistrict;
      TextInputLayout inputRecruitPdistrict = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitPdistrict == null) {
        break missingId;
      }

      id = R.id.inputRecruitPincode;
      TextInputLayout inputRecruitPincode = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitPincode == null) {
        break missingId;
      }

      id = R.id.inputRecruitPline1;
      TextInputLayout inputRecruitPline1 = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitPline1 == null) {
        break missingId;
      }

      id = R.id.inputRecruitPoliceStation;
      TextInputLayout inputRecruitPoliceStation = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitPoliceStation == null) {
        break missingId;
      }

      id = R.id.inputRecruitPostOffice;
      TextInputLayout inputRecruitPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitPostOffice == null) {
        break missingId;
      }

      id = R.id.inputRecruitPpoliceStation;
      TextInputLayout inputRecruitPpoliceStation = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitPpoliceStation == null) {
        break missingId;
      }

      id = R.id.inputRecruitPpostOffice;
      TextInputLayout inputRecruitPpostOffice = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitPpostOffice == null) {
        break missingId;
      }

      id = R.id.inputRecruitPstate;
      TextInputLayout inputRecruitPstate = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitPstate == null) {
        break missingId;
      }

      id = R.id.inputRecruitState;
      TextInputLayout inputRecruitState = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitState == null) {
        break missingId;
      }

      id = R.id.ivArrowDown1;
      ImageView ivArrowDown1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown1 == null) {
        break missingId;
      }

      id = R.id.ivArrowDown2;
      ImageView ivArrowDown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown2 == null) {
        break missingId;
      }

      id = R.id.ivArrowDown3;
      ImageView ivArrowDown3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown3 == null) {
        break missingId;
      }

      id = R.id.ivArrowDown4;
      ImageView ivArrowDown4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown4 == null) {
        break missingId;
      }

      // Looked up into a TextView local, so the layout's view with this id must be a TextView or a
      // subclass. A view of any other class fails the cast here.
      id = R.id.ivRemoveImage;
      TextView ivRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImage == null) {
        break missingId;
      }

      id = R.id.ivUploadedPassbookImage;
      ImageView ivUploadedPassbookImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadedPassbookImage == null) {
        break missingId;
      }

      // Numbered layout lookups in character order: ll1, then ll10 to ll19, then ll2. If ll5 and
      // ll12 were both absent, the error would name ll12, because it is checked first.
      id = R.id.ll1;
      ConstraintLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll10;
      ConstraintLayout ll10 = ViewBindings.findChildViewById(rootView, id);
      if (ll10 == null) {
        break missingId;
      }

      id = R.id.ll11;
      ConstraintLayout ll11 = ViewBindings.findChildViewById(rootView, id);
      if (ll11 == null) {
        break missingId;
      }

      id = R.id.ll12;
      ConstraintLayout ll12 = ViewBindings.findChildViewById(rootView, id);
      if (ll12 == null) {
        break missingId;
      }

      id = R.id.ll13;
      ConstraintLayout ll13 = ViewBindings.findChildViewById(rootView, id);
      if (ll13 == null) {
        break missingId;
      }

      id = R.id.ll14;
      ConstraintLayout ll14 = ViewBindings.findChildViewById(rootView, id);
      if (ll14 == null) {
        break missingId;
      }

      id = R.id.ll15;
      ConstraintLayout ll15 = ViewBindings.findChildViewById(rootView, id);
      if (ll15 == null) {
        break missingId;
      }

      id = R.id.ll16;
      ConstraintLayout ll16 = ViewBindings.findChildViewById(rootView, id);
      if (ll16 == null) {
        break missingId;
      }

      id = R.id.ll17;
      ConstraintLayout ll17 = ViewBindings.findChildViewById(rootView, id);
      if (ll17 == null) {
        break missingId;
      }

      id = R.id.ll18;
      ConstraintLayout ll18 = ViewBindings.findChildViewById(rootView, id);
      if (ll18 == null) {
        break missingId;
      }

      id = R.id.ll19;
      ConstraintLayout ll19 = ViewBindings.findChildViewById(rootView, id);
      if (ll19 == null) {
        break missingId;
      }

      id = R.id.ll2;
      ConstraintLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll20;
      ConstraintLayout ll20 = ViewBindings.findChildViewById(rootView, id);
      if (ll20 == null) {
        break missingId;
      }

      id = R.id.ll21;
      ConstraintLayout ll21 = ViewBindings.findChildViewById(rootView, id);
      if (ll21 == null) {
        break missingId;
      }

      id = R.id.ll22;
      ConstraintLayout ll22 = ViewBindings.findChildViewById(rootView, id);
      if (ll22 == null) {
        break missingId;
      }

      id = R.id.ll23;
      ConstraintLayout ll23 = ViewBindings.findChildViewById(rootView, id);
      if (ll23 == null) {
        break missingId;
      }

      id = R.id.ll3;
      ConstraintLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      ConstraintLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      ConstraintLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      ConstraintLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll7;
      ConstraintLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll8;
      ConstraintLayout ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.ll9;
      ConstraintLayout ll9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9 == null) {
        break missingId;
      }

      // The four named ConstraintLayout lookups come after all the numbered ones, since "B" (0x42)
      // sorts before every digit-free lowercase continuation used here.
      id = R.id.llBankDetails;
      ConstraintLayout llBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBankDetails == null) {
        break missingId;
      }

      id = R.id.llContactDetails;
      ConstraintLayout llContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (llContactDetails == null) {
        break missingId;
      }

      id = R.id.llLocalAddress;
      ConstraintLayout llLocalAddress = ViewBindings.findChildViewById(rootView, id);
      if (llLocalAddress == null) {
        break missingId;
      }

      id = R.id.llPermanentAddress;
      ConstraintLayout llPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPermanentAddress == null) {
        break missingId;
      }

      // Numbered ImageView lookups, again in character order. logo19 is checked right after
      // logo17, and logo2 after logo19.
      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo10;
      ImageView logo10 = ViewBindings.findChildViewById(rootView, id);
      if (logo10 == null) {
        break missingId;
      }

      id = R.id.logo11;
      ImageView logo11 = ViewBindings.findChildViewById(rootView, id);
      if (logo11 == null) {
        break missingId;
      }

      id = R.id.logo12;
      ImageView logo12 = ViewBindings.findChildViewById(rootView, id);
      if (logo12 == null) {
        break missingId;
      }

      id = R.id.logo13;
      ImageView logo13 = ViewBindings.findChildViewById(rootView, id);
      if (logo13 == null) {
        break missingId;
      }

      id = R.id.logo14;
      ImageView logo14 = ViewBindings.findChildViewById(rootView, id);
      if (logo14 == null) {
        break missingId;
      }

      id = R.id.logo15;
      ImageView logo15 = ViewBindings.findChildViewById(rootView, id);
      if (logo15 == null) {
        break missingId;
      }

      id = R.id.logo16;
      ImageView logo16 = ViewBindings.findChildViewById(rootView, id);
      if (logo16 == null) {
        break missingId;
      }

      id = R.id.logo17;
      ImageView logo17 = ViewBindings.findChildViewById(rootView, id);
      if (logo17 == null) {
        break missingId;
      }

      id = R.id.logo19;
      ImageView logo19 = ViewBindings.findChildViewById(rootView, id);
      if (logo19 == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo20;
      ImageView logo20 = ViewBindings.findChildViewById(rootView, id);
      if (logo20 == null) {
        break missingId;
      }

      id = R.id.logo21;
      ImageView logo21 = ViewBindings.findChildViewById(rootView, id);
      if (logo21 == null) {
        break missingId;
      }

      id = R.id.logo22;
      ImageView logo22 = ViewBindings.findChildViewById(rootView, id);
      if (logo22 == null) {
        break missingId;
      }

      id = R.id.logo23;
      ImageView logo23 = ViewBindings.findChildViewById(rootView, id);
      if (logo23 == null) {
        break missingId;
      }

      id = R.id.logo3;
      ImageView logo3 = ViewBindings.findChildViewById(rootView, id);
      if (logo3 == null) {
        break missingId;
      }

      id = R.id.logo4;
      ImageView logo4 = ViewBindings.findChildViewById(rootView, id);
      if (logo4 == null) {
        break missingId;
      }

      id = R.id.logo5;
      ImageView logo5 = ViewBindings.findChildViewById(rootView, id);
      if (logo5 == null) {
        break missingId;
      }

      id = R.id.logo6;
      ImageView logo6 = ViewBindings.findChildViewById(rootView, id);
      if (logo6 == null) {
        break missingId;
      }

      id = R.id.logo7;
      ImageView logo7 = ViewBindings.findChildViewById(rootView, id);
      if (logo7 == null) {
        break missingId;
      }

      id = R.id.logo8;
      ImageView logo8 = ViewBindings.findChildViewById(rootView, id);
      if (logo8 == null) {
        break missingId;
      }

      id = R.id.logo9;
      ImageView logo9 = ViewBindings.findChildViewById(rootView, id);
      if (logo9 == null) {
        break missingId;
      }

      // main is found by id like the other layouts. It is not the root, which findChildViewById
      // does not match and which bind handles only through the casts.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.rlBankDetails;
      ConstraintLayout rlBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlBankDetails == null) {
        break missingId;
      }

      id = R.id.rlContactDetails;
      ConstraintLayout rlContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlContactDetails == null) {
        break missingId;
      }

      id = R.id.rlLocalAddress;
      ConstraintLayout rlLocalAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlLocalAddress == null) {
        break missingId;
      }

      id = R.id.rlPermanentAddress;
      ConstraintLayout rlPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlPermanentAddress == null) {
        break missingId;
      }

      id = R.id.tilAccountNo;
      TextInputLayout tilAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tilAccountNo == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilEmergencyName;
      TextInputLayout tilEmergencyName = ViewBindings.findChildViewById(rootView, id);
      if (tilEmergencyName == null) {
        break missingId;
      }

      id = R.id.tilEmergencyNo;
      TextInputLayout tilEmergencyNo = ViewBindings.findChildViewById(rootView, id);
      if (tilEmergencyNo == null) {
        break missingId;
      }

      id = R.id.tilPermAddress;
      TextInputLayout tilPermAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilPermAddress == null) {
        break missingId;
      }

      id = R.id.tilReference;
      TextInputLayout tilReference = ViewBindings.findChildViewById(rootView, id);
      if (tilReference == null) {
        break missingId;
      }

      // The Toolbar local requires the view with this id to be an AppCompat Toolbar. A framework
      // Toolbar with the same id would fail the cast at this line.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHeader10;
      TextView tvHeader10 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader10 == null) {
        break missingId;
      }

      id = R.id.tvHeader6;
      TextView tvHeader6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader6 == null) {
        break missingId;
      }

      id = R.id.tvHeader7;
      TextView tvHeader7 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader7 == null) {
        break missingId;
      }

      id = R.id.tvHeader9;
      TextView tvHeader9 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader9 == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every id has resolved to a view of the expected
      // class, so the constructor below is reached only with non-null arguments.
      id = R.id.tvUploadHint;
      TextView tvUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHint == null) {
        break missingId;
      }

      // Casts rootView again for the private root field. This cannot fail here, because the
      // identical cast at the fragmentContainer step has already succeeded on the same object.
      return new FragmentRecruitmentStep2Binding((ScrollView) rootView, btnBankSearch, btnSubmit,
          cbSameAsAbove, cvBankDetails, cvContactDetails, cvLocalAddress, cvPermanentAddress,
          etAccountHolderName, etAccountNo, etBranchName, etEmailID, etEmergencyName, etEmergencyNo,
          etIfscCode, etPermanentAddress, etRecruitDistrict, etRecruitLine1, etRecruitPPincode,
          etRecruitPdistrict, etRecruitPincode, etRecruitPline1, etRecruitPoliceStation,
          etRecruitPostOffice, etRecruitPpoliceStation, etRecruitPpostOffice, etRecruitPstate,
          etRecruitState, etReference, fragmentContainer, inputAccountHolderName, inputBranchName,
          inputIfscCode, inputRecruitDistrict, inputRecruitLine1, inputRecruitPPincode,
          inputRecruitPdistrict, inputRecruitPincode, inputRecruitPline1, inputRecruitPoliceStation,
          inputRecruitPostOffice, inputRecruitPpoliceStation, inputRecruitPpostOffice,
          inputRecruitPstate, inputRecruitState, ivArrowDown1, ivArrowDown2, ivArrowDown3,
          ivArrowDown4, ivRemoveImage, ivUploadedPassbookImage, ll1, ll10, ll11, ll12, ll13, ll14,
          ll15, ll16, ll17, ll18, ll19, ll2, ll20, ll21, ll22, ll23, ll3, ll4, ll5, ll6, ll7, ll8,
          ll9, llBankDetails, llContactDetails, llLocalAddress, llPermanentAddress, logo1, logo10,
          logo11, logo12, logo13, logo14, logo15, logo16, logo17, logo19, logo2, logo20, logo21,
          logo22, logo23, logo3, logo4, logo5, logo6, logo7, logo8, logo9, main, rlBankDetails,
          rlContactDetails, rlLocalAddress, rlPermanentAddress, tilAccountNo, tilEmail,
          tilEmergencyName, tilEmergencyNo, tilPermAddress, tilReference, toolbar, tvHeader10,
          tvHeader6, tvHeader7, tvHeader9, tvUploadHint);
    }
    // Reached only through a break, with id holding the identifier that failed. getResourceName
    // turns it into the form package:id/entry, so a missing tvHeader9 yields a name ending in
    // id/tvHeader9.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException whose message is the fixed prefix
    // followed by that resource name. No binding object is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
