/*
 * Holds typed references to the views that layout R.layout.activity_recruitment_step2 must
 * contain, so screen code can reach its fields, buttons, cards and headers without its own
 * findViewById calls. Instances come only from the static entry points: inflate builds the view
 * tree and hands its root to bind, while bind also accepts a tree that already exists. bind looks
 * up each ID below the root in a fixed order and throws NullPointerException naming the first ID
 * it cannot find, so a binding that is returned has every field non-null. The root must be a
 * ScrollView; getRoot returns it, and the scrollView field holds the same object.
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
 * Immutable once built: the constructor is private and every field is final, so one instance stays
 * tied to the single view tree it was bound against. A fresh inflation needs a new instance from
 * inflate or bind.
 */
public final class ActivityRecruitmentStep2Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind fills it by casting the
   * view passed in, and scrollView receives that same object, so the two always refer to one view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The buttons and the check box are stored with their widget types, so click and checked-state
   * listeners can be attached without casts. The class attaches no listeners itself.
   */
  @NonNull
  public final Button btnBankSearch;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbSameAsAbove;

  /**
   * The four CardView fields are separate references from the ConstraintLayout fields whose names
   * share their suffix. bind finds each by its own ID, and nothing in this class links one to the
   * other.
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
   * Each entry field is a TextInputEditText, so getText() returns the entered Editable. These are
   * different objects from the TextInputLayout fields further down, and this class copies no hint,
   * error or text between them.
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
   * Both the input-prefixed and the til-prefixed fields are TextInputLayout, the type that carries
   * setError and setHint. The class does not pair any of them with an edit-text field, so callers
   * choose which layout goes with which input.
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
   * Arrow image references are only resolved by ID and stored. The class sets no drawable,
   * rotation, visibility or listener on them, so any change in their look comes from the layout or
   * from code that holds the binding.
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
   * Typed TextView, not ImageView, both here and in the bind lookup, so only TextView methods are
   * available on it. If the layout placed a view here that is not a TextView or a subclass of one,
   * bind would fail with a ClassCastException.
   */
  @NonNull
  public final TextView ivRemoveImage;

  @NonNull
  public final ImageView ivUploadedPassbookImage;

  /**
   * The ll- and logo-prefixed fields follow string order of their names, not numeric order. That
   * is why ll10 through ll19 come before ll2 here, and bind looks them up in that same order.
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
   * Word-named ll fields sort after the numbered ones, so ll9 comes before llBankDetails in the
   * fields, the constructor parameters and the lookups in bind.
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
   * The logo image fields are ordered the same way: logo1, logo10 through logo17, logo19, then
   * logo2. Like the arrows, they are stored only, with nothing set on them here.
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
   * bind looks up main below the root, so it is a different view from getRoot().
   * ViewBindings.findChildViewById searches only the root's children and their descendants, never
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The rl-prefixed layouts are the last lookups before the root is cast in bind. A failure among
   * them is still reported by ID, because the cast has not yet run.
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
   * This is the same object as rootView. bind assigns it by casting the root, not by an ID lookup,
   * so no missing-ID error can ever name it.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The til-prefixed layouts are looked up after the ScrollView cast in bind, unlike the
   * input-prefixed ones, because the lookups follow name order. These lookups are reached only
   * when the root is a ScrollView.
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
   * This is the androidx.appcompat Toolbar, the type that AppCompatActivity.setSupportActionBar
   * accepts, not the platform android.widget.Toolbar. Swapping the import would break such a call.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Header text views are stored only. Setting their text or visibility is left to callers that
   * hold the binding.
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
   * Private, so an instance can be obtained only through inflate or bind, and bind passes only
   * views it has found. The parameters must stay in the same order as the argument list at the end
   * of bind: many neighbours share a type, so a swap would still compile but bind the wrong views.
   */
  private ActivityRecruitmentStep2Binding(@NonNull ScrollView rootView, @NonNull Button btnBankSearch,
      @NonNull Button btnNext, @NonNull Button btnSubmit, @NonNull CheckBox cbSameAsAbove,
      @NonNull CardView cvBankDetails, @NonNull CardView cvContactDetails,
      @NonNull CardView cvLocalAddress, @NonNull CardView cvPermanentAddress,
      @NonNull TextInputEditText etAccountHolderName, @NonNull TextInputEditText etAccountNo,
      @NonNull TextInputEditText etBranchName, @NonNull TextInputEditText etEmailID,
      @NonNull TextInputEditText etEmergencyName, @NonNull TextInputEditText etEmergencyNo,
      @NonNull TextInputEditText etIfscCode, @NonNull TextInputEditText etPermanentAddress,
      @NonNull TextInputEditText etRecruitDistrict, @NonNull TextInputEditText etRecruitLine1,
      @NonNull TextInputEditText etRecruitPPincode, @NonNull TextInputEditText etRecruitPdistrict,
      @NonNull TextInputEditText etRecruitPincode, @NonNull TextInputEditText etRecruitPline1,
      @NonNull TextInputEditText etRecruitPoliceStation,
      @NonNull TextInputEditText etRecruitPostOffice,
      @NonNull TextInputEditText etRecruitPpoliceStation,
      @NonNull TextInputEditText etRecruitPpostOffice, @NonNull TextInputEditText etRecruitPstate,
      @NonNull TextInputEditText etRecruitState, @NonNull TextInputEditText etReference,
      @NonNull TextInputLayout inputAccountHolderName, @NonNull TextInputLayout inputBranchName,
      @NonNull TextInputLayout inputIfscCode, @NonNull TextInputLayout inputRecruitDistrict,
      @NonNull TextInputLayout inputRecruitLine1, @NonNull TextInputLayout inputRecruitPPincode,
      @NonNull TextInputLayout inputRecruitPdistrict, @NonNull TextInputLayout inputRecruitPincode,
      @NonNull TextInputLayout inputRecruitPline1,
      @NonNull TextInputLayout inputRecruitPoliceStation,
      @NonNull TextInputLayout inputRecruitPostOffice,
      @NonNull TextInputLayout inputRecruitPpoliceStation,
      @NonNull TextInputLayout inputRecruitPpostOffice, @NonNull TextInputLayout inputRecruitPstate,
      @NonNull TextInputLayout inputRecruitState, @NonNull ImageView ivArrowDown1,
      @NonNull ImageView ivArrowDown2, @NonNull ImageView ivArrowDown3,
      @NonNull ImageView ivArrowDown4, @NonNull TextView ivRemoveImage,
      @NonNull ImageView ivUploadedPassbookImage, @NonNull ConstraintLayout ll1,
      @NonNull ConstraintLayout ll10, @NonNull ConstraintLayout ll11,
      @NonNull ConstraintLayout ll12, @NonNull ConstraintLayout ll13,
      @NonNull ConstraintLayout ll14, @NonNull ConstraintLayout ll15,
      @NonNull ConstraintLayout ll16, @NonNull ConstraintLayout ll17,
      @NonNull ConstraintLayout ll18, @NonNull ConstraintLayout ll19,
      @NonNull ConstraintLayout ll2, @NonNull ConstraintLayout ll20,
      @NonNull ConstraintLayout ll21, @NonNull ConstraintLayout ll22,
      @NonNull ConstraintLayout ll23, @NonNull ConstraintLayout ll3,
      @NonNull ConstraintLayout ll4, @NonNull ConstraintLayout ll5,
      @NonNull ConstraintLayout ll6, @NonNull ConstraintLayout ll7,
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
      @NonNull ScrollView scrollView, @NonNull TextInputLayout tilAccountNo,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilEmergencyName,
      @NonNull TextInputLayout tilEmergencyNo, @NonNull TextInputLayout tilPermAddress,
      @NonNull TextInputLayout tilReference, @NonNull Toolbar toolbar,
      @NonNull TextView tvHeader10, @NonNull TextView tvHeader6, @NonNull TextView tvHeader7,
      @NonNull TextView tvHeader9, @NonNull TextView tvUploadHint) {
    // Plain assignments with no checks. androidx @NonNull is an annotation for lint and the IDE
    // with no runtime effect, so bind's null checks are what keep null out of these fields.
    this.rootView = rootView;
    this.btnBankSearch = btnBankSearch;
    this.btnNext = btnNext;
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
    this.scrollView = scrollView;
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
   * Satisfies ViewBinding.getRoot with a ScrollView return type, so callers get the root with its
   * scrolling methods and without a cast. This is the view to pass to setContentView when the
   * binding is an activity's content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the reference stored at construction, not a new lookup, so it stays the same for the
    // binding's lifetime.
    return rootView;
  }

  /**
   * Convenience form for the case where the root will be added elsewhere, such as through
   * setContentView. With no parent, LayoutInflater builds no layout params for the root from its
   * XML layout attributes.
   */
  @NonNull
  public static ActivityRecruitmentStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch in the three-argument form is
    // never taken from here.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build root layout params of that parent's type. false is
   * still passed to inflate so that it returns the layout's own root rather than the parent, which
   * bind needs; attachment, when asked for, is done afterwards with addView.
   */
  @NonNull
  public static ActivityRecruitmentStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recruitment_step2, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView, so a
    // parent is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. When a required ID is absent, the exception comes with the root
    // already attached to parent, and this method does not remove it.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, so it also serves a layout that was set
   * or inflated elsewhere. It throws NullPointerException for the first missing ID, or
   * ClassCastException if the root is not a ScrollView or a found view does not fit its field's
   * type.
   */
  @NonNull
  public static ActivityRecruitmentStep2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump past the successful return to the error code
    // after the block. At every break, id holds the ID of the lookup that just returned null.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. Moving an assignment below its null check would make the message name the previous
      // view instead.
      id = R.id.btnBankSearch;
      // findChildViewById returns null when no descendant of rootView has this ID. A view that has
      // the ID but the wrong class is not caught by the null check; it fails with a
      // ClassCastException at this assignment.
      Button btnBankSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnBankSearch == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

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

      id = R.id.ivRemoveImage;
      // Looked up as a TextView to match the field. Any TextView subclass in the layout, Button
      // included, passes this assignment.
      TextView ivRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImage == null) {
        break missingId;
      }

      id = R.id.ivUploadedPassbookImage;
      ImageView ivUploadedPassbookImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadedPassbookImage == null) {
        break missingId;
      }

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

      // Found only if it is a descendant of the root. If the root view itself carried this ID, the
      // search would skip it and bind would report main as missing.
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

      // The cast sits between the lookups in name order and does not change id. If rootView is not
      // a ScrollView, bind fails here with a ClassCastException rather than the missing-ID error,
      // and only after every earlier lookup has succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      // Lookups resume after the cast. A missing ID from here on is reported only for a root that
      // has already passed the ScrollView cast.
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

      // This is the last lookup: reaching the return below means every found view is non-null and
      // the root has passed the ScrollView cast.
      id = R.id.tvUploadHint;
      TextView tvUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHint == null) {
        break missingId;
      }

      // The arguments are positional and must line up with the constructor's parameter list. The
      // root is cast again here and is the same object already held in scrollView.
      return new ActivityRecruitmentStep2Binding((ScrollView) rootView, btnBankSearch, btnNext,
          btnSubmit, cbSameAsAbove, cvBankDetails, cvContactDetails, cvLocalAddress,
          cvPermanentAddress, etAccountHolderName, etAccountNo, etBranchName, etEmailID,
          etEmergencyName, etEmergencyNo, etIfscCode, etPermanentAddress, etRecruitDistrict,
          etRecruitLine1, etRecruitPPincode, etRecruitPdistrict, etRecruitPincode, etRecruitPline1,
          etRecruitPoliceStation, etRecruitPostOffice, etRecruitPpoliceStation, etRecruitPpostOffice,
          etRecruitPstate, etRecruitState, etReference, inputAccountHolderName, inputBranchName,
          inputIfscCode, inputRecruitDistrict, inputRecruitLine1, inputRecruitPPincode,
          inputRecruitPdistrict, inputRecruitPincode, inputRecruitPline1, inputRecruitPoliceStation,
          inputRecruitPostOffice, inputRecruitPpoliceStation, inputRecruitPpostOffice,
          inputRecruitPstate, inputRecruitState, ivArrowDown1, ivArrowDown2, ivArrowDown3,
          ivArrowDown4, ivRemoveImage, ivUploadedPassbookImage, ll1, ll10, ll11, ll12, ll13, ll14,
          ll15, ll16, ll17, ll18, ll19, ll2, ll20, ll21, ll22, ll23, ll3, ll4, ll5, ll6, ll7, ll8,
          ll9, llBankDetails, llContactDetails, llLocalAddress, llPermanentAddress, logo1, logo10,
          logo11, logo12, logo13, logo14, logo15, logo16, logo17, logo19, logo2, logo20, logo21,
          logo22, logo23, logo3, logo4, logo5, logo6, logo7, logo8, logo9, main, rlBankDetails,
          rlContactDetails, rlLocalAddress, rlPermanentAddress, scrollView, tilAccountNo, tilEmail,
          tilEmergencyName, tilEmergencyNo, tilPermAddress, tilReference, toolbar, tvHeader10,
          tvHeader6, tvHeader7, tvHeader9, tvUploadHint);
    }
    // Reached only through a break, with id holding the ID of the failed lookup. getResourceName
    // gives it in package:type/entry form, so a missing etEmailID yields a message ending in
    // id/etEmailID.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported. If both etEmailID and toolbar were
    // absent, the message would name etEmailID, because it is looked up earlier, and the caller
    // gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
