/*
 * Turns the activity_site_reporting_step4 layout into one object that holds direct references to
 * its views. inflate builds the view tree and hands it to bind, which looks up each required child
 * by ID and passes them all to the private constructor. The views include a submit button, a
 * remarks field, ivAsset1–4, ivShowAsset1–4, tvAsset1–4, the selfie and profile views and a
 * toolbar. Every lookup must succeed: the first missing ID ends binding with a
 * NullPointerException that names that resource. The root must be a ScrollView, and it is exposed
 * both through getRoot and through the main field.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

/**
 * Instances never change: every view field is final and set once in the constructor, so a binding
 * stays tied to the one view tree it was built from. A different tree needs a new inflate or bind
 * call.
 */
public final class ActivitySiteReportingStep4Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSiteReportingSubmit;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final ImageView ivAsset1;

  @NonNull
  public final ImageView ivAsset2;

  @NonNull
  public final ImageView ivAsset3;

  @NonNull
  public final ImageView ivAsset4;

  @NonNull
  public final ImageView ivShowAsset1;

  @NonNull
  public final ImageView ivShowAsset2;

  @NonNull
  public final ImageView ivShowAsset3;

  @NonNull
  public final ImageView ivShowAsset4;

  @NonNull
  public final ImageView ivShowProfile;

  @NonNull
  public final LinearLayout llSelfie;

  /**
   * bind fills this by casting the root view instead of searching for it, so it is the same
   * ScrollView as rootView.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAsset1;

  @NonNull
  public final TextView tvAsset2;

  @NonNull
  public final TextView tvAsset3;

  @NonNull
  public final TextView tvAsset4;

  @NonNull
  public final TextView tvEquipments;

  @NonNull
  public final LinearLayout tvEquipments1And2;

  @NonNull
  public final LinearLayout tvEquipments3And4;

  @NonNull
  public final TextView tvProfileDelete;

  @NonNull
  public final TextView tvTakePhotos;

  @NonNull
  public final TextView tvTakeSelfie;

  /**
   * Private so that bind is the only way to build an instance, which means every argument was
   * checked non-null before it is stored.
   */
  private ActivitySiteReportingStep4Binding(@NonNull ScrollView rootView,
      @NonNull Button btnSiteReportingSubmit, @NonNull EditText etRemarks,
      @NonNull ImageView imgUserPhoto, @NonNull ImageView ivAsset1, @NonNull ImageView ivAsset2,
      @NonNull ImageView ivAsset3, @NonNull ImageView ivAsset4, @NonNull ImageView ivShowAsset1,
      @NonNull ImageView ivShowAsset2, @NonNull ImageView ivShowAsset3,
      @NonNull ImageView ivShowAsset4, @NonNull ImageView ivShowProfile,
      @NonNull LinearLayout llSelfie, @NonNull ScrollView main, @NonNull Toolbar toolbar,
      @NonNull TextView tvAsset1, @NonNull TextView tvAsset2, @NonNull TextView tvAsset3,
      @NonNull TextView tvAsset4, @NonNull TextView tvEquipments,
      @NonNull LinearLayout tvEquipments1And2, @NonNull LinearLayout tvEquipments3And4,
      @NonNull TextView tvProfileDelete, @NonNull TextView tvTakePhotos,
      @NonNull TextView tvTakeSelfie) {
    this.rootView = rootView;
    this.btnSiteReportingSubmit = btnSiteReportingSubmit;
    this.etRemarks = etRemarks;
    this.imgUserPhoto = imgUserPhoto;
    this.ivAsset1 = ivAsset1;
    this.ivAsset2 = ivAsset2;
    this.ivAsset3 = ivAsset3;
    this.ivAsset4 = ivAsset4;
    this.ivShowAsset1 = ivShowAsset1;
    this.ivShowAsset2 = ivShowAsset2;
    this.ivShowAsset3 = ivShowAsset3;
    this.ivShowAsset4 = ivShowAsset4;
    this.ivShowProfile = ivShowProfile;
    this.llSelfie = llSelfie;
    this.main = main;
    this.toolbar = toolbar;
    this.tvAsset1 = tvAsset1;
    this.tvAsset2 = tvAsset2;
    this.tvAsset3 = tvAsset3;
    this.tvAsset4 = tvAsset4;
    this.tvEquipments = tvEquipments;
    this.tvEquipments1And2 = tvEquipments1And2;
    this.tvEquipments3And4 = tvEquipments3And4;
    this.tvProfileDelete = tvProfileDelete;
    this.tvTakePhotos = tvTakePhotos;
    this.tvTakeSelfie = tvTakeSelfie;
  }

  /**
   * Returns the ScrollView given to bind, typed more narrowly than the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no layout params from a container and is
   * not attached anywhere, so the caller must place it.
   */
  @NonNull
  public static ActivitySiteReportingStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivitySiteReportingStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root rather than
    // parent; parent is still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_site_reporting_step4, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, which is what
    // bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree of this layout, whether inflated here or obtained elsewhere. It throws
   * ClassCastException if rootView is not a ScrollView and NullPointerException if any required
   * child is absent.
   */
  @NonNull
  public static ActivitySiteReportingStep4Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is set before each lookup so that, after a break, it names
    // the view that was not found.
    int id;
    // Labeled block: a failed lookup breaks out of it, skips the return and lands on the error
    // code below; a full run returns from inside the block.
    missingId: {
      // Lookups run in a fixed order starting here, so when several IDs are missing only the first
      // one in that order is reported.
      id = R.id.btnSiteReportingSubmit;
      Button btnSiteReportingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSiteReportingSubmit == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.imgUserPhoto;
      ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.ivAsset1;
      ImageView ivAsset1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAsset1 == null) {
        break missingId;
      }

      id = R.id.ivAsset2;
      ImageView ivAsset2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAsset2 == null) {
        break missingId;
      }

      id = R.id.ivAsset3;
      ImageView ivAsset3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAsset3 == null) {
        break missingId;
      }

      id = R.id.ivAsset4;
      ImageView ivAsset4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAsset4 == null) {
        break missingId;
      }

      id = R.id.ivShowAsset1;
      ImageView ivShowAsset1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAsset1 == null) {
        break missingId;
      }

      id = R.id.ivShowAsset2;
      ImageView ivShowAsset2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAsset2 == null) {
        break missingId;
      }

      id = R.id.ivShowAsset3;
      ImageView ivShowAsset3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAsset3 == null) {
        break missingId;
      }

      id = R.id.ivShowAsset4;
      ImageView ivShowAsset4 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAsset4 == null) {
        break missingId;
      }

      id = R.id.ivShowProfile;
      ImageView ivShowProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivShowProfile == null) {
        break missingId;
      }

      id = R.id.llSelfie;
      LinearLayout llSelfie = ViewBindings.findChildViewById(rootView, id);
      if (llSelfie == null) {
        break missingId;
      }

      // There is no lookup and no id update here: main is the root itself, so this step cannot
      // fail over a missing child, only over the root's type.
      ScrollView main = (ScrollView) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAsset1;
      TextView tvAsset1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset1 == null) {
        break missingId;
      }

      id = R.id.tvAsset2;
      TextView tvAsset2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset2 == null) {
        break missingId;
      }

      id = R.id.tvAsset3;
      TextView tvAsset3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset3 == null) {
        break missingId;
      }

      id = R.id.tvAsset4;
      TextView tvAsset4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset4 == null) {
        break missingId;
      }

      id = R.id.tvEquipments;
      TextView tvEquipments = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipments == null) {
        break missingId;
      }

      id = R.id.tvEquipments1And2;
      LinearLayout tvEquipments1And2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipments1And2 == null) {
        break missingId;
      }

      id = R.id.tvEquipments3And4;
      LinearLayout tvEquipments3And4 = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipments3And4 == null) {
        break missingId;
      }

      id = R.id.tvProfileDelete;
      TextView tvProfileDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDelete == null) {
        break missingId;
      }

      id = R.id.tvTakePhotos;
      TextView tvTakePhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhotos == null) {
        break missingId;
      }

      id = R.id.tvTakeSelfie;
      TextView tvTakeSelfie = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeSelfie == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which keeps the @NonNull promise on each
      // field; rootView and main are passed as the same object.
      return new ActivitySiteReportingStep4Binding((ScrollView) rootView, btnSiteReportingSubmit,
          etRemarks, imgUserPhoto, ivAsset1, ivAsset2, ivAsset3, ivAsset4, ivShowAsset1, ivShowAsset2,
          ivShowAsset3, ivShowAsset4, ivShowProfile, llSelfie, main, toolbar, tvAsset1, tvAsset2,
          tvAsset3, tvAsset4, tvEquipments, tvEquipments1And2, tvEquipments3And4, tvProfileDelete,
          tvTakePhotos, tvTakeSelfie);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:type/entry, ending for example in id/etRemarks, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
