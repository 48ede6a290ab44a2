/*
 * Holds a typed reference to each view of the recruitment step-four layout, so a screen can use
 * its fields without repeated lookups. A caller either calls inflate, which inflates
 * R.layout.fragment_recruitment_step4 and passes the new tree to bind, or calls bind directly on a
 * tree it already holds. bind looks up each required id under the root in a fixed order. It throws
 * a NullPointerException naming the first id it cannot find, and otherwise passes every view to
 * the private constructor. The object keeps no state beyond these final references, so each
 * instance belongs to the one tree it was bound from.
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
 * Final, with only final fields, so the references can never be repointed; if the layout is
 * inflated again, a new binding must be built with bind.
 */
public final class FragmentRecruitmentStep4Binding implements ViewBinding {
  /**
   * Root of the tree this binding was built from; bind casts the passed view to ScrollView, so a
   * root of any other type fails with ClassCastException and no binding is made.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field here, never null once an instance exists, because bind throws rather
   * than construct a binding with a missing view.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cvOtherDocsDetails;

  @NonNull
  public final CardView cvPhysicalDetails;

  @NonNull
  public final TextInputEditText etBloodGroup;

  @NonNull
  public final TextInputEditText etChest;

  @NonNull
  public final TextInputEditText etHeight;

  @NonNull
  public final TextInputEditText etIdentification;

  @NonNull
  public final TextInputEditText etWaist;

  @NonNull
  public final TextInputEditText etWeight;

  /**
   * Holds the same object as rootView: bind fills it by casting the root, not by searching for an
   * id, so this is public access to the root under a second name.
   */
  @NonNull
  public final ScrollView fragmentContainer;

  @NonNull
  public final TextInputLayout inputStep2Chest;

  @NonNull
  public final TextInputLayout inputStep2Height;

  @NonNull
  public final TextInputLayout inputStep2Identification;

  @NonNull
  public final TextInputLayout inputStep2Waist;

  @NonNull
  public final TextInputLayout inputStep2Weight;

  @NonNull
  public final ImageView ivArrowDown5;

  @NonNull
  public final ImageView ivArrowDown6;

  @NonNull
  public final ConstraintLayout ll1;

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
  public final ConstraintLayout llOtherDocsDetails;

  @NonNull
  public final ConstraintLayout llOtherDocsDetailsContainer;

  @NonNull
  public final ConstraintLayout llPhysicalDetails;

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
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout rlOtherDocsDetails;

  @NonNull
  public final ConstraintLayout rlPhysicalDetails;

  @NonNull
  public final TextInputLayout tilBloodGroup;

  /**
   * Typed as the androidx.appcompat Toolbar, not android.widget.Toolbar; a view of the platform
   * class under this id fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddMoreOtherDocsDetails;

  @NonNull
  public final TextView tvHeader12;

  @NonNull
  public final TextView tvHeader5;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just copies references and validates nothing itself.
   */
  private FragmentRecruitmentStep4Binding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull CardView cvOtherDocsDetails, @NonNull CardView cvPhysicalDetails,
      @NonNull TextInputEditText etBloodGroup, @NonNull TextInputEditText etChest,
      @NonNull TextInputEditText etHeight, @NonNull TextInputEditText etIdentification,
      @NonNull TextInputEditText etWaist, @NonNull TextInputEditText etWeight,
      @NonNull ScrollView fragmentContainer, @NonNull TextInputLayout inputStep2Chest,
      @NonNull TextInputLayout inputStep2Height, @NonNull TextInputLayout inputStep2Identification,
      @NonNull TextInputLayout inputStep2Waist, @NonNull TextInputLayout inputStep2Weight,
      @NonNull ImageView ivArrowDown5, @NonNull ImageView ivArrowDown6, @NonNull ConstraintLayout ll1,
      @NonNull ConstraintLayout ll2, @NonNull ConstraintLayout ll3, @NonNull ConstraintLayout ll4,
      @NonNull ConstraintLayout ll5, @NonNull ConstraintLayout ll6,
      @NonNull ConstraintLayout llOtherDocsDetails,
      @NonNull ConstraintLayout llOtherDocsDetailsContainer,
      @NonNull ConstraintLayout llPhysicalDetails, @NonNull ImageView logo1, @NonNull ImageView logo2,
      @NonNull ImageView logo3, @NonNull ImageView logo4, @NonNull ImageView logo5,
      @NonNull ImageView logo6, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout rlOtherDocsDetails, @NonNull ConstraintLayout rlPhysicalDetails,
      @NonNull TextInputLayout tilBloodGroup, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddMoreOtherDocsDetails, @NonNull TextView tvHeader12,
      @NonNull TextView tvHeader5) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cvOtherDocsDetails = cvOtherDocsDetails;
    this.cvPhysicalDetails = cvPhysicalDetails;
    this.etBloodGroup = etBloodGroup;
    this.etChest = etChest;
    this.etHeight = etHeight;
    this.etIdentification = etIdentification;
    this.etWaist = etWaist;
    this.etWeight = etWeight;
    this.fragmentContainer = fragmentContainer;
    this.inputStep2Chest = inputStep2Chest;
    this.inputStep2Height = inputStep2Height;
    this.inputStep2Identification = inputStep2Identification;
    this.inputStep2Waist = inputStep2Waist;
    this.inputStep2Weight = inputStep2Weight;
    this.ivArrowDown5 = ivArrowDown5;
    this.ivArrowDown6 = ivArrowDown6;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.llOtherDocsDetails = llOtherDocsDetails;
    this.llOtherDocsDetailsContainer = llOtherDocsDetailsContainer;
    this.llPhysicalDetails = llPhysicalDetails;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.logo4 = logo4;
    this.logo5 = logo5;
    this.logo6 = logo6;
    this.main = main;
    this.rlOtherDocsDetails = rlOtherDocsDetails;
    this.rlPhysicalDetails = rlPhysicalDetails;
    this.tilBloodGroup = tilBloodGroup;
    this.toolbar = toolbar;
    this.tvAddMoreOtherDocsDetails = tvAddMoreOtherDocsDetails;
    this.tvHeader12 = tvHeader12;
    this.tvHeader5 = tvHeader5;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView through a covariant override, so
   * callers get scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated tree gets no layout params from a container and stays
   * unattached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentRecruitmentStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout params and inflate
   * returns the layout's own root rather than parent; attaching is then done with addView. If
   * attachToParent is true while parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static FragmentRecruitmentStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recruitment_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only one made by inflate. Each view is looked
   * up with ViewBindings.findChildViewById, which searches below rootView and does not match
   * rootView itself.
   */
  @NonNull
  public static FragmentRecruitmentStep4Binding bind(@NonNull View rootView) {
    // On the first view not found, break out with its id and report it below.
    int id;
    // Labeled block: the only way past its closing brace is a break, so the code after it runs
    // only for a missing view, and a full pass leaves through the return instead.
    missingId: {
      // id is reassigned before each lookup so that, whichever break fires, it names the view just
      // sought. Example: if btnSubmit and cvOtherDocsDetails are found but cvPhysicalDetails is
      // not, id equals R.id.cvPhysicalDetails at the break and the later lookups never run.
      id = R.id.btnSubmit;
      // findChildViewById is generic, so the result is cast to the variable's type on assignment;
      // a view of another class under this id throws ClassCastException instead of taking the
      // missing-view path.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cvOtherDocsDetails;
      CardView cvOtherDocsDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvOtherDocsDetails == null) {
        break missingId;
      }

      id = R.id.cvPhysicalDetails;
      CardView cvPhysicalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvPhysicalDetails == null) {
        break missingId;
      }

      id = R.id.etBloodGroup;
      TextInputEditText etBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (etBloodGroup == null) {
        break missingId;
      }

      id = R.id.etChest;
      TextInputEditText etChest = ViewBindings.findChildViewById(rootView, id);
      if (etChest == null) {
        break missingId;
      }

      id = R.id.etHeight;
      TextInputEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etIdentification;
      TextInputEditText etIdentification = ViewBindings.findChildViewById(rootView, id);
      if (etIdentification == null) {
        break missingId;
      }

      id = R.id.etWaist;
      TextInputEditText etWaist = ViewBindings.findChildViewById(rootView, id);
      if (etWaist == null) {
        break missingId;
      }

      id = R.id.etWeight;
      TextInputEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search would never return the
      // root itself; if the layout root is not a ScrollView, this throws before any later id is
      // checked.
      ScrollView fragmentContainer = (ScrollView) rootView;

      id = R.id.inputStep2Chest;
      TextInputLayout inputStep2Chest = ViewBindings.findChildViewById(rootView, id);
      if (inputStep2Chest == null) {
        break missingId;
      }

      id = R.id.inputStep2Height;
      TextInputLayout inputStep2Height = ViewBindings.findChildViewById(rootView, id);
      if (inputStep2Height == null) {
        break missingId;
      }

      id = R.id.inputStep2Identification;
      TextInputLayout inputStep2Identification = ViewBindings.findChildViewById(rootView, id);
      if (inputStep2Identification == null) {
        break missingId;
      }

      id = R.id.inputStep2Waist;
      TextInputLayout inputStep2Waist = ViewBindings.findChildViewById(rootView, id);
      if (inputStep2Waist == null) {
        break missingId;
      }

      id = R.id.inputStep2Weight;
      TextInputLayout inputStep2Weight = ViewBindings.findChildViewById(rootView, id);
      if (inputStep2Weight == null) {
        break missingId;
      }

      id = R.id.ivArrowDown5;
      ImageView ivArrowDown5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown5 == null) {
        break missingId;
      }

      id = R.id.ivArrowDown6;
      ImageView ivArrowDown6 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown6 == null) {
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

      id = R.id.llOtherDocsDetails;
      ConstraintLayout llOtherDocsDetails = ViewBindings.findChildViewById(rootView, id);
      if (llOtherDocsDetails == null) {
        break missingId;
      }

      id = R.id.llOtherDocsDetailsContainer;
      ConstraintLayout llOtherDocsDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOtherDocsDetailsContainer == null) {
        break missingId;
      }

      id = R.id.llPhysicalDetails;
      ConstraintLayout llPhysicalDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPhysicalDetails == null) {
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

      // Found by id below the root like the other views; being a ConstraintLayout, it cannot be
      // the ScrollView root.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.rlOtherDocsDetails;
      ConstraintLayout rlOtherDocsDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherDocsDetails == null) {
        break missingId;
      }

      id = R.id.rlPhysicalDetails;
      ConstraintLayout rlPhysicalDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlPhysicalDetails == null) {
        break missingId;
      }

      id = R.id.tilBloodGroup;
      TextInputLayout tilBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tilBloodGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddMoreOtherDocsDetails;
      TextView tvAddMoreOtherDocsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreOtherDocsDetails == null) {
        break missingId;
      }

      id = R.id.tvHeader12;
      TextView tvHeader12 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader12 == null) {
        break missingId;
      }

      id = R.id.tvHeader5;
      TextView tvHeader5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again and the same object is
      // passed twice, as rootView and as fragmentContainer.
      return new FragmentRecruitmentStep4Binding((ScrollView) rootView, btnSubmit,
          cvOtherDocsDetails, cvPhysicalDetails, etBloodGroup, etChest, etHeight, etIdentification,
          etWaist, etWeight, fragmentContainer, inputStep2Chest, inputStep2Height,
          inputStep2Identification, inputStep2Waist, inputStep2Weight, ivArrowDown5, ivArrowDown6,
          ll1, ll2, ll3, ll4, ll5, ll6, llOtherDocsDetails, llOtherDocsDetailsContainer,
          llPhysicalDetails, logo1, logo2, logo3, logo4, logo5, logo6, main, rlOtherDocsDetails,
          rlPhysicalDetails, tilBloodGroup, toolbar, tvAddMoreOtherDocsDetails, tvHeader12,
          tvHeader5);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into a
    // package:type/entry string, so the message shows a name such as id/etWaist instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a complete binding or an exception,
    // never a partial one; only the first missing view is named, so adding it back can expose the
    // next one in order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
