/*
 * Binds the activity_settings layout to typed, final fields, so a settings screen can reach its
 * toolbar, employee card texts, module rows, icons and notification switch without calling
 * findViewById. The inflate overloads create the view tree and pass its root to bind. bind makes
 * 30 id lookups in alphabetical order of field name and takes main from the root itself. It builds
 * the binding only when every lookup succeeds and otherwise throws naming the first id it could
 * not find. All fields are set once in the private constructor and never change.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot(); it refers to the same ConstraintLayout as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutUs;

  @NonNull
  public final ConstraintLayout aboutUsModule;

  @NonNull
  public final ConstraintLayout autoCheckinIntervalModule;

  @NonNull
  public final ConstraintLayout autoCheckinStatusModule;

  @NonNull
  public final CardView cardEmployee;

  @NonNull
  public final CardView cardSettings;

  @NonNull
  public final ImageView checkInterval;

  @NonNull
  public final ImageView checkinStatus;

  @NonNull
  public final ImageView contactUs;

  @NonNull
  public final ConstraintLayout contactUsModule;

  @NonNull
  public final LinearLayout layoutSettings;

  /**
   * Not found by id: bind casts the root to fill it, so main and getRoot() return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final ConstraintLayout notificationModule;

  @NonNull
  public final ImageView privacyPolicy;

  @NonNull
  public final ConstraintLayout privacyPolicyModule;

  @NonNull
  public final ImageView rateUs;

  @NonNull
  public final ConstraintLayout rateUsModule;

  /**
   * Declared as SwitchCompat, so the layout's view with this id must be that class or a subclass;
   * a plain platform Switch with the same id would fail in bind with ClassCastException.
   */
  @NonNull
  public final SwitchCompat settingsNotificationSwitch;

  @NonNull
  public final TextView textBranch;

  @NonNull
  public final TextView textDesignation;

  @NonNull
  public final TextView textEmpId;

  @NonNull
  public final TextView textEmpName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAutoCheckInterval;

  @NonNull
  public final TextView tvAutoCheckStatus;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvSwitchText;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, so a
   * swapped pair of TextView or ImageView arguments would still compile; the order of arguments at
   * the call in bind must match this parameter list exactly.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aboutUs,
      @NonNull ConstraintLayout aboutUsModule,
      @NonNull ConstraintLayout autoCheckinIntervalModule,
      @NonNull ConstraintLayout autoCheckinStatusModule, @NonNull CardView cardEmployee,
      @NonNull CardView cardSettings, @NonNull ImageView checkInterval,
      @NonNull ImageView checkinStatus, @NonNull ImageView contactUs,
      @NonNull ConstraintLayout contactUsModule, @NonNull LinearLayout layoutSettings,
      @NonNull ConstraintLayout main, @NonNull ImageView notification,
      @NonNull ConstraintLayout notificationModule, @NonNull ImageView privacyPolicy,
      @NonNull ConstraintLayout privacyPolicyModule, @NonNull ImageView rateUs,
      @NonNull ConstraintLayout rateUsModule, @NonNull SwitchCompat settingsNotificationSwitch,
      @NonNull TextView textBranch, @NonNull TextView textDesignation,
      @NonNull TextView textEmpId, @NonNull TextView textEmpName, @NonNull Toolbar toolbar,
      @NonNull TextView tvAboutUs, @NonNull TextView tvAutoCheckInterval,
      @NonNull TextView tvAutoCheckStatus, @NonNull TextView tvContactUs,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRateUs,
      @NonNull TextView tvSwitchText) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.aboutUsModule = aboutUsModule;
    this.autoCheckinIntervalModule = autoCheckinIntervalModule;
    this.autoCheckinStatusModule = autoCheckinStatusModule;
    this.cardEmployee = cardEmployee;
    this.cardSettings = cardSettings;
    this.checkInterval = checkInterval;
    this.checkinStatus = checkinStatus;
    this.contactUs = contactUs;
    this.contactUsModule = contactUsModule;
    this.layoutSettings = layoutSettings;
    this.main = main;
    this.notification = notification;
    this.notificationModule = notificationModule;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyModule = privacyPolicyModule;
    this.rateUs = rateUs;
    this.rateUsModule = rateUsModule;
    this.settingsNotificationSwitch = settingsNotificationSwitch;
    this.textBranch = textBranch;
    this.textDesignation = textDesignation;
    this.textEmpId = textEmpId;
    this.textEmpName = textEmpName;
    this.toolbar = toolbar;
    this.tvAboutUs = tvAboutUs;
    this.tvAutoCheckInterval = tvAutoCheckInterval;
    this.tvAutoCheckStatus = tvAutoCheckStatus;
    this.tvContactUs = tvContactUs;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateUs = tvRateUs;
    this.tvSwitchText = tvSwitchText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment. The resulting root has no
    // parent layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself because false is passed here. Attachment happens
    // only through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so a break from anywhere in this block leaves id
    // pointing at the view that was not found. Checks stop at the first miss: with toolbar and
    // tvRateUs both absent, toolbar is checked first and reported, and tvRateUs is never looked
    // at.
    missingId: {
      id = R.id.aboutUs;
      // The generic lookup infers its return type from this variable. A view found with this id
      // but of another class makes the assignment throw ClassCastException rather than reach the
      // null check.
      ImageView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.aboutUsModule;
      ConstraintLayout aboutUsModule = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsModule == null) {
        break missingId;
      }

      id = R.id.autoCheckinIntervalModule;
      ConstraintLayout autoCheckinIntervalModule = ViewBindings.findChildViewById(rootView, id);
      if (autoCheckinIntervalModule == null) {
        break missingId;
      }

      id = R.id.autoCheckinStatusModule;
      ConstraintLayout autoCheckinStatusModule = ViewBindings.findChildViewById(rootView, id);
      if (autoCheckinStatusModule == null) {
        break missingId;
      }

      id = R.id.cardEmployee;
      // CardView here and at cardSettings: the layout must use that class or a subclass for these
      // ids.
      CardView cardEmployee = ViewBindings.findChildViewById(rootView, id);
      if (cardEmployee == null) {
        break missingId;
      }

      id = R.id.cardSettings;
      CardView cardSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardSettings == null) {
        break missingId;
      }

      id = R.id.checkInterval;
      ImageView checkInterval = ViewBindings.findChildViewById(rootView, id);
      if (checkInterval == null) {
        break missingId;
      }

      id = R.id.checkinStatus;
      ImageView checkinStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkinStatus == null) {
        break missingId;
      }

      id = R.id.contactUs;
      ImageView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.contactUsModule;
      ConstraintLayout contactUsModule = ViewBindings.findChildViewById(rootView, id);
      if (contactUsModule == null) {
        break missingId;
      }

      id = R.id.layoutSettings;
      // Must be a LinearLayout in the layout; any other ViewGroup with this id fails the implicit
      // cast.
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      // Placed where main sorts among the field names, but it is a cast of the root and not a
      // search. A root that is not a ConstraintLayout throws ClassCastException here, even though
      // the earlier lookups succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notificationModule;
      ConstraintLayout notificationModule = ViewBindings.findChildViewById(rootView, id);
      if (notificationModule == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      ImageView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacyPolicyModule;
      ConstraintLayout privacyPolicyModule = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyModule == null) {
        break missingId;
      }

      id = R.id.rateUs;
      ImageView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.rateUsModule;
      ConstraintLayout rateUsModule = ViewBindings.findChildViewById(rootView, id);
      if (rateUsModule == null) {
        break missingId;
      }

      id = R.id.settingsNotificationSwitch;
      // The variable's declared type decides the cast, so this lookup only succeeds for a
      // SwitchCompat.
      SwitchCompat settingsNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.textBranch;
      TextView textBranch = ViewBindings.findChildViewById(rootView, id);
      if (textBranch == null) {
        break missingId;
      }

      id = R.id.textDesignation;
      TextView textDesignation = ViewBindings.findChildViewById(rootView, id);
      if (textDesignation == null) {
        break missingId;
      }

      id = R.id.textEmpId;
      TextView textEmpId = ViewBindings.findChildViewById(rootView, id);
      if (textEmpId == null) {
        break missingId;
      }

      id = R.id.textEmpName;
      TextView textEmpName = ViewBindings.findChildViewById(rootView, id);
      if (textEmpName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Resolves the androidx Toolbar, not the platform android.widget.Toolbar; the layout must
      // use the androidx class.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvAutoCheckInterval;
      TextView tvAutoCheckInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCheckInterval == null) {
        break missingId;
      }

      id = R.id.tvAutoCheckStatus;
      TextView tvAutoCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCheckStatus == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvSwitchText;
      TextView tvSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchText == null) {
        break missingId;
      }

      // Reached only after all 30 lookups returned non-null views. The root is cast again for the
      // rootView argument, which is the same object already held in main.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, aboutUs, aboutUsModule,
          autoCheckinIntervalModule, autoCheckinStatusModule, cardEmployee, cardSettings,
          checkInterval, checkinStatus, contactUs, contactUsModule, layoutSettings, main,
          notification, notificationModule, privacyPolicy, privacyPolicyModule, rateUs,
          rateUsModule, settingsNotificationSwitch, textBranch, textDesignation, textEmpId,
          textEmpName, toolbar, tvAboutUs, tvAutoCheckInterval, tvAutoCheckStatus, tvContactUs,
          tvPrivacyPolicy, tvRateUs, tvSwitchText);
    }
    // getResourceName turns the failing id into its full name, such as
    // com.belvelio.smarterp:id/tvSwitchText, so the message points at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
