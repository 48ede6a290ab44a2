/*
 * Wraps the activity_recruitment_step3 layout in one object whose final fields point at its views,
 * so callers reach them by field instead of repeated ID lookups. Control runs from either inflate
 * overload, which builds the view tree, into bind, which finds each required view by ID under the
 * root and passes them all to the private constructor. bind needs every listed ID to be present
 * and needs the root to be a ScrollView. The first missing ID ends the lookup and becomes a
 * NullPointerException naming that resource. Fields are only readable after inflate or bind has
 * returned a binding.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Each inflate or bind call creates a new instance holding references to existing views and
 * nothing else. Two bind calls on the same root give two distinct objects whose fields point at
 * the same View instances, so state set through one is visible through the other.
 */
public final class ActivityRecruitmentStep3Binding implements ViewBinding {
  /**
   * Holds the exact object bind received, cast to ScrollView. It is the value getRoot returns and
   * is the same reference stored in the public scrollView field.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * btnNext and btnSubmit are both required by bind. A layout that lacks either ID makes bind
   * throw before any binding is built, even if the screen only shows one of the two buttons.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSubmit;

  /**
   * The three CardView fields are looked up under the root like every other field except
   * scrollView. A view with one of these IDs that is not a CardView fails the implicit cast in
   * bind with a ClassCastException.
   */
  @NonNull
  public final CardView cvCompanyDetails;

  @NonNull
  public final CardView cvFamilyDetails;

  @NonNull
  public final CardView cvPreviousJobDetails;

  /**
   * The eleven TextInputEditText fields and the eleven TextInputLayout fields that follow are all
   * required. bind looks them up independently by their own IDs, so no pairing between an edit
   * text and a layout is enforced here.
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
   * ivArrowDown1 through ivArrowDown3 are plain ImageView references. Any ImageView subclass found
   * at those IDs is accepted by the cast in bind.
   */
  @NonNull
  public final ImageView ivArrowDown1;

  @NonNull
  public final ImageView ivArrowDown2;

  @NonNull
  public final ImageView ivArrowDown3;

  /**
   * ll1 to ll11 are declared and checked in string order, so ll10 and ll11 come before ll2. Adding
   * ll12 to the layout would need a matching field, constructor parameter, lookup and argument in
   * that same position.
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

  /**
   * This is the only LinearLayout field; its neighbours with the ll prefix are ConstraintLayout. A
   * layout change that turns it into another ViewGroup type makes the cast in bind fail.
   */
  @NonNull
  public final LinearLayout llFamilyDetailsContainer;

  @NonNull
  public final ConstraintLayout llPreviousJobDetails;

  /**
   * logo1 to logo11 follow the same string ordering as the ll fields, with logo10 and logo11
   * checked right after logo1.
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
   * main is found by ID among the root's descendants. It is a separate ConstraintLayout, not the
   * ScrollView root.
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
   * Unlike the other fields, this one is not found by an ID lookup. bind casts the root itself, so
   * scrollView, rootView and getRoot() all refer to one object.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The type comes from the androidx.appcompat import rather than android.widget.Toolbar. The view
   * at R.id.toolbar must be that class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * tvAddMoreFamilyDetails and the three tvHeader fields are plain TextView references. A Button
   * or EditText at those IDs would also satisfy the cast, because both extend TextView.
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
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null once construction finishes. Many parameters share a type, such as fourteen
   * ConstraintLayouts. Swapping two arguments in the call inside bind would still compile and
   * would silently bind the wrong views, so the parameter order and that call must change
   * together.
   */
  private ActivityRecruitmentStep3Binding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull Button btnSubmit, @NonNull CardView cvCompanyDetails,
      @NonNull CardView cvFamilyDetails, @NonNull CardView cvPreviousJobDetails,
      @NonNull TextInputEditText etCompanyName, @NonNull TextInputEditText etDesignation,
      @NonNull TextInputEditText etDoj, @NonNull TextInputEditText etDol,
      @NonNull TextInputEditText etEsicNo, @NonNull TextInputEditText etExperience,
      @NonNull TextInputEditText etNomDob, @NonNull TextInputEditText etNomineeName,
      @NonNull TextInputEditText etNomineeRelation, @NonNull TextInputEditText etPfNo,
      @NonNull TextInputEditText etUanNo, @NonNull TextInputLayout inputStep2CompName,
      @NonNull TextInputLayout inputStep2Designation, @NonNull TextInputLayout inputStep2Doj,
      @NonNull TextInputLayout inputStep2Dol, @NonNull TextInputLayout inputStep2Esic,
      @NonNull TextInputLayout inputStep2Experience, @NonNull TextInputLayout inputStep2NomDob,
      @NonNull TextInputLayout inputStep2NomineeName,
      @NonNull TextInputLayout inputStep2NomineeRelation, @NonNull TextInputLayout inputStep2PfNo,
      @NonNull TextInputLayout inputStep2UanNo, @NonNull ImageView ivArrowDown1,
      @NonNull ImageView ivArrowDown2, @NonNull ImageView ivArrowDown3,
      @NonNull ConstraintLayout ll1, @NonNull ConstraintLayout ll10,
      @NonNull ConstraintLayout ll11, @NonNull ConstraintLayout ll2,
      @NonNull ConstraintLayout ll3, @NonNull ConstraintLayout ll4,
      @NonNull ConstraintLayout ll5, @NonNull ConstraintLayout ll6,
      @NonNull ConstraintLayout ll7, @NonNull ConstraintLayout ll8,
      @NonNull ConstraintLayout ll9, @NonNull ConstraintLayout llCompanyDetails,
      @NonNull ConstraintLayout llFamilyDetails, @NonNull LinearLayout llFamilyDetailsContainer,
      @NonNull ConstraintLayout llPreviousJobDetails, @NonNull ImageView logo1,
      @NonNull ImageView logo10, @NonNull ImageView logo11, @NonNull ImageView logo2,
      @NonNull ImageView logo3, @NonNull ImageView logo4, @NonNull ImageView logo5,
      @NonNull ImageView logo6, @NonNull ImageView logo7, @NonNull ImageView logo8,
      @NonNull ImageView logo9, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout rlCompanyDetails, @NonNull ConstraintLayout rlFamilyDetails,
      @NonNull ConstraintLayout rlPreviousJobDetails, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddMoreFamilyDetails,
      @NonNull TextView tvHeader11, @NonNull TextView tvHeader3, @NonNull TextView tvHeader4) {
    // Each assignment stores a reference to a view owned by the inflated tree. The binding creates
    // no views of its own and keeps the whole tree reachable for as long as it is itself
    // referenced.
    this.rootView = rootView;
    this.btnNext = btnNext;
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
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAddMoreFamilyDetails = tvAddMoreFamilyDetails;
    this.tvHeader11 = tvHeader11;
    this.tvHeader3 = tvHeader3;
    this.tvHeader4 = tvHeader4;
  }

  /**
   * This satisfies ViewBinding.getRoot with the covariant ScrollView type. Callers therefore get
   * the scrolling container directly, for example to pass to setContentView, without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This delegates with a null parent and no attachment. The inflated root therefore gets no
   * layout params from a parent and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityRecruitmentStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it lets the inflater build layout params suited to that parent even
   * if the view is not attached. If attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ActivityRecruitmentStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. That keeps root a ScrollView for bind to cast, whether or not attachment is
    // requested.
    View root = inflater.inflate(R.layout.activity_recruitment_step3, parent, false);
    // Attachment is done by hand after inflation. The return value of inflate is then always the
    // new root, and attaching still happens before bind runs its checks.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required ID is missing, bind throws after the view may already have been added to
    // parent. The caller then holds no binding but the parent keeps the child.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry every required ID and which is itself a ScrollView.
   * Each lookup searches below rootView for a matching ID, and the generic return is cast to the
   * local's type, so a view of the wrong class throws ClassCastException rather than the
   * NullPointerException used for absence.
   */
  @NonNull
  public static ActivityRecruitmentStep3Binding bind(@NonNull View rootView) {
    // On the first missing view the block is left early; id then holds that view's ID.
    int id;
    // The labelled block lets any null result skip straight to the error path after the block
    // while keeping the success path as one straight run ending in the constructor call.
    missingId: {
      // Lookups run in the fixed order written here, which sorts ll10 before ll2. For example, if
      // both ll2 and ll10 are missing, the exception names ll10, because its lookup happens first
      // and later IDs are never checked.
      id = R.id.btnNext;
      // Each lookup walks the subtree again, so the cost grows with the number of required IDs
      // times the size of the view tree, and is paid once per bind call.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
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

      // This is the sole LinearLayout lookup, placed between the ConstraintLayout checks for
      // llFamilyDetails and llPreviousJobDetails in the same ordering.
      id = R.id.llFamilyDetailsContainer;
      LinearLayout llFamilyDetailsContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast without an ID lookup or null check. A root of another class throws
      // ClassCastException here, but only after every earlier ID has been found, so a missing
      // earlier ID is reported first.
      ScrollView scrollView = (ScrollView) rootView;

      // The toolbar lookup comes after the root cast. With a non-ScrollView root and a missing
      // toolbar, the cast failure is the error the caller sees.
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

      id = R.id.tvHeader4;
      TextView tvHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader4 == null) {
        break missingId;
      }

      // The root is cast again for the constructor. The first argument and scrollView are
      // therefore the same object, and all locals passed are proven non-null by the checks above.
      return new ActivityRecruitmentStep3Binding((ScrollView) rootView, btnNext, btnSubmit,
          cvCompanyDetails, cvFamilyDetails, cvPreviousJobDetails, etCompanyName, etDesignation,
          etDoj, etDol, etEsicNo, etExperience, etNomDob, etNomineeName, etNomineeRelation, etPfNo,
          etUanNo, inputStep2CompName, inputStep2Designation, inputStep2Doj, inputStep2Dol,
          inputStep2Esic, inputStep2Experience, inputStep2NomDob, inputStep2NomineeName,
          inputStep2NomineeRelation, inputStep2PfNo, inputStep2UanNo, ivArrowDown1, ivArrowDown2,
          ivArrowDown3, ll1, ll10, ll11, ll2, ll3, ll4, ll5, ll6, ll7, ll8, ll9, llCompanyDetails,
          llFamilyDetails, llFamilyDetailsContainer, llPreviousJobDetails, logo1, logo10, logo11,
          logo2, logo3, logo4, logo5, logo6, logo7, logo8, logo9, main, rlCompanyDetails,
          rlFamilyDetails, rlPreviousJobDetails, scrollView, toolbar, tvAddMoreFamilyDetails,
          tvHeader11, tvHeader3, tvHeader4);
    }
    // Turns the numeric ID left by the failing step into its resource name in package:type/entry
    // form. For example, a missing etPfNo gives a name ending in id/etPfNo, which is easier to
    // match against the layout file than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers such as an activity's setup code crash at this
    // point unless they catch it. The message is the fixed prefix joined with the resource name
    // from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
