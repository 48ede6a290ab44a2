/*
 * Holds typed references to the views of the recruited-employee detail layout, so callers reach
 * each view through a field instead of repeated lookups. Instances come only from the static
 * inflate and bind methods. inflate turns the layout resource into a view tree and hands its root
 * to bind. bind finds each required view by its ID and passes all of them to the private
 * constructor. If any required view is absent, bind throws a NullPointerException naming that
 * view's resource, so no binding exists with a null field, and the layout's root must be a
 * ScrollView, which getRoot returns.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.belvelio.smarterp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and is assigned once by the constructor, and bind checks each lookup
 * for null before constructing, so callers can read any field without a null check; the binding
 * holds only these view references and no other state.
 */
public final class ActivityRecruitedEmployeeDetailViewBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot; it is the same object
   * as the public scrollView field, because bind casts the root for both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The arrow images, detail boxes and card views that follow are named after sections (bank,
   * basic information, company, documents, family); all fields are declared in alphabetical order,
   * which matches both the constructor parameters and the lookup order in bind.
   */
  @NonNull
  public final ImageView bankArrow;

  @NonNull
  public final LinearLayout bankDetailBox;

  @NonNull
  public final LinearLayout basicInfoBox;

  @NonNull
  public final ImageView basicInformationArrow;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardViewBank;

  @NonNull
  public final CardView cardViewBasic;

  @NonNull
  public final CardView cardViewCompany;

  @NonNull
  public final CardView cardViewDocument;

  @NonNull
  public final CardView cardViewFamilyDetails;

  @NonNull
  public final LinearLayout companyDetailBox;

  @NonNull
  public final ImageView companyDetailsArrow;

  @NonNull
  public final LinearLayout documentDetailBox;

  @NonNull
  public final ImageView documentsArrow;

  @NonNull
  public final LinearLayout familyDetailBox;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than a plain ImageView, so the
   * layout element with this ID must be that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView ivRecruitImage;

  /**
   * ll1 and main are ConstraintLayouts while the other ll fields are LinearLayouts; changing a
   * container's class in the layout means changing its field type here too, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll12;

  @NonNull
  public final LinearLayout ll13;

  @NonNull
  public final LinearLayout ll14;

  @NonNull
  public final LinearLayout ll15;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by an ID lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * An androidx.appcompat Toolbar, not the platform android.widget.Toolbar; the two classes are
   * unrelated, so the layout must use the appcompat one for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The TextView fields run from here to tvRecruitUanNo; all are declared as plain TextView, so
   * the layout may use TextView or any subclass of it for these IDs.
   */
  @NonNull
  public final TextView tvRecruitAadhaarNo;

  @NonNull
  public final TextView tvRecruitAccntNo;

  @NonNull
  public final TextView tvRecruitBankName;

  @NonNull
  public final TextView tvRecruitBloodGroup;

  @NonNull
  public final TextView tvRecruitCreateDate;

  @NonNull
  public final TextView tvRecruitCurrentAddress;

  @NonNull
  public final TextView tvRecruitDesignationName;

  @NonNull
  public final TextView tvRecruitDob;

  @NonNull
  public final TextView tvRecruitDoj;

  @NonNull
  public final TextView tvRecruitEmail;

  @NonNull
  public final TextView tvRecruitEmergencyName;

  @NonNull
  public final TextView tvRecruitEmergencyNumber;

  @NonNull
  public final TextView tvRecruitEmployeeCode;

  @NonNull
  public final TextView tvRecruitEsicNo;

  @NonNull
  public final TextView tvRecruitFatherName;

  @NonNull
  public final TextView tvRecruitFirstName;

  @NonNull
  public final TextView tvRecruitGender;

  @NonNull
  public final TextView tvRecruitIfscCode;

  @NonNull
  public final TextView tvRecruitLastName;

  @NonNull
  public final TextView tvRecruitMobilePIN;

  @NonNull
  public final TextView tvRecruitPanNo;

  @NonNull
  public final TextView tvRecruitPermanentAddress;

  @NonNull
  public final TextView tvRecruitPfNo;

  @NonNull
  public final TextView tvRecruitSpouseDOB;

  @NonNull
  public final TextView tvRecruitSpouseFirstName;

  @NonNull
  public final TextView tvRecruitUanNo;

  /**
   * Declared as the base View type, so whatever class the layout uses for this ID is accepted;
   * bind only checks that it is present.
   */
  @NonNull
  public final View view;

  /**
   * Private so instances come only from bind, which supplies every argument after its null check;
   * many parameters share a type, so reordering them here without updating the call in bind would
   * still compile but wire the wrong views to fields.
   */
  private ActivityRecruitedEmployeeDetailViewBinding(@NonNull ScrollView rootView,
      @NonNull ImageView bankArrow, @NonNull LinearLayout bankDetailBox,
      @NonNull LinearLayout basicInfoBox, @NonNull ImageView basicInformationArrow,
      @NonNull CardView cardView1, @NonNull CardView cardViewBank, @NonNull CardView cardViewBasic,
      @NonNull CardView cardViewCompany, @NonNull CardView cardViewDocument,
      @NonNull CardView cardViewFamilyDetails, @NonNull LinearLayout companyDetailBox,
      @NonNull ImageView companyDetailsArrow, @NonNull LinearLayout documentDetailBox,
      @NonNull ImageView documentsArrow, @NonNull LinearLayout familyDetailBox,
      @NonNull CircleImageView ivRecruitImage, @NonNull ConstraintLayout ll1,
      @NonNull LinearLayout ll11, @NonNull LinearLayout ll12, @NonNull LinearLayout ll13,
      @NonNull LinearLayout ll14, @NonNull LinearLayout ll15, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull ConstraintLayout main, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvRecruitAadhaarNo,
      @NonNull TextView tvRecruitAccntNo, @NonNull TextView tvRecruitBankName,
      @NonNull TextView tvRecruitBloodGroup, @NonNull TextView tvRecruitCreateDate,
      @NonNull TextView tvRecruitCurrentAddress, @NonNull TextView tvRecruitDesignationName,
      @NonNull TextView tvRecruitDob, @NonNull TextView tvRecruitDoj,
      @NonNull TextView tvRecruitEmail, @NonNull TextView tvRecruitEmergencyName,
      @NonNull TextView tvRecruitEmergencyNumber, @NonNull TextView tvRecruitEmployeeCode,
      @NonNull TextView tvRecruitEsicNo, @NonNull TextView tvRecruitFatherName,
      @NonNull TextView tvRecruitFirstName, @NonNull TextView tvRecruitGender,
      @NonNull TextView tvRecruitIfscCode, @NonNull TextView tvRecruitLastName,
      @NonNull TextView tvRecruitMobilePIN, @NonNull TextView tvRecruitPanNo,
      @NonNull TextView tvRecruitPermanentAddress, @NonNull TextView tvRecruitPfNo,
      @NonNull TextView tvRecruitSpouseDOB, @NonNull TextView tvRecruitSpouseFirstName,
      @NonNull TextView tvRecruitUanNo, @NonNull View view) {
    // Plain assignments with no checks; the constructor relies on bind having already rejected
    // every null view.
    this.rootView = rootView;
    this.bankArrow = bankArrow;
    this.bankDetailBox = bankDetailBox;
    this.basicInfoBox = basicInfoBox;
    this.basicInformationArrow = basicInformationArrow;
    this.cardView1 = cardView1;
    this.cardViewBank = cardViewBank;
    this.cardViewBasic = cardViewBasic;
    this.cardViewCompany = cardViewCompany;
    this.cardViewDocument = cardViewDocument;
    this.cardViewFamilyDetails = cardViewFamilyDetails;
    this.companyDetailBox = companyDetailBox;
    this.companyDetailsArrow = companyDetailsArrow;
    this.documentDetailBox = documentDetailBox;
    this.documentsArrow = documentsArrow;
    this.familyDetailBox = familyDetailBox;
    this.ivRecruitImage = ivRecruitImage;
    this.ll1 = ll1;
    this.ll11 = ll11;
    this.ll12 = ll12;
    this.ll13 = ll13;
    this.ll14 = ll14;
    this.ll15 = ll15;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.main = main;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvRecruitAadhaarNo = tvRecruitAadhaarNo;
    this.tvRecruitAccntNo = tvRecruitAccntNo;
    this.tvRecruitBankName = tvRecruitBankName;
    this.tvRecruitBloodGroup = tvRecruitBloodGroup;
    this.tvRecruitCreateDate = tvRecruitCreateDate;
    this.tvRecruitCurrentAddress = tvRecruitCurrentAddress;
    this.tvRecruitDesignationName = tvRecruitDesignationName;
    this.tvRecruitDob = tvRecruitDob;
    this.tvRecruitDoj = tvRecruitDoj;
    this.tvRecruitEmail = tvRecruitEmail;
    this.tvRecruitEmergencyName = tvRecruitEmergencyName;
    this.tvRecruitEmergencyNumber = tvRecruitEmergencyNumber;
    this.tvRecruitEmployeeCode = tvRecruitEmployeeCode;
    this.tvRecruitEsicNo = tvRecruitEsicNo;
    this.tvRecruitFatherName = tvRecruitFatherName;
    this.tvRecruitFirstName = tvRecruitFirstName;
    this.tvRecruitGender = tvRecruitGender;
    this.tvRecruitIfscCode = tvRecruitIfscCode;
    this.tvRecruitLastName = tvRecruitLastName;
    this.tvRecruitMobilePIN = tvRecruitMobilePIN;
    this.tvRecruitPanNo = tvRecruitPanNo;
    this.tvRecruitPermanentAddress = tvRecruitPermanentAddress;
    this.tvRecruitPfNo = tvRecruitPfNo;
    this.tvRecruitSpouseDOB = tvRecruitSpouseDOB;
    this.tvRecruitSpouseFirstName = tvRecruitSpouseFirstName;
    this.tvRecruitUanNo = tvRecruitUanNo;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored root; the narrowed ScrollView return type lets callers use ScrollView
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityRecruitedEmployeeDetailViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated on its own: with no parent, the
    // root's layout_ attributes have no container to build LayoutParams from, and the caller
    // attaches the returned root itself, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitedEmployeeDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the parent is
    // used only to build LayoutParams for the root; LayoutInflater would otherwise return the
    // parent, whereas bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_recruited_employee_detail_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the optional addView, so if bind throws, the root has already been
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on a view tree built from this layout but inflated elsewhere; it inflates nothing itself
   * and requires rootView to be a ScrollView whose descendants carry every ID looked up below.
   */
  @NonNull
  public static ActivityRecruitedEmployeeDetailViewBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported after the block.
    int id;
    // The labeled block gives every failed lookup one shared error path after it; reaching the
    // return inside the block means every lookup succeeded, and a break leaves id holding the ID
    // that was not found.
    missingId: {
      // Because lookups follow alphabetical field order, when several views are missing the error
      // names the alphabetically first one, bankArrow if it is absent.
      id = R.id.bankArrow;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // ID; its result type is inferred from the local variable, so a view of the wrong class
      // fails here with ClassCastException before the null check is reached.
      ImageView bankArrow = ViewBindings.findChildViewById(rootView, id);
      if (bankArrow == null) {
        break missingId;
      }

      id = R.id.bankDetailBox;
      LinearLayout bankDetailBox = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailBox == null) {
        break missingId;
      }

      id = R.id.basicInfoBox;
      LinearLayout basicInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoBox == null) {
        break missingId;
      }

      id = R.id.basicInformationArrow;
      ImageView basicInformationArrow = ViewBindings.findChildViewById(rootView, id);
      if (basicInformationArrow == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardViewBank;
      CardView cardViewBank = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBank == null) {
        break missingId;
      }

      id = R.id.cardViewBasic;
      CardView cardViewBasic = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBasic == null) {
        break missingId;
      }

      id = R.id.cardViewCompany;
      CardView cardViewCompany = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCompany == null) {
        break missingId;
      }

      id = R.id.cardViewDocument;
      CardView cardViewDocument = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDocument == null) {
        break missingId;
      }

      id = R.id.cardViewFamilyDetails;
      CardView cardViewFamilyDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFamilyDetails == null) {
        break missingId;
      }

      id = R.id.companyDetailBox;
      LinearLayout companyDetailBox = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailBox == null) {
        break missingId;
      }

      id = R.id.companyDetailsArrow;
      ImageView companyDetailsArrow = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailsArrow == null) {
        break missingId;
      }

      id = R.id.documentDetailBox;
      LinearLayout documentDetailBox = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailBox == null) {
        break missingId;
      }

      id = R.id.documentsArrow;
      ImageView documentsArrow = ViewBindings.findChildViewById(rootView, id);
      if (documentsArrow == null) {
        break missingId;
      }

      id = R.id.familyDetailBox;
      LinearLayout familyDetailBox = ViewBindings.findChildViewById(rootView, id);
      if (familyDetailBox == null) {
        break missingId;
      }

      id = R.id.ivRecruitImage;
      CircleImageView ivRecruitImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecruitImage == null) {
        break missingId;
      }

      id = R.id.ll1;
      ConstraintLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll11;
      LinearLayout ll11 = ViewBindings.findChildViewById(rootView, id);
      if (ll11 == null) {
        break missingId;
      }

      id = R.id.ll12;
      LinearLayout ll12 = ViewBindings.findChildViewById(rootView, id);
      if (ll12 == null) {
        break missingId;
      }

      id = R.id.ll13;
      LinearLayout ll13 = ViewBindings.findChildViewById(rootView, id);
      if (ll13 == null) {
        break missingId;
      }

      id = R.id.ll14;
      LinearLayout ll14 = ViewBindings.findChildViewById(rootView, id);
      if (ll14 == null) {
        break missingId;
      }

      id = R.id.ll15;
      LinearLayout ll15 = ViewBindings.findChildViewById(rootView, id);
      if (ll15 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as scrollView, so if the layout's root
      // is not a ScrollView this cast throws ClassCastException rather than the
      // NullPointerException below, and only after all lookups before it have succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRecruitAadhaarNo;
      TextView tvRecruitAadhaarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitAadhaarNo == null) {
        break missingId;
      }

      id = R.id.tvRecruitAccntNo;
      TextView tvRecruitAccntNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitAccntNo == null) {
        break missingId;
      }

      id = R.id.tvRecruitBankName;
      TextView tvRecruitBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitBankName == null) {
        break missingId;
      }

      id = R.id.tvRecruitBloodGroup;
      TextView tvRecruitBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitBloodGroup == null) {
        break missingId;
      }

      id = R.id.tvRecruitCreateDate;
      TextView tvRecruitCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitCreateDate == null) {
        break missingId;
      }

      id = R.id.tvRecruitCurrentAddress;
      TextView tvRecruitCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitCurrentAddress == null) {
        break missingId;
      }

      id = R.id.tvRecruitDesignationName;
      TextView tvRecruitDesignationName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitDesignationName == null) {
        break missingId;
      }

      id = R.id.tvRecruitDob;
      TextView tvRecruitDob = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitDob == null) {
        break missingId;
      }

      id = R.id.tvRecruitDoj;
      TextView tvRecruitDoj = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitDoj == null) {
        break missingId;
      }

      id = R.id.tvRecruitEmail;
      TextView tvRecruitEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitEmail == null) {
        break missingId;
      }

      id = R.id.tvRecruitEmergencyName;
      TextView tvRecruitEmergencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitEmergencyName == null) {
        break missingId;
      }

      id = R.id.tvRecruitEmergencyNumber;
      TextView tvRecruitEmergencyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitEmergencyNumber == null) {
        break missingId;
      }

      id = R.id.tvRecruitEmployeeCode;
      TextView tvRecruitEmployeeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitEmployeeCode == null) {
        break missingId;
      }

      id = R.id.tvRecruitEsicNo;
      TextView tvRecruitEsicNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitEsicNo == null) {
        break missingId;
      }

      id = R.id.tvRecruitFatherName;
      TextView tvRecruitFatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitFatherName == null) {
        break missingId;
      }

      id = R.id.tvRecruitFirstName;
      TextView tvRecruitFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitFirstName == null) {
        break missingId;
      }

      id = R.id.tvRecruitGender;
      TextView tvRecruitGender = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitGender == null) {
        break missingId;
      }

      id = R.id.tvRecruitIfscCode;
      TextView tvRecruitIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitIfscCode == null) {
        break missingId;
      }

      id = R.id.tvRecruitLastName;
      TextView tvRecruitLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitLastName == null) {
        break missingId;
      }

      id = R.id.tvRecruitMobilePIN;
      TextView tvRecruitMobilePIN = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitMobilePIN == null) {
        break missingId;
      }

      id = R.id.tvRecruitPanNo;
      TextView tvRecruitPanNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitPanNo == null) {
        break missingId;
      }

      id = R.id.tvRecruitPermanentAddress;
      TextView tvRecruitPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitPermanentAddress == null) {
        break missingId;
      }

      id = R.id.tvRecruitPfNo;
      TextView tvRecruitPfNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitPfNo == null) {
        break missingId;
      }

      id = R.id.tvRecruitSpouseDOB;
      TextView tvRecruitSpouseDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitSpouseDOB == null) {
        break missingId;
      }

      id = R.id.tvRecruitSpouseFirstName;
      TextView tvRecruitSpouseFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitSpouseFirstName == null) {
        break missingId;
      }

      id = R.id.tvRecruitUanNo;
      TextView tvRecruitUanNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitUanNo == null) {
        break missingId;
      }

      // Final lookup; the ID resource is named view, so the message for its absence ends in
      // id/view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; rootView is cast again for the private
      // root field, which is why getRoot and scrollView return the same object.
      return new ActivityRecruitedEmployeeDetailViewBinding((ScrollView) rootView, bankArrow,
          bankDetailBox, basicInfoBox, basicInformationArrow, cardView1, cardViewBank,
          cardViewBasic, cardViewCompany, cardViewDocument, cardViewFamilyDetails, companyDetailBox,
          companyDetailsArrow, documentDetailBox, documentsArrow, familyDetailBox, ivRecruitImage,
          ll1, ll11, ll12, ll13, ll14, ll15, ll3, ll4, main, scrollView, toolbar,
          tvRecruitAadhaarNo, tvRecruitAccntNo, tvRecruitBankName, tvRecruitBloodGroup,
          tvRecruitCreateDate, tvRecruitCurrentAddress, tvRecruitDesignationName, tvRecruitDob,
          tvRecruitDoj, tvRecruitEmail, tvRecruitEmergencyName, tvRecruitEmergencyNumber,
          tvRecruitEmployeeCode, tvRecruitEsicNo, tvRecruitFatherName, tvRecruitFirstName,
          tvRecruitGender, tvRecruitIfscCode, tvRecruitLastName, tvRecruitMobilePIN, tvRecruitPanNo,
          tvRecruitPermanentAddress, tvRecruitPfNo, tvRecruitSpouseDOB, tvRecruitSpouseFirstName,
          tvRecruitUanNo, view);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, so a missing
    // tvRecruitPanNo yields a message ending in id/tvRecruitPanNo instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails the whole binding with NullPointerException; bind never returns null or
    // a partly filled binding, so callers need not check its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
