/*
 * Gives typed, non-null references to the views of layout fragment_recruitment_step1, whose root
 * is a ScrollView. Callers either inflate the layout with one of the two inflate methods or pass
 * an already-inflated tree to bind. Both paths end in bind, which looks up each id in a fixed
 * order under the root and hands every result to the private constructor. If any lookup comes back
 * null, bind throws a NullPointerException naming the first missing id, so a binding object exists
 * only when all of its fields are set. The class keeps no state beyond these view references, and
 * getRoot returns the same ScrollView that fragmentContainer holds.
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
 * Final and created only through bind, because the constructor is private. Each public field is
 * assigned once, so a caller can read any field right after inflate or bind without a null check.
 * The views belong to the inflated tree, and the binding only points at them; dropping the binding
 * does not detach or destroy anything.
 */
public final class FragmentRecruitmentStep1Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is stored as a ScrollView because bind
   * casts the view it receives to that type before building the object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * CL1 and Cl1 are separate fields that differ only in letter case. They are filled from the
   * separate resources R.id.CL1 and R.id.Cl1, so renaming one of them in the layout affects only
   * its own lookup in bind.
   */
  @NonNull
  public final ConstraintLayout CL1;

  @NonNull
  public final ConstraintLayout CL2;

  /**
   * Resolved from R.id.Cl1, just after CL1 and CL2 in bind. Cl1 through Cl9 are checked in numeric
   * order, so a missing Cl5 is reported only when Cl1 to Cl4 were found.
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

  @NonNull
  public final ConstraintLayout aadhaarDetailsCl1;

  @NonNull
  public final ConstraintLayout aadhaarDetailsCl2;

  @NonNull
  public final Button btnBranchName;

  @NonNull
  public final Button btnDesignation;

  @NonNull
  public final Button btnSite;

  @NonNull
  public final Button btnSubmit;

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
   * The edit field and the TextInputLayout that wraps it, inputAadhaarNumber, are bound as
   * separate fields. In the Material library the layout shows the hint and error, while the text
   * itself is read from the TextInputEditText. Code that validates input may therefore touch both
   * fields.
   */
  @NonNull
  public final TextInputEditText editTextAadhaarNumber;

  @NonNull
  public final TextInputEditText editTextPanNumber;

  /**
   * Filled from R.id.et_dob, not from an id spelled etDob. A search of the layout for the field
   * name will not find the view, because the field name is the camel-case form of the resource
   * name.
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

  /**
   * Not looked up by id. bind casts the root view itself into this field, so it is the same object
   * as rootView and as the value of getRoot.
   */
  @NonNull
  public final ScrollView fragmentContainer;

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
   * Each input* and til* field holds the TextInputLayout around the matching et* or editText*
   * field. Setting an error on the layout does not change the text held by the inner edit field.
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
   * An ImageView subclass from the imported circleimageview library. It is found and type-checked
   * like the other views, so the layout element must be of this class, or the assignment in bind
   * fails with a ClassCastException.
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
   * A ConstraintLayout child found through R.id.main. It is not the root; the root is the
   * ScrollView held in rootView and fragmentContainer.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The radio group and its two buttons, rbFemale and rbMale, are bound as three separate fields.
   * Each is searched from the root by its own id, not inside the group, so moving a button out of
   * the group in the layout would not break bind.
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
   * Both spinners are bound only as views. Adapters, entries and selection listeners are not set
   * here and have to be attached by the code that uses the binding.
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
   * Typed as the AppCompat Toolbar, not android.widget.Toolbar. The generic lookup in bind casts
   * to the declared type, so a platform Toolbar in the layout would fail with a ClassCastException
   * during bind.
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

  @NonNull
  public final TextView tvRemoveSignature;

  /**
   * Private so that instances come only from bind, which proves each view non-null before calling
   * this constructor. The argument order must match the field list exactly. Many arguments share a
   * type, so two swapped ConstraintLayout or ImageView arguments would still compile and silently
   * bind the wrong views.
   */
  private FragmentRecruitmentStep1Binding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout CL1, @NonNull ConstraintLayout CL2, @NonNull ConstraintLayout Cl1,
      @NonNull ConstraintLayout Cl2, @NonNull ConstraintLayout Cl3, @NonNull ConstraintLayout Cl4,
      @NonNull ConstraintLayout Cl5, @NonNull ConstraintLayout Cl6, @NonNull ConstraintLayout Cl7,
      @NonNull ConstraintLayout Cl8, @NonNull ConstraintLayout Cl9,
      @NonNull ConstraintLayout aadhaarDetailsCl1, @NonNull ConstraintLayout aadhaarDetailsCl2,
      @NonNull Button btnBranchName, @NonNull Button btnDesignation, @NonNull Button btnSite,
      @NonNull Button btnSubmit, @NonNull CardView cardAadhaarVerification,
      @NonNull ConstraintLayout clBasicInformation, @NonNull CardView cvAttachments,
      @NonNull CardView cvBasicInformation, @NonNull CardView cvDocuments,
      @NonNull TextInputEditText editTextAadhaarNumber,
      @NonNull TextInputEditText editTextPanNumber, @NonNull TextInputEditText etDob,
      @NonNull TextInputEditText etRecruitEmpFathersName,
      @NonNull TextInputEditText etRecruitEmpLastName,
      @NonNull TextInputEditText etRecruitEmpMobNo,
      @NonNull TextInputEditText etRecruitEmpMothersName,
      @NonNull TextInputEditText etRecruitEmpName, @NonNull TextInputEditText etRecruitEmpSpouseName,
      @NonNull ScrollView fragmentContainer, @NonNull TextView headerAadhaarVerification,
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
      @NonNull Spinner spinnerMaritalStatus, @NonNull Spinner spinnerSite,
      @NonNull TextView textAadhaarProof, @NonNull TextInputLayout tilDob,
      @NonNull Toolbar toolbar, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvCaptureSignature, @NonNull TextView tvGender,
      @NonNull TextView tvHeader, @NonNull TextView tvHeader2, @NonNull TextView tvHeader8,
      @NonNull TextView tvMaritalStatus, @NonNull TextView tvRemoveSignature) {
    // Plain reference copies with no further checks; the non-null guarantee comes entirely from
    // bind having returned early for any missing view.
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
    this.fragmentContainer = fragmentContainer;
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
   * Returns the ScrollView root. A Fragment or Activity passes this value to the framework as its
   * content view, and it is the same object as fragmentContainer.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment. With a null parent,
   * LayoutInflater builds no layout parameters for the root, so the XML layout_ attributes on the
   * ScrollView do not take effect until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentRecruitmentStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Main inflate path, used by the one-argument overload and callable directly from onCreateView
   * with the container. The parent supplies layout parameters for the root, and attachToParent
   * decides whether the root is then added to it.
   */
  @NonNull
  public static FragmentRecruitmentStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. This way the
    // returned root is always the ScrollView of this layout rather than the parent, and bind
    // receives the correct view to cast and search.
    View root = inflater.inflate(R.layout.fragment_recruitment_step1, parent, false);
    // Attachment is done by hand. If attachToParent is true while parent is null, parent.addView
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every binding created from a fresh inflation still goes through bind, so the missing-view
    // check applies to both entry points.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree, for example one inflated elsewhere or given to a
   * Fragment. rootView must be the ScrollView root of this layout: each id is searched under it,
   * and it is cast to ScrollView twice. If it is not a ScrollView, a ClassCastException is thrown
   * at the fragmentContainer step, provided every earlier lookup succeeded.
   */
  @NonNull
  public static FragmentRecruitmentStep1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each search, so when control leaves
    // the labeled block early, id names exactly the view that was not found. The catch-up code
    // after the block depends on this.
    int id;
    // A labeled block used as a single exit for every failed lookup. Any break skips the
    // constructor call and falls through to the exception code. The label and the String variable
    // declared later both use the name missingId, which Java allows because labels and variables
    // live in separate namespaces.
    missingId: {
      // Lookups run in the listed order, and only the first missing id is reported. For example,
      // if both CL2 and btnSite were absent, the exception would name CL2, because the break at
      // CL2 comes first.
      id = R.id.CL1;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null if none matches. The result is cast to the declared local type by the generic return,
      // so a view of another class with this id fails with a ClassCastException rather than a
      // null.
      ConstraintLayout CL1 = ViewBindings.findChildViewById(rootView, id);
      if (CL1 == null) {
        // Leaves the whole block at once with id still equal to R.id.CL1. None of the later
        // lookups run, and no binding is created.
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

      // The one lookup whose resource name is snake_case, et_dob. An error for this view therefore
      // reads with id/et_dob, not etDob.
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

      // The root is not searched by id, because the child lookup only examines descendants. The
      // view passed in is cast directly, and this is where a non-ScrollView root throws
      // ClassCastException. It comes after the edit-field lookups, so a missing earlier view is
      // reported first.
      ScrollView fragmentContainer = (ScrollView) rootView;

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

      // The declared type is CircleImageView, so the layout must use that class for
      // R.id.ivRecruitUserImage. A plain ImageView with this id passes the null check but fails
      // the cast.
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

      // R.id.main is searched as a child like any other id. If the layout root itself carried this
      // id and no descendant did, the lookup would return null and bind would throw.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // The group is found by R.id.radioGrpGender, and its buttons are then found from the root as
      // well. All three ids must exist somewhere under the root, whatever their nesting.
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

      id = R.id.spinnerMaritalStatus;
      Spinner spinnerMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMaritalStatus == null) {
        break missingId;
      }

      // Spinner lookups only check that the view exists and has the right type. Whether the
      // spinner has items is not checked here.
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

      // The cast here targets androidx.appcompat.widget.Toolbar, as declared in the imports.
      // Changing the layout element to another toolbar class makes bind throw.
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

      // Last lookup in the block. Reaching the constructor call below means every id in the list
      // was found under the root.
      id = R.id.tvRemoveSignature;
      TextView tvRemoveSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveSignature == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block. The root is cast again for the rootView
      // parameter, and fragmentContainer is passed as the same object, so the two fields are
      // always identical. The arguments follow the constructor order, which is also the order of
      // the checks above.
      return new FragmentRecruitmentStep1Binding((ScrollView) rootView, CL1, CL2, Cl1, Cl2, Cl3,
          Cl4, Cl5, Cl6, Cl7, Cl8, Cl9, aadhaarDetailsCl1, aadhaarDetailsCl2, btnBranchName,
          btnDesignation, btnSite, btnSubmit, cardAadhaarVerification, clBasicInformation,
          cvAttachments, cvBasicInformation, cvDocuments, editTextAadhaarNumber, editTextPanNumber,
          etDob, etRecruitEmpFathersName, etRecruitEmpLastName, etRecruitEmpMobNo,
          etRecruitEmpMothersName, etRecruitEmpName, etRecruitEmpSpouseName, fragmentContainer,
          headerAadhaarVerification, iconImage1, iconImage2, imageAadhaarProof1, imageAadhaarProof2,
          inputAadhaarNumber, inputPanNumber, inputRecruitEmpFathersName, inputRecruitEmpLastName,
          inputRecruitEmpMobNo, inputRecruitEmpMothersName, inputRecruitEmpName,
          inputRecruitEmpSpouseName, ivArrowDown1, ivArrowDown2, ivArrowDown3, ivArrowDown4,
          ivDigitalSignature, ivRecruitUserImage, layoutAadhaarVerification, ll1, ll2,
          llAttachments, llDocuments, llFormBasic, logo1, logo2, logo3, logo4, logo5, logo6, logo7,
          main, radioGrpGender, rbFemale, rbMale, relativeLayoutAadhaarVerification,
          removeAadhaarProof1, removeAadhaarProof2, rlAttachments, rlDocuments, spinnerMaritalStatus,
          spinnerSite, textAadhaarProof, tilDob, toolbar, tv, tv2, tvCaptureSignature, tvGender,
          tvHeader, tvHeader2, tvHeader8, tvMaritalStatus, tvRemoveSignature);
    }
    // Reached only through a break, with id holding the missing view's resource id.
    // getResourceName gives a string of the form package:id/name, for example ending in id/btnSite
    // when R.id.btnSite was absent. For an id the resources do not know, it would instead throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name, giving for example "Missing
    // required view with ID: " followed by the package, then id/btnSite. The NullPointerException
    // reaches whoever called bind or inflate, since neither method catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
