/*
 * Binds the views of the fragment_recruitment_step3 layout into one object of final, typed fields,
 * so callers reach each view without looking it up themselves. Either inflate overload turns the
 * layout resource into a view tree and hands its root to bind. bind then searches that tree for
 * each required id in a fixed order and, only when all are found, calls the private constructor.
 * The object holds no state beyond these references, which are set once and never reassigned. A
 * missing id stops bind at the first failed lookup with a NullPointerException naming that
 * resource, so a partly filled binding is never returned.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances come only from bind, directly or through an inflate overload, because the constructor
 * is private; that keeps the non-null promise on every field, since bind checks each view before
 * construction.
 */
public final class FragmentRecruitmentStep3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very same ScrollView object as
   * fragmentContainer, because bind casts the root once and passes it in both positions.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below matches one id in the layout and is typed to the class bind expects
   * for it; the fields are listed in plain string order of their names, the same order bind
   * searches in.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cvCompanyDetails;

  @NonNull
  public final CardView cvFamilyDetails;

  @NonNull
  public final CardView cvPreviousJobDetails;

  /**
   * The TextInputEditText fields are the text boxes themselves, while the TextInputLayout fields
   * further down are separate references found by their own ids, so the code here does not pair
   * any box with any layout.
   */
  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etDesignation;

  @NonNull
  public final TextInputEditText etDoj;

  @NonNull
  public final TextInputEditText etDol;

  @NonNull
  public final TextInputEditText etEsicNo;

  @NonNull
  public final TextInputEditText etExperience;

  @NonNull
  public final TextInputEditText etNomDob;

  @NonNull
  public final TextInputEditText etNomineeName;

  @NonNull
  public final TextInputEditText etNomineeRelation;

  @NonNull
  public final TextInputEditText etPfNo;

  @NonNull
  public final TextInputEditText etUanNo;

  /**
   * Not searched for by id: bind fills it with the root view cast to ScrollView, so writing to it
   * or to getRoot() affects the same view.
   */
  @NonNull
  public final ScrollView fragmentContainer;

  /**
   * The TextInputLayout references; each is found and null-checked independently in bind, so
   * renaming one id in the layout breaks only its own lookup.
   */
  @NonNull
  public final TextInputLayout inputStep2CompName;

  @NonNull
  public final TextInputLayout inputStep2Designation;

  @NonNull
  public final TextInputLayout inputStep2Doj;

  @NonNull
  public final TextInputLayout inputStep2Dol;

  @NonNull
  public final TextInputLayout inputStep2Esic;

  @NonNull
  public final TextInputLayout inputStep2Experience;

  @NonNull
  public final TextInputLayout inputStep2NomDob;

  @NonNull
  public final TextInputLayout inputStep2NomineeName;

  @NonNull
  public final TextInputLayout inputStep2NomineeRelation;

  @NonNull
  public final TextInputLayout inputStep2PfNo;

  @NonNull
  public final TextInputLayout inputStep2UanNo;

  /**
   * Plain ImageView references, checked only for presence and type during bind.
   */
  @NonNull
  public final ImageView ivArrowDown1;

  @NonNull
  public final ImageView ivArrowDown2;

  @NonNull
  public final ImageView ivArrowDown3;

  /**
   * Container references are sorted as strings, so ll10 and ll11 sit between ll1 and ll2 here and
   * in bind; keep that in mind when matching fields to lookups.
   */
  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final ConstraintLayout ll10;

  @NonNull
  public final ConstraintLayout ll11;

  @NonNull
  public final ConstraintLayout ll2;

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

  @NonNull
  public final ConstraintLayout llCompanyDetails;

  @NonNull
  public final ConstraintLayout llFamilyDetails;

  @NonNull
  public final ConstraintLayout llFamilyDetailsContainer;

  @NonNull
  public final ConstraintLayout llPreviousJobDetails;

  /**
   * The logo fields follow the same string ordering as the ll fields, with logo10 and logo11
   * placed before logo2.
   */
  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo10;

  @NonNull
  public final ImageView logo11;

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

  @NonNull
  public final ImageView logo8;

  @NonNull
  public final ImageView logo9;

  /**
   * Unlike fragmentContainer this is a real lookup, so main must be a descendant of the root
   * rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout rlCompanyDetails;

  @NonNull
  public final ConstraintLayout rlFamilyDetails;

  @NonNull
  public final ConstraintLayout rlPreviousJobDetails;

  /**
   * Typed as the AndroidX appcompat Toolbar, so the view with this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * TextView references; bind only proves they exist and have a TextView type, not what text they
   * show.
   */
  @NonNull
  public final TextView tvAddMoreFamilyDetails;

  @NonNull
  public final TextView tvHeader11;

  @NonNull
  public final TextView tvHeader3;

  @NonNull
  public final TextView tvHeader4;

  /**
   * Receives views that bind has already checked for null, in exactly the order bind lists them;
   * adding a view means keeping the parameter list, the assignments and the call in bind in step.
   */
  private FragmentRecruitmentStep3Binding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull CardView cvCompanyDetails, @NonNull CardView cvFamilyDetails,
      @NonNull CardView cvPreviousJobDetails, @NonNull TextInputEditText etCompanyName,
      @NonNull TextInputEditText etDesignation, @NonNull TextInputEditText etDoj,
      @NonNull TextInputEditText etDol, @NonNull TextInputEditText etEsicNo,
      @NonNull TextInputEditText etExperience, @NonNull TextInputEditText etNomDob,
      @NonNull TextInputEditText etNomineeName, @NonNull TextInputEditText etNomineeRelation,
      @NonNull TextInputEditText etPfNo, @NonNull TextInputEditText etUanNo,
      @NonNull ScrollView fragmentContainer, @NonNull TextInputLayout inputStep2CompName,
      @NonNull TextInputLayout inputStep2Designation, @NonNull TextInputLayout inputStep2Doj,
      @NonNull TextInputLayout inputStep2Dol, @NonNull TextInputLayout inputStep2Esic,
      @NonNull TextInputLayout inputStep2Experience, @NonNull TextInputLayout inputStep2NomDob,
      @NonNull TextInputLayout inputStep2NomineeName,
      @NonNull TextInputLayout inputStep2NomineeRelation, @NonNull TextInputLayout inputStep2PfNo,
      @NonNull TextInputLayout inputStep2UanNo, @NonNull ImageView ivArrowDown1,
      @NonNull ImageView ivArrowDown2, @NonNull ImageView ivArrowDown3,
      @NonNull ConstraintLayout ll1, @NonNull ConstraintLayout ll10, @NonNull ConstraintLayout ll11,
      @NonNull ConstraintLayout ll2, @NonNull ConstraintLayout ll3, @NonNull ConstraintLayout ll4,
      @NonNull ConstraintLayout ll5, @NonNull ConstraintLayout ll6, @NonNull ConstraintLayout ll7,
      @NonNull ConstraintLayout ll8, @NonNull ConstraintLayout ll9,
      @NonNull ConstraintLayout llCompanyDetails, @NonNull ConstraintLayout llFamilyDetails,
      @NonNull ConstraintLayout llFamilyDetailsContainer,
      @NonNull ConstraintLayout llPreviousJobDetails, @NonNull ImageView logo1,
      @NonNull ImageView logo10, @NonNull ImageView logo11, @NonNull ImageView logo2,
      @NonNull ImageView logo3, @NonNull ImageView logo4, @NonNull ImageView logo5,
      @NonNull ImageView logo6, @NonNull ImageView logo7, @NonNull ImageView logo8,
      @NonNull ImageView logo9, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout rlCompanyDetails, @NonNull ConstraintLayout rlFamilyDetails,
      @NonNull ConstraintLayout rlPreviousJobDetails, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddMoreFamilyDetails, @NonNull TextView tvHeader11,
      @NonNull TextView tvHeader3, @NonNull TextView tvHeader4) {
    // Plain assignments with no copying or checks; the binding shares the view objects with the
    // live view tree.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cvCompanyDetails = cvCompanyDetails;
    this.cvFamilyDetails = cvFamilyDetails;
    this.cvPreviousJobDetails = cvPreviousJobDetails;
    this.etCompanyName = etCompanyName;
    this.etDesignation = etDesignation;
    this.etDoj = etDoj;
    this.etDol = etDol;
    this.etEsicNo = etEsicNo;
    this.etExperience = etExperience;
    this.etNomDob = etNomDob;
    this.etNomineeName = etNomineeName;
    this.etNomineeRelation = etNomineeRelation;
    this.etPfNo = etPfNo;
    this.etUanNo = etUanNo;
    // Gets the same object as rootView, so two fields point to one ScrollView.
    this.fragmentContainer = fragmentContainer;
    this.inputStep2CompName = inputStep2CompName;
    this.inputStep2Designation = inputStep2Designation;
    this.inputStep2Doj = inputStep2Doj;
    this.inputStep2Dol = inputStep2Dol;
    this.inputStep2Esic = inputStep2Esic;
    this.inputStep2Experience = inputStep2Experience;
    this.inputStep2NomDob = inputStep2NomDob;
    this.inputStep2NomineeName = inputStep2NomineeName;
    this.inputStep2NomineeRelation = inputStep2NomineeRelation;
    this.inputStep2PfNo = inputStep2PfNo;
    this.inputStep2UanNo = inputStep2UanNo;
    this.ivArrowDown1 = ivArrowDown1;
    this.ivArrowDown2 = ivArrowDown2;
    this.ivArrowDown3 = ivArrowDown3;
    this.ll1 = ll1;
    this.ll10 = ll10;
    this.ll11 = ll11;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.llCompanyDetails = llCompanyDetails;
    this.llFamilyDetails = llFamilyDetails;
    this.llFamilyDetailsContainer = llFamilyDetailsContainer;
    this.llPreviousJobDetails = llPreviousJobDetails;
    this.logo1 = logo1;
    this.logo10 = logo10;
    this.logo11 = logo11;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.logo4 = logo4;
    this.logo5 = logo5;
    this.logo6 = logo6;
    this.logo7 = logo7;
    this.logo8 = logo8;
    this.logo9 = logo9;
    this.main = main;
    this.rlCompanyDetails = rlCompanyDetails;
    this.rlFamilyDetails = rlFamilyDetails;
    this.rlPreviousJobDetails = rlPreviousJobDetails;
    this.toolbar = toolbar;
    this.tvAddMoreFamilyDetails = tvAddMoreFamilyDetails;
    this.tvHeader11 = tvHeader11;
    this.tvHeader3 = tvHeader3;
    this.tvHeader4 = tvHeader4;
  }

  /**
   * Returns the inflated root ScrollView; callers such as a fragment returning its content view
   * use this object, which is also fragmentContainer.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater cannot build
   * LayoutParams from the root's layout attributes, so the caller must lay it out or attach it
   * themselves.
   */
  @NonNull
  public static FragmentRecruitmentStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both inflate paths share one lookup route through
    // bind.
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given, its LayoutParams type is used for the root even when attachToParent is
   * false; when attachToParent is true the parent must be non-null, as it is used directly to add
   * the view.
   */
  @NonNull
  public static FragmentRecruitmentStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // never the parent, which bind needs in order to cast it to ScrollView.
    View root = inflater.inflate(R.layout.fragment_recruitment_step3, parent, false);
    // Attaching by hand after inflation keeps the root as the value to bind, whereas inflating
    // with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view lookup and null check happens in bind, so inflate adds no checks of its own.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, provided the root passed in is itself a
   * ScrollView; it can bind a tree inflated elsewhere, not only one made by inflate.
   */
  @NonNull
  public static FragmentRecruitmentStep3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup can name the missing view.
    int id;
    // Every failed check breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception below; only a full run through all lookups reaches the
    // return inside it.
    missingId: {
      // The lookup order sets which view is reported when several are missing: only the first
      // failure in this sequence is named, so if btnSubmit and toolbar are both absent, the
      // message names btnSubmit.
      id = R.id.btnSubmit;
      // findChildViewById searches the root's descendants and returns the view typed by the target
      // variable; if a view with this id exists but is not a Button, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cvCompanyDetails;
      CardView cvCompanyDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvCompanyDetails == null) {
        break missingId;
      }

      id = R.id.cvFamilyDetails;
      CardView cvFamilyDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvFamilyDetails == null) {
        break missingId;
      }

      id = R.id.cvPreviousJobDetails;
      CardView cvPreviousJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvPreviousJobDetails == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      TextInputEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etDesignation;
      TextInputEditText etDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etDesignation == null) {
        break missingId;
      }

      id = R.id.etDoj;
      TextInputEditText etDoj = ViewBindings.findChildViewById(rootView, id);
      if (etDoj == null) {
        break missingId;
      }

      id = R.id.etDol;
      TextInputEditText etDol = ViewBindings.findChildViewById(rootView, id);
      if (etDol == null) {
        break missingId;
      }

      id = R.id.etEsicNo;
      TextInputEditText etEsicNo = ViewBindings.findChildViewById(rootView, id);
      if (etEsicNo == null) {
        break missingId;
      }

      id = R.id.etExperience;
      TextInputEditText etExperience = ViewBindings.findChildViewById(rootView, id);
      if (etExperience == null) {
        break missingId;
      }

      id = R.id.etNomDob;
      TextInputEditText etNomDob = ViewBindings.findChildViewById(rootView, id);
      if (etNomDob == null) {
        break missingId;
      }

      id = R.id.etNomineeName;
      TextInputEditText etNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (etNomineeName == null) {
        break missingId;
      }

      id = R.id.etNomineeRelation;
      TextInputEditText etNomineeRelation = ViewBindings.findChildViewById(rootView, id);
      if (etNomineeRelation == null) {
        break missingId;
      }

      id = R.id.etPfNo;
      TextInputEditText etPfNo = ViewBindings.findChildViewById(rootView, id);
      if (etPfNo == null) {
        break missingId;
      }

      id = R.id.etUanNo;
      TextInputEditText etUanNo = ViewBindings.findChildViewById(rootView, id);
      if (etUanNo == null) {
        break missingId;
      }

      // The root cannot be found among its own descendants, so it is cast rather than looked up; a
      // root that is not a ScrollView throws ClassCastException here, before any later lookup
      // runs.
      ScrollView fragmentContainer = (ScrollView) rootView;

      // Lookups resume after the cast, so a missing TextInputLayout is reported only once every
      // earlier text box has been found.
      id = R.id.inputStep2CompName;
      TextInputLayout inputStep2CompName = ViewBindings.findChildViewById(rootView, id);
      if (inputStep2CompName == null) {
        break missingId;
      }

      id = R.id.inputStep2Designation;
      TextInputLayout inputStep2Designation = ViewBindings.findChildViewById(rootView, id);
      if (inputStep2Designation == null) {
        break missingId;
      }

      id = R.id.inputStep2Doj;
      TextInputLayout inputStep2Doj = ViewBindings.findChildViewById(rootView, id);
      if (inputStep2Doj == null) {
        break missingId;
      }

      id = R.id.inputStep2Dol;
      TextInputLayout inputStep2Dol = ViewBindings.findChildViewById(rootView, id);
      if (inputStep2Dol == null) {
        break missingId;
      }

      id = R.id.inputStep2Esic;
      TextInputLayout inputStep2Esic = ViewBindings.findChildViewById(rootView, id);
      if (inputStep2Esic == null) {
        break missingId;
      }

      id = R.id.inputStep2Experience;
      TextInputLayout inputStep2Experience = ViewBindings.findChildViewById(rootView, id);
      if (inputStep2Experience == null) {
        break missingId;
      }

      id = R.id.inputStep2NomDob;
      TextInputLayout inputStep2NomDob = ViewBindings.findChildViewById(rootView, id);
      if (inputStep2NomDob == null) {
        break missingId;
      }

      id = R.id.inputStep2NomineeName;
      TextInputLayout inputStep2NomineeName = ViewBindings.findChildViewById(rootView, id);
      if (inputStep2NomineeName == null) {
        break missingId;
      }

      id = R.id.inputStep2NomineeRelation;
      TextInputLayout inputStep2NomineeRelation = ViewBindings.findChildViewById(rootView, id);
      if (inputStep2NomineeRelation == null) {
        break missingId;
      }

      id = R.id.inputStep2PfNo;
      TextInputLayout inputStep2PfNo = ViewBindings.findChildViewById(rootView, id);
      if (inputStep2PfNo == null) {
        break missingId;
      }

      id = R.id.inputStep2UanNo;
      TextInputLayout inputStep2UanNo = ViewBindings.findChildViewById(rootView, id);
      if (inputStep2UanNo == null) {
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

      // Searched in string order, so ll10 and ll11 are checked before ll2; when ll2 and ll10 are
      // both absent, the message names ll10.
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

      id = R.id.ll2;
      ConstraintLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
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

      id = R.id.llCompanyDetails;
      ConstraintLayout llCompanyDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyDetails == null) {
        break missingId;
      }

      id = R.id.llFamilyDetails;
      ConstraintLayout llFamilyDetails = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyDetails == null) {
        break missingId;
      }

      id = R.id.llFamilyDetailsContainer;
      ConstraintLayout llFamilyDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyDetailsContainer == null) {
        break missingId;
      }

      id = R.id.llPreviousJobDetails;
      ConstraintLayout llPreviousJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousJobDetails == null) {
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

      // main is looked up like any other child, so a layout whose root itself carried this id
      // would still have to hold a matching descendant for bind to succeed.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.rlCompanyDetails;
      ConstraintLayout rlCompanyDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyDetails == null) {
        break missingId;
      }

      id = R.id.rlFamilyDetails;
      ConstraintLayout rlFamilyDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlFamilyDetails == null) {
        break missingId;
      }

      id = R.id.rlPreviousJobDetails;
      ConstraintLayout rlPreviousJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviousJobDetails == null) {
        break missingId;
      }

      // The view with this id must be an appcompat Toolbar; a framework Toolbar with the same id
      // would fail the cast instead of reaching the null check.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddMoreFamilyDetails;
      TextView tvAddMoreFamilyDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreFamilyDetails == null) {
        break missingId;
      }

      id = R.id.tvHeader11;
      TextView tvHeader11 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader11 == null) {
        break missingId;
      }

      id = R.id.tvHeader3;
      TextView tvHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader3 == null) {
        break missingId;
      }

      // The last required lookup; passing it means every field is non-null and correctly typed, so
      // the constructor call below cannot receive null.
      id = R.id.tvHeader4;
      TextView tvHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader4 == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as fragmentContainer; the order of arguments must
      // match the constructor's parameters exactly, as several share a type and a swap would still
      // compile.
      return new FragmentRecruitmentStep3Binding((ScrollView) rootView, btnSubmit, cvCompanyDetails,
          cvFamilyDetails, cvPreviousJobDetails, etCompanyName, etDesignation, etDoj, etDol,
          etEsicNo, etExperience, etNomDob, etNomineeName, etNomineeRelation, etPfNo, etUanNo,
          fragmentContainer, inputStep2CompName, inputStep2Designation, inputStep2Doj,
          inputStep2Dol, inputStep2Esic, inputStep2Experience, inputStep2NomDob,
          inputStep2NomineeName, inputStep2NomineeRelation, inputStep2PfNo, inputStep2UanNo,
          ivArrowDown1, ivArrowDown2, ivArrowDown3, ll1, ll10, ll11, ll2, ll3, ll4, ll5, ll6, ll7,
          ll8, ll9, llCompanyDetails, llFamilyDetails, llFamilyDetailsContainer, llPreviousJobDetails,
          logo1, logo10, logo11, logo2, logo3, logo4, logo5, logo6, logo7, logo8, logo9, main,
          rlCompanyDetails, rlFamilyDetails, rlPreviousJobDetails, toolbar, tvAddMoreFamilyDetails,
          tvHeader11, tvHeader3, tvHeader4);
    }
    // Reached only through a break, with id still holding the id that failed; for example, if
    // etDoj is missing, the lookups from btnSubmit to etDesignation succeed, id is set to
    // R.id.etDoj, the block breaks, and getResourceName yields a package:id/etDoj style name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message is the fixed prefix plus the
    // resource name, so the log shows which view id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
