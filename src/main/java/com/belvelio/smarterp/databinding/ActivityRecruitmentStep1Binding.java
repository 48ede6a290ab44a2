/*
 * Wraps the view tree of R.layout.activity_recruitment_step1 in one object that holds a typed,
 * non-null reference to each view the screen code needs. Control runs from either inflate overload
 * through LayoutInflater and an optional addView into bind, which finds each view by id under the
 * root in a fixed order. If a lookup comes back empty, bind stops and throws a
 * NullPointerException that names that id. Otherwise the private constructor stores every
 * reference in a final field. The object holds no state beyond those references, and getRoot hands
 * back the ScrollView at the top of the tree, which is also the scrollView field.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can only come from bind, because the constructor is private, so a caller either gets
 * every field filled or gets an exception. Nothing here sets text, listeners or visibility; bind
 * only finds views and stores them, and all behaviour is left to whoever holds the binding.
 */
public final class ActivityRecruitmentStep1Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ScrollView, and is what getRoot returns. bind also
   * stores the same object in scrollView, so these two fields always refer to one view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * CL1 and Cl1, and likewise CL2 and Cl2, differ only in letter case but come from separate ids
   * that bind checks one by one. Swapping one for the other still compiles, yet points the code at
   * a different part of the layout.
   */
  @NonNull
  public final ConstraintLayout CL1;

  @NonNull
  public final ConstraintLayout CL2;

  /**
   * Cl1 through Cl9 are looked up one after another in numeric order inside bind. If several are
   * absent from the layout, the exception names the first one reached, because bind stops at the
   * first failed lookup.
   */
  @NonNull
  public final ConstraintLayout Cl1;

  @NonNull
  public final ConstraintLayout Cl2;

  @NonNull
  public final ConstraintLayout Cl3;

  @NonNull
  public final ConstraintLayout Cl4;

  @NonNull
  public final ConstraintLayout Cl5;

  @NonNull
  public final ConstraintLayout Cl6;

  @NonNull
  public final ConstraintLayout Cl7;

  @NonNull
  public final ConstraintLayout Cl8;

  @NonNull
  public final ConstraintLayout Cl9;

  /**
   * Required like every other field: if the layout has no view with R.id.aadhaarDetailsCl1 beneath
   * the root, bind throws before any binding object exists.
   */
  @NonNull
  public final ConstraintLayout aadhaarDetailsCl1;

  @NonNull
  public final ConstraintLayout aadhaarDetailsCl2;

  /**
   * The five Button fields are plain references into the inflated tree; this class attaches no
   * click handling to any of them.
   */
  @NonNull
  public final Button btnBranchName;

  @NonNull
  public final Button btnDesignation;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSite;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as CardView. If the element with this id is of an unrelated class, the assignment in
   * bind throws ClassCastException instead of the NullPointerException used for missing ids.
   */
  @NonNull
  public final CardView cardAadhaarVerification;

  @NonNull
  public final ConstraintLayout clBasicInformation;

  @NonNull
  public final CardView cvAttachments;

  @NonNull
  public final CardView cvBasicInformation;

  @NonNull
  public final CardView cvDocuments;

  /**
   * Found by its own id, separately from inputAadhaarNumber. bind does not check that this edit
   * field sits inside that TextInputLayout; it only checks that each id exists somewhere beneath
   * the root.
   */
  @NonNull
  public final TextInputEditText editTextAadhaarNumber;

  @NonNull
  public final TextInputEditText editTextPanNumber;

  /**
   * The field name is camel case, but bind looks it up through R.id.et_dob. Renaming the ID in
   * the layout changes which constant bind has to use.
   */
  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etRecruitEmpFathersName;

  @NonNull
  public final TextInputEditText etRecruitEmpLastName;

  @NonNull
  public final TextInputEditText etRecruitEmpMobNo;

  @NonNull
  public final TextInputEditText etRecruitEmpMothersName;

  @NonNull
  public final TextInputEditText etRecruitEmpName;

  @NonNull
  public final TextInputEditText etRecruitEmpSpouseName;

  @NonNull
  public final TextView headerAadhaarVerification;

  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final ImageView imageAadhaarProof1;

  @NonNull
  public final ImageView imageAadhaarProof2;

  /**
   * Each input... TextInputLayout field has a matching et... or editText... field that is bound on
   * its own. Removing only one of the pair from the layout still makes bind fail.
   */
  @NonNull
  public final TextInputLayout inputAadhaarNumber;

  @NonNull
  public final TextInputLayout inputPanNumber;

  @NonNull
  public final TextInputLayout inputRecruitEmpFathersName;

  @NonNull
  public final TextInputLayout inputRecruitEmpLastName;

  @NonNull
  public final TextInputLayout inputRecruitEmpMobNo;

  @NonNull
  public final TextInputLayout inputRecruitEmpMothersName;

  @NonNull
  public final TextInputLayout inputRecruitEmpName;

  @NonNull
  public final TextInputLayout inputRecruitEmpSpouseName;

  @NonNull
  public final ImageView ivArrowDown1;

  @NonNull
  public final ImageView ivArrowDown2;

  @NonNull
  public final ImageView ivArrowDown3;

  @NonNull
  public final ImageView ivArrowDown4;

  @NonNull
  public final ImageView ivDigitalSignature;

  /**
   * Typed as CircleImageView from the hdodenhof circleimageview library. The layout element must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivRecruitUserImage;

  @NonNull
  public final ConstraintLayout layoutAadhaarVerification;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final ConstraintLayout ll2;

  @NonNull
  public final ConstraintLayout llAttachments;

  @NonNull
  public final ConstraintLayout llDocuments;

  @NonNull
  public final ConstraintLayout llFormBasic;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo2;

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

  /**
   * Found through findChildViewById, which searches below the root and not the root itself, so
   * R.id.main has to sit on a descendant of the ScrollView.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * rbFemale and rbMale are looked up by their own ids. bind does not check that they are children
   * of this RadioGroup, so the group's checked-id logic depends only on the layout file.
   */
  @NonNull
  public final RadioGroup radioGrpGender;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final ConstraintLayout relativeLayoutAadhaarVerification;

  @NonNull
  public final TextView removeAadhaarProof1;

  @NonNull
  public final TextView removeAadhaarProof2;

  @NonNull
  public final ConstraintLayout rlAttachments;

  @NonNull
  public final ConstraintLayout rlDocuments;

  /**
   * Not looked up by id. bind casts the root it was given, so this is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * spinnerMaritalStatus and spinnerSite are stored without any adapter or selection. Whatever
   * fills them must do so after bind returns.
   */
  @NonNull
  public final Spinner spinnerMaritalStatus;

  @NonNull
  public final Spinner spinnerSite;

  @NonNull
  public final TextView textAadhaarProof;

  @NonNull
  public final TextInputLayout tilDob;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. A layout that declares the
   * platform class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCaptureSignature;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeader2;

  @NonNull
  public final TextView tvHeader8;

  @NonNull
  public final TextView tvMaritalStatus;

  /**
   * Last id that bind checks, so its absence is reported only when every earlier lookup has
   * succeeded.
   */
  @NonNull
  public final TextView tvRemoveSignature;

  /**
   * Callable only from bind, which has already null-checked every argument except the root. Many
   * parameters share a type, such as ConstraintLayout, TextView or ImageView, so a reordering here
   * or in the call inside bind compiles without complaint and silently binds fields to the wrong
   * views.
   */
  private ActivityRecruitmentStep1Binding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout CL1, @NonNull ConstraintLayout CL2, @NonNull ConstraintLayout Cl1,
      @NonNull ConstraintLayout Cl2, @NonNull ConstraintLayout Cl3, @NonNull ConstraintLayout Cl4,
      @NonNull ConstraintLayout Cl5, @NonNull ConstraintLayout Cl6, @NonNull ConstraintLayout Cl7,
      @NonNull ConstraintLayout Cl8, @NonNull ConstraintLayout Cl9,
      @NonNull ConstraintLayout aadhaarDetailsCl1, @NonNull ConstraintLayout aadhaarDetailsCl2,
      @NonNull Button btnBranchName, @NonNull Button btnDesignation, @NonNull Button btnNext,
      @NonNull Button btnSite, @NonNull Button btnSubmit,
      @NonNull CardView cardAadhaarVerification, @NonNull ConstraintLayout clBasicInformation,
      @NonNull CardView cvAttachments, @NonNull CardView cvBasicInformation,
      @NonNull CardView cvDocuments, @NonNull TextInputEditText editTextAadhaarNumber,
      @NonNull TextInputEditText editTextPanNumber, @NonNull TextInputEditText etDob,
      @NonNull TextInputEditText etRecruitEmpFathersName,
      @NonNull TextInputEditText etRecruitEmpLastName,
      @NonNull TextInputEditText etRecruitEmpMobNo,
      @NonNull TextInputEditText etRecruitEmpMothersName,
      @NonNull TextInputEditText etRecruitEmpName,
      @NonNull TextInputEditText etRecruitEmpSpouseName, @NonNull TextView headerAadhaarVerification,
      @NonNull ImageView iconImage1, @NonNull ImageView iconImage2,
      @NonNull ImageView imageAadhaarProof1, @NonNull ImageView imageAadhaarProof2,
      @NonNull TextInputLayout inputAadhaarNumber, @NonNull TextInputLayout inputPanNumber,
      @NonNull TextInputLayout inputRecruitEmpFathersName,
      @NonNull TextInputLayout inputRecruitEmpLastName,
      @NonNull TextInputLayout inputRecruitEmpMobNo,
      @NonNull TextInputLayout inputRecruitEmpMothersName,
      @NonNull TextInputLayout inputRecruitEmpName,
      @NonNull TextInputLayout inputRecruitEmpSpouseName, @NonNull ImageView ivArrowDown1,
      @NonNull ImageView ivArrowDown2, @NonNull ImageView ivArrowDown3,
      @NonNull ImageView ivArrowDown4, @NonNull ImageView ivDigitalSignature,
      @NonNull CircleImageView ivRecruitUserImage,
      @NonNull ConstraintLayout layoutAadhaarVerification, @NonNull ConstraintLayout ll1,
      @NonNull ConstraintLayout ll2, @NonNull ConstraintLayout llAttachments,
      @NonNull ConstraintLayout llDocuments, @NonNull ConstraintLayout llFormBasic,
      @NonNull ImageView logo1, @NonNull ImageView logo2, @NonNull ImageView logo3,
      @NonNull ImageView logo4, @NonNull ImageView logo5, @NonNull ImageView logo6,
      @NonNull ImageView logo7, @NonNull ConstraintLayout main,
      @NonNull RadioGroup radioGrpGender, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale,
      @NonNull ConstraintLayout relativeLayoutAadhaarVerification,
      @NonNull TextView removeAadhaarProof1, @NonNull TextView removeAadhaarProof2,
      @NonNull ConstraintLayout rlAttachments, @NonNull ConstraintLayout rlDocuments,
      @NonNull ScrollView scrollView, @NonNull Spinner spinnerMaritalStatus,
      @NonNull Spinner spinnerSite, @NonNull TextView textAadhaarProof,
      @NonNull TextInputLayout tilDob, @NonNull Toolbar toolbar, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tvCaptureSignature, @NonNull TextView tvGender,
      @NonNull TextView tvHeader, @NonNull TextView tvHeader2, @NonNull TextView tvHeader8,
      @NonNull TextView tvMaritalStatus, @NonNull TextView tvRemoveSignature) {
    // Stores references only; the binding owns no views and stays valid as long as the inflated
    // tree it points into.
    this.rootView = rootView;
    this.CL1 = CL1;
    this.CL2 = CL2;
    this.Cl1 = Cl1;
    this.Cl2 = Cl2;
    this.Cl3 = Cl3;
    this.Cl4 = Cl4;
    this.Cl5 = Cl5;
    this.Cl6 = Cl6;
    this.Cl7 = Cl7;
    this.Cl8 = Cl8;
    this.Cl9 = Cl9;
    this.aadhaarDetailsCl1 = aadhaarDetailsCl1;
    this.aadhaarDetailsCl2 = aadhaarDetailsCl2;
    this.btnBranchName = btnBranchName;
    this.btnDesignation = btnDesignation;
    this.btnNext = btnNext;
    this.btnSite = btnSite;
    this.btnSubmit = btnSubmit;
    this.cardAadhaarVerification = cardAadhaarVerification;
    this.clBasicInformation = clBasicInformation;
    this.cvAttachments = cvAttachments;
    this.cvBasicInformation = cvBasicInformation;
    this.cvDocuments = cvDocuments;
    this.editTextAadhaarNumber = editTextAadhaarNumber;
    this.editTextPanNumber = editTextPanNumber;
    this.etDob = etDob;
    this.etRecruitEmpFathersName = etRecruitEmpFathersName;
    this.etRecruitEmpLastName = etRecruitEmpLastName;
    this.etRecruitEmpMobNo = etRecruitEmpMobNo;
    this.etRecruitEmpMothersName = etRecruitEmpMothersName;
    this.etRecruitEmpName = etRecruitEmpName;
    this.etRecruitEmpSpouseName = etRecruitEmpSpouseName;
    this.headerAadhaarVerification = headerAadhaarVerification;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.imageAadhaarProof1 = imageAadhaarProof1;
    this.imageAadhaarProof2 = imageAadhaarProof2;
    this.inputAadhaarNumber = inputAadhaarNumber;
    this.inputPanNumber = inputPanNumber;
    this.inputRecruitEmpFathersName = inputRecruitEmpFathersName;
    this.inputRecruitEmpLastName = inputRecruitEmpLastName;
    this.inputRecruitEmpMobNo = inputRecruitEmpMobNo;
    this.inputRecruitEmpMothersName = inputRecruitEmpMothersName;
    this.inputRecruitEmpName = inputRecruitEmpName;
    this.inputRecruitEmpSpouseName = inputRecruitEmpSpouseName;
    this.ivArrowDown1 = ivArrowDown1;
    this.ivArrowDown2 = ivArrowDown2;
    this.ivArrowDown3 = ivArrowDown3;
    this.ivArrowDown4 = ivArrowDown4;
    this.ivDigitalSignature = ivDigitalSignature;
    this.ivRecruitUserImage = ivRecruitUserImage;
    this.layoutAadhaarVerification = layoutAadhaarVerification;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAttachments = llAttachments;
    this.llDocuments = llDocuments;
    this.llFormBasic = llFormBasic;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.logo4 = logo4;
    this.logo5 = logo5;
    this.logo6 = logo6;
    this.logo7 = logo7;
    this.main = main;
    this.radioGrpGender = radioGrpGender;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.relativeLayoutAadhaarVerification = relativeLayoutAadhaarVerification;
    this.removeAadhaarProof1 = removeAadhaarProof1;
    this.removeAadhaarProof2 = removeAadhaarProof2;
    this.rlAttachments = rlAttachments;
    this.rlDocuments = rlDocuments;
    this.scrollView = scrollView;
    this.spinnerMaritalStatus = spinnerMaritalStatus;
    this.spinnerSite = spinnerSite;
    this.textAadhaarProof = textAadhaarProof;
    this.tilDob = tilDob;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvCaptureSignature = tvCaptureSignature;
    this.tvGender = tvGender;
    this.tvHeader = tvHeader;
    this.tvHeader2 = tvHeader2;
    this.tvHeader8 = tvHeader8;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvRemoveSignature = tvRemoveSignature;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower ScrollView type, so callers get the concrete
   * root class without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout params are not
   * derived from any container, and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityRecruitmentStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then hands the new root to bind, so any
   * missing id surfaces here as a NullPointerException from bind.
   */
  @NonNull
  public static ActivityRecruitmentStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater then returns the layout's own root.
    // With true it would return parent, and bind's cast to ScrollView would fail. Passing parent
    // still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_recruitment_step1, parent, false);
    // parent may be null only when attachToParent is false; true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches beneath root, not from parent, so attaching first does not change which views
    // are found.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree. Each required id is resolved beneath rootView
   * in a fixed order, and the first missing one is reported by name. rootView must be a
   * ScrollView, or the cast inside throws ClassCastException.
   */
  @NonNull
  public static ActivityRecruitmentStep1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the message at the end turns into a name.
    int id;
    // Every lookup that returns null breaks out of this block, and the only normal exit is the
    // return inside it. The code after the block therefore runs only when some view is missing.
    missingId: {
      // Each step sets id before the lookup, so a break always leaves id equal to the one that was
      // not found. Skipping that assignment for a new view would make the message name the
      // previous id.
      id = R.id.CL1;
      // findChildViewById returns a generic type inferred from the variable, so the cast to
      // ConstraintLayout happens at this assignment. A view with this id but of another class
      // throws ClassCastException here rather than being reported as missing.
      ConstraintLayout CL1 = ViewBindings.findChildViewById(rootView, id);
      if (CL1 == null) {
        break missingId;
      }

      id = R.id.CL2;
      ConstraintLayout CL2 = ViewBindings.findChildViewById(rootView, id);
      if (CL2 == null) {
        break missingId;
      }

      id = R.id.Cl1;
      ConstraintLayout Cl1 = ViewBindings.findChildViewById(rootView, id);
      if (Cl1 == null) {
        break missingId;
      }

      id = R.id.Cl2;
      ConstraintLayout Cl2 = ViewBindings.findChildViewById(rootView, id);
      if (Cl2 == null) {
        break missingId;
      }

      id = R.id.Cl3;
      ConstraintLayout Cl3 = ViewBindings.findChildViewById(rootView, id);
      if (Cl3 == null) {
        break missingId;
      }

      id = R.id.Cl4;
      ConstraintLayout Cl4 = ViewBindings.findChildViewById(rootView, id);
      if (Cl4 == null) {
        break missingId;
      }

      id = R.id.Cl5;
      ConstraintLayout Cl5 = ViewBindings.findChildViewById(rootView, id);
      if (Cl5 == null) {
        break missingId;
      }

      id = R.id.Cl6;
      ConstraintLayout Cl6 = ViewBindings.findChildViewById(rootView, id);
      if (Cl6 == null) {
        break missingId;
      }

      id = R.id.Cl7;
      ConstraintLayout Cl7 = ViewBindings.findChildViewById(rootView, id);
      if (Cl7 == null) {
        break missingId;
      }

      id = R.id.Cl8;
      ConstraintLayout Cl8 = ViewBindings.findChildViewById(rootView, id);
      if (Cl8 == null) {
        break missingId;
      }

      id = R.id.Cl9;
      ConstraintLayout Cl9 = ViewBindings.findChildViewById(rootView, id);
      if (Cl9 == null) {
        break missingId;
      }

      id = R.id.aadhaarDetailsCl1;
      ConstraintLayout aadhaarDetailsCl1 = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarDetailsCl1 == null) {
        break missingId;
      }

      id = R.id.aadhaarDetailsCl2;
      ConstraintLayout aadhaarDetailsCl2 = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarDetailsCl2 == null) {
        break missingId;
      }

      id = R.id.btnBranchName;
      Button btnBranchName = ViewBindings.findChildViewById(rootView, id);
      if (btnBranchName == null) {
        break missingId;
      }

      id = R.id.btnDesignation;
      Button btnDesignation = ViewBindings.findChildViewById(rootView, id);
      if (btnDesignation == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSite;
      Button btnSite = ViewBindings.findChildViewById(rootView, id);
      if (btnSite == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardAadhaarVerification;
      CardView cardAadhaarVerification = ViewBindings.findChildViewById(rootView, id);
      if (cardAadhaarVerification == null) {
        break missingId;
      }

      id = R.id.clBasicInformation;
      ConstraintLayout clBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (clBasicInformation == null) {
        break missingId;
      }

      id = R.id.cvAttachments;
      CardView cvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (cvAttachments == null) {
        break missingId;
      }

      id = R.id.cvBasicInformation;
      CardView cvBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (cvBasicInformation == null) {
        break missingId;
      }

      id = R.id.cvDocuments;
      CardView cvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (cvDocuments == null) {
        break missingId;
      }

      id = R.id.editTextAadhaarNumber;
      TextInputEditText editTextAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.editTextPanNumber;
      TextInputEditText editTextPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPanNumber == null) {
        break missingId;
      }

      // The constant is R.id.et_dob even though the local and the field are etDob. Any other
      // constant would look up a different view or fail to compile.
      id = R.id.et_dob;
      TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etRecruitEmpFathersName;
      TextInputEditText etRecruitEmpFathersName = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitEmpFathersName == null) {
        break missingId;
      }

      id = R.id.etRecruitEmpLastName;
      TextInputEditText etRecruitEmpLastName = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitEmpLastName == null) {
        break missingId;
      }

      id = R.id.etRecruitEmpMobNo;
      TextInputEditText etRecruitEmpMobNo = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitEmpMobNo == null) {
        break missingId;
      }

      id = R.id.etRecruitEmpMothersName;
      TextInputEditText etRecruitEmpMothersName = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitEmpMothersName == null) {
        break missingId;
      }

      id = R.id.etRecruitEmpName;
      TextInputEditText etRecruitEmpName = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitEmpName == null) {
        break missingId;
      }

      id = R.id.etRecruitEmpSpouseName;
      TextInputEditText etRecruitEmpSpouseName = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitEmpSpouseName == null) {
        break missingId;
      }

      id = R.id.headerAadhaarVerification;
      TextView headerAadhaarVerification = ViewBindings.findChildViewById(rootView, id);
      if (headerAadhaarVerification == null) {
        break missingId;
      }

      id = R.id.iconImage1;
      ImageView iconImage1 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage1 == null) {
        break missingId;
      }

      id = R.id.iconImage2;
      ImageView iconImage2 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage2 == null) {
        break missingId;
      }

      id = R.id.imageAadhaarProof1;
      ImageView imageAadhaarProof1 = ViewBindings.findChildViewById(rootView, id);
      if (imageAadhaarProof1 == null) {
        break missingId;
      }

      id = R.id.imageAadhaarProof2;
      ImageView imageAadhaarProof2 = ViewBindings.findChildViewById(rootView, id);
      if (imageAadhaarProof2 == null) {
        break missingId;
      }

      id = R.id.inputAadhaarNumber;
      TextInputLayout inputAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.inputPanNumber;
      TextInputLayout inputPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPanNumber == null) {
        break missingId;
      }

      id = R.id.inputRecruitEmpFathersName;
      TextInputLayout inputRecruitEmpFathersName = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitEmpFathersName == null) {
        break missingId;
      }

      id = R.id.inputRecruitEmpLastName;
      TextInputLayout inputRecruitEmpLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitEmpLastName == null) {
        break missingId;
      }

      id = R.id.inputRecruitEmpMobNo;
      TextInputLayout inputRecruitEmpMobNo = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitEmpMobNo == null) {
        break missingId;
      }

      id = R.id.inputRecruitEmpMothersName;
      TextInputLayout inputRecruitEmpMothersName = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitEmpMothersName == null) {
        break missingId;
      }

      id = R.id.inputRecruitEmpName;
      TextInputLayout inputRecruitEmpName = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitEmpName == null) {
        break missingId;
      }

      id = R.id.inputRecruitEmpSpouseName;
      TextInputLayout inputRecruitEmpSpouseName = ViewBindings.findChildViewById(rootView, id);
      if (inputRecruitEmpSpouseName == null) {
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

      id = R.id.ivDigitalSignature;
      ImageView ivDigitalSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalSignature == null) {
        break missingId;
      }

      // The declared type has to match the layout element's class, as with the other lookups; a
      // plain ImageView here would throw ClassCastException at this assignment.
      id = R.id.ivRecruitUserImage;
      CircleImageView ivRecruitUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecruitUserImage == null) {
        break missingId;
      }

      id = R.id.layoutAadhaarVerification;
      ConstraintLayout layoutAadhaarVerification = ViewBindings.findChildViewById(rootView, id);
      if (layoutAadhaarVerification == null) {
        break missingId;
      }

      id = R.id.ll1;
      ConstraintLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      ConstraintLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llAttachments;
      ConstraintLayout llAttachments = ViewBindings.findChildViewById(rootView, id);
      if (llAttachments == null) {
        break missingId;
      }

      id = R.id.llDocuments;
      ConstraintLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments == null) {
        break missingId;
      }

      id = R.id.llFormBasic;
      ConstraintLayout llFormBasic = ViewBindings.findChildViewById(rootView, id);
      if (llFormBasic == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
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

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // Looked up like any other view. Its child radio buttons are checked separately below, in
      // alphabetical field order rather than in layout order.
      id = R.id.radioGrpGender;
      RadioGroup radioGrpGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGrpGender == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      // Typed as ConstraintLayout, so the layout element carrying this id must be a
      // ConstraintLayout or a subclass for the assignment to succeed.
      id = R.id.relativeLayoutAadhaarVerification;
      ConstraintLayout relativeLayoutAadhaarVerification = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAadhaarVerification == null) {
        break missingId;
      }

      id = R.id.removeAadhaarProof1;
      TextView removeAadhaarProof1 = ViewBindings.findChildViewById(rootView, id);
      if (removeAadhaarProof1 == null) {
        break missingId;
      }

      id = R.id.removeAadhaarProof2;
      TextView removeAadhaarProof2 = ViewBindings.findChildViewById(rootView, id);
      if (removeAadhaarProof2 == null) {
        break missingId;
      }

      id = R.id.rlAttachments;
      ConstraintLayout rlAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rlAttachments == null) {
        break missingId;
      }

      id = R.id.rlDocuments;
      ConstraintLayout rlDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rlDocuments == null) {
        break missingId;
      }

      // Not a lookup, and it has no null check. It runs only after all the preceding ids were
      // found, so a view missing earlier is reported as NullPointerException before a wrong root
      // type can raise ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.spinnerMaritalStatus;
      Spinner spinnerMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMaritalStatus == null) {
        break missingId;
      }

      id = R.id.spinnerSite;
      Spinner spinnerSite = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSite == null) {
        break missingId;
      }

      id = R.id.textAadhaarProof;
      TextView textAadhaarProof = ViewBindings.findChildViewById(rootView, id);
      if (textAadhaarProof == null) {
        break missingId;
      }

      id = R.id.tilDob;
      TextInputLayout tilDob = ViewBindings.findChildViewById(rootView, id);
      if (tilDob == null) {
        break missingId;
      }

      // Resolves to the appcompat Toolbar imported at the top; a platform Toolbar with this id
      // fails at this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCaptureSignature;
      TextView tvCaptureSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureSignature == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHeader2;
      TextView tvHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader2 == null) {
        break missingId;
      }

      id = R.id.tvHeader8;
      TextView tvHeader8 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader8 == null) {
        break missingId;
      }

      id = R.id.tvMaritalStatus;
      TextView tvMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMaritalStatus == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means every required id was found beneath
      // rootView.
      id = R.id.tvRemoveSignature;
      TextView tvRemoveSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveSignature == null) {
        break missingId;
      }

      // Casts rootView again, yielding the same object already held in scrollView. The argument
      // order must match the constructor's parameter list exactly.
      return new ActivityRecruitmentStep1Binding((ScrollView) rootView, CL1, CL2, Cl1, Cl2, Cl3,
          Cl4, Cl5, Cl6, Cl7, Cl8, Cl9, aadhaarDetailsCl1, aadhaarDetailsCl2, btnBranchName,
          btnDesignation, btnNext, btnSite, btnSubmit, cardAadhaarVerification, clBasicInformation,
          cvAttachments, cvBasicInformation, cvDocuments, editTextAadhaarNumber, editTextPanNumber,
          etDob, etRecruitEmpFathersName, etRecruitEmpLastName, etRecruitEmpMobNo,
          etRecruitEmpMothersName, etRecruitEmpName, etRecruitEmpSpouseName,
          headerAadhaarVerification, iconImage1, iconImage2, imageAadhaarProof1, imageAadhaarProof2,
          inputAadhaarNumber, inputPanNumber, inputRecruitEmpFathersName, inputRecruitEmpLastName,
          inputRecruitEmpMobNo, inputRecruitEmpMothersName, inputRecruitEmpName,
          inputRecruitEmpSpouseName, ivArrowDown1, ivArrowDown2, ivArrowDown3, ivArrowDown4,
          ivDigitalSignature, ivRecruitUserImage, layoutAadhaarVerification, ll1, ll2,
          llAttachments, llDocuments, llFormBasic, logo1, logo2, logo3, logo4, logo5, logo6, logo7,
          main, radioGrpGender, rbFemale, rbMale, relativeLayoutAadhaarVerification,
          removeAadhaarProof1, removeAadhaarProof2, rlAttachments, rlDocuments, scrollView,
          spinnerMaritalStatus, spinnerSite, textAadhaarProof, tilDob, toolbar, tv, tv2,
          tvCaptureSignature, tvGender, tvHeader, tvHeader2, tvHeader8, tvMaritalStatus,
          tvRemoveSignature);
    }
    // Converts the numeric id left by the failed lookup into its resource name, of the form
    // package:type/entry. For example, a missing tvGender yields a name ending in id/tvGender,
    // which points straight at the absent layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatched layout fail at bind time rather than later at the first use
    // of a null field. Every caller of inflate or bind sees this same exception type for any
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
