/*
 * Binds the activity_recruitment_step4 layout, rooted in a ScrollView, to forty-one public view
 * fields so calling code can reach its buttons, cards, text inputs, images and layouts without
 * repeated lookups. inflate creates the tree unattached, optionally adds it to a parent, and
 * passes the root to bind. bind resolves every field by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null. Here main is a descendant found by id, and it is scrollView that is the root itself, so
 * scrollView and getRoot() return the same object.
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

@SuppressWarnings("unused")
public final class ActivityRecruitmentStep4Binding implements ViewBinding {
    /**
     * Same object as the public scrollView field; kept private and exposed through getRoot as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Every public field below is final and set once by the constructor; bind guarantees each is
     * non-null, so callers may dereference them without checks.
     */
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CardView cvOtherDocsDetails;
    @NonNull
    public final CardView cvPhysicalDetails;
    /**
     * The TextInputEditText fields and the TextInputLayout fields are separate views, each
     * resolved by its own id, so the code does not rely on any edit text sitting inside a
     * particular layout.
     */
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
    /**
     * ll1 through ll6 and logo1 through logo6 are independent lookups with no array or loop, so
     * adding a seventh means a new field, constructor parameter, assignment and lookup.
     */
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
    /**
     * The only LinearLayout field; the view with this id must really be a LinearLayout or the
     * assignment in bind fails.
     */
    @NonNull
    public final LinearLayout llOtherDocsDetailsContainer;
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
    /**
     * Not the root here: bind finds main by id beneath the ScrollView.
     */
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final ConstraintLayout rlOtherDocsDetails;
    @NonNull
    public final ConstraintLayout rlPhysicalDetails;
    /**
     * The root itself, cast in bind rather than looked up, so it equals getRoot().
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextInputLayout tilBloodGroup;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddMoreOtherDocsDetails;
    @NonNull
    public final TextView tvHeader12;
    @NonNull
    public final TextView tvHeader5;

    /**
     * Parameter order must match the argument list in bind exactly; many parameters share a type,
     * such as the ConstraintLayout ones, so swapping two would still compile and bind the wrong
     * views.
     */
    private ActivityRecruitmentStep4Binding(ScrollView rootView, Button btnNext, Button btnSubmit,
                                            CardView cvOtherDocsDetails, CardView cvPhysicalDetails,
                                            TextInputEditText etBloodGroup, TextInputEditText etChest,
                                            TextInputEditText etHeight, TextInputEditText etIdentification,
                                            TextInputEditText etWaist, TextInputEditText etWeight,
                                            TextInputLayout inputStep2Chest, TextInputLayout inputStep2Height,
                                            TextInputLayout inputStep2Identification,
                                            TextInputLayout inputStep2Waist, TextInputLayout inputStep2Weight,
                                            ImageView ivArrowDown5, ImageView ivArrowDown6, ConstraintLayout ll1,
                                            ConstraintLayout ll2, ConstraintLayout ll3, ConstraintLayout ll4,
                                            ConstraintLayout ll5, ConstraintLayout ll6,
                                            ConstraintLayout llOtherDocsDetails,
                                            LinearLayout llOtherDocsDetailsContainer,
                                            ConstraintLayout llPhysicalDetails, ImageView logo1, ImageView logo2,
                                            ImageView logo3, ImageView logo4, ImageView logo5, ImageView logo6,
                                            ConstraintLayout main, ConstraintLayout rlOtherDocsDetails,
                                            ConstraintLayout rlPhysicalDetails, ScrollView scrollView,
                                            TextInputLayout tilBloodGroup, Toolbar toolbar,
                                            TextView tvAddMoreOtherDocsDetails, TextView tvHeader12,
                                            TextView tvHeader5) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnSubmit = btnSubmit;
        this.cvOtherDocsDetails = cvOtherDocsDetails;
        this.cvPhysicalDetails = cvPhysicalDetails;
        this.etBloodGroup = etBloodGroup;
        this.etChest = etChest;
        this.etHeight = etHeight;
        this.etIdentification = etIdentification;
        this.etWaist = etWaist;
        this.etWeight = etWeight;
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
        this.scrollView = scrollView;
        this.tilBloodGroup = tilBloodGroup;
        this.toolbar = toolbar;
        this.tvAddMoreOtherDocsDetails = tvAddMoreOtherDocsDetails;
        this.tvHeader12 = tvHeader12;
        this.tvHeader5 = tvHeader5;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecruitmentStep4Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the result is detached and the
        // caller decides where it goes, for example setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecruitmentStep4Binding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself; parent, when
        // given, only supplies layout params. If attachToParent is true with a null parent,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_recruitment_step4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called directly on a view inflated elsewhere, as long as it is a ScrollView with
     * every required descendant.
     */
    @NonNull
    public static ActivityRecruitmentStep4Binding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it names the view that was
        // missing.
        int id;
        // Each lookup sets id, searches rootView for it, and breaks out of this labeled block on
        // null. The checks run in field order, so if both btnNext and toolbar were absent, the
        // error names btnNext only.
        missingId:
        {
            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) break missingId;

            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) break missingId;

            id = R.id.cvOtherDocsDetails;
            CardView cvOtherDocsDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvOtherDocsDetails == null) break missingId;

            id = R.id.cvPhysicalDetails;
            CardView cvPhysicalDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvPhysicalDetails == null) break missingId;

            id = R.id.etBloodGroup;
            // findChildViewById returns a generic type without checking it, so a view with this id
            // but a different class fails with ClassCastException at this assignment rather than
            // with the missing-id error.
            TextInputEditText etBloodGroup = ViewBindings.findChildViewById(rootView, id);
            if (etBloodGroup == null) break missingId;

            id = R.id.etChest;
            TextInputEditText etChest = ViewBindings.findChildViewById(rootView, id);
            if (etChest == null) break missingId;

            id = R.id.etHeight;
            TextInputEditText etHeight = ViewBindings.findChildViewById(rootView, id);
            if (etHeight == null) break missingId;

            id = R.id.etIdentification;
            TextInputEditText etIdentification = ViewBindings.findChildViewById(rootView, id);
            if (etIdentification == null) break missingId;

            id = R.id.etWaist;
            TextInputEditText etWaist = ViewBindings.findChildViewById(rootView, id);
            if (etWaist == null) break missingId;

            id = R.id.etWeight;
            TextInputEditText etWeight = ViewBindings.findChildViewById(rootView, id);
            if (etWeight == null) break missingId;

            id = R.id.inputStep2Chest;
            TextInputLayout inputStep2Chest = ViewBindings.findChildViewById(rootView, id);
            if (inputStep2Chest == null) break missingId;

            id = R.id.inputStep2Height;
            TextInputLayout inputStep2Height = ViewBindings.findChildViewById(rootView, id);
            if (inputStep2Height == null) break missingId;

            id = R.id.inputStep2Identification;
            TextInputLayout inputStep2Identification = ViewBindings.findChildViewById(rootView, id);
            if (inputStep2Identification == null) break missingId;

            id = R.id.inputStep2Waist;
            TextInputLayout inputStep2Waist = ViewBindings.findChildViewById(rootView, id);
            if (inputStep2Waist == null) break missingId;

            id = R.id.inputStep2Weight;
            TextInputLayout inputStep2Weight = ViewBindings.findChildViewById(rootView, id);
            if (inputStep2Weight == null) break missingId;

            id = R.id.ivArrowDown5;
            ImageView ivArrowDown5 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDown5 == null) break missingId;

            id = R.id.ivArrowDown6;
            ImageView ivArrowDown6 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDown6 == null) break missingId;

            id = R.id.ll1;
            // Removing any of these views from the layout makes every call to bind throw, even if
            // calling code never touches that field.
            ConstraintLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) break missingId;

            id = R.id.ll2;
            ConstraintLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) break missingId;

            id = R.id.ll3;
            ConstraintLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) break missingId;

            id = R.id.ll4;
            ConstraintLayout ll4 = ViewBindings.findChildViewById(rootView, id);
            if (ll4 == null) break missingId;

            id = R.id.ll5;
            ConstraintLayout ll5 = ViewBindings.findChildViewById(rootView, id);
            if (ll5 == null) break missingId;

            id = R.id.ll6;
            ConstraintLayout ll6 = ViewBindings.findChildViewById(rootView, id);
            if (ll6 == null) break missingId;

            id = R.id.llOtherDocsDetails;
            ConstraintLayout llOtherDocsDetails = ViewBindings.findChildViewById(rootView, id);
            if (llOtherDocsDetails == null) break missingId;

            id = R.id.llOtherDocsDetailsContainer;
            LinearLayout llOtherDocsDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llOtherDocsDetailsContainer == null) break missingId;

            id = R.id.llPhysicalDetails;
            ConstraintLayout llPhysicalDetails = ViewBindings.findChildViewById(rootView, id);
            if (llPhysicalDetails == null) break missingId;

            id = R.id.logo1;
            ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
            if (logo1 == null) break missingId;

            id = R.id.logo2;
            ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
            if (logo2 == null) break missingId;

            id = R.id.logo3;
            ImageView logo3 = ViewBindings.findChildViewById(rootView, id);
            if (logo3 == null) break missingId;

            id = R.id.logo4;
            ImageView logo4 = ViewBindings.findChildViewById(rootView, id);
            if (logo4 == null) break missingId;

            id = R.id.logo5;
            ImageView logo5 = ViewBindings.findChildViewById(rootView, id);
            if (logo5 == null) break missingId;

            id = R.id.logo6;
            ImageView logo6 = ViewBindings.findChildViewById(rootView, id);
            if (logo6 == null) break missingId;

            // Searched for by id rather than cast from rootView, so the layout must contain a
            // descendant with id main besides the ScrollView root.
            id = R.id.main;
            ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) break missingId;

            id = R.id.rlOtherDocsDetails;
            ConstraintLayout rlOtherDocsDetails = ViewBindings.findChildViewById(rootView, id);
            if (rlOtherDocsDetails == null) break missingId;

            id = R.id.rlPhysicalDetails;
            ConstraintLayout rlPhysicalDetails = ViewBindings.findChildViewById(rootView, id);
            if (rlPhysicalDetails == null) break missingId;

            // Taken by casting rootView instead of by id, so it is always the same instance as
            // getRoot(); the cast throws ClassCastException if bind receives a view that is not a
            // ScrollView. Because it sits mid-sequence, a missing view checked earlier is reported
            // before a wrong root type.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.tilBloodGroup;
            TextInputLayout tilBloodGroup = ViewBindings.findChildViewById(rootView, id);
            if (tilBloodGroup == null) break missingId;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;

            id = R.id.tvAddMoreOtherDocsDetails;
            TextView tvAddMoreOtherDocsDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvAddMoreOtherDocsDetails == null) break missingId;

            id = R.id.tvHeader12;
            TextView tvHeader12 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader12 == null) break missingId;

            id = R.id.tvHeader5;
            // Last check; only when it passes does control reach the return, the one exit from the
            // block that does not end in the throw below.
            TextView tvHeader5 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader5 == null) break missingId;

            // Passes scrollView and rootView, both the same ScrollView, so getRoot() and
            // scrollView agree; arguments are positional and must follow the constructor's order.
            return new ActivityRecruitmentStep4Binding((ScrollView) rootView, btnNext, btnSubmit,
                    cvOtherDocsDetails, cvPhysicalDetails, etBloodGroup, etChest, etHeight, etIdentification,
                    etWaist, etWeight, inputStep2Chest, inputStep2Height, inputStep2Identification, inputStep2Waist,
                    inputStep2Weight, ivArrowDown5, ivArrowDown6, ll1, ll2, ll3, ll4, ll5, ll6,
                    llOtherDocsDetails, llOtherDocsDetailsContainer, llPhysicalDetails, logo1, logo2, logo3,
                    logo4, logo5, logo6, main, rlOtherDocsDetails, rlPhysicalDetails, scrollView, tilBloodGroup,
                    toolbar, tvAddMoreOtherDocsDetails, tvHeader12, tvHeader5);
        }
        // getResourceName turns the stored int back into a name of the form package:type/entry, so
        // when tvHeader5 is absent the message reads "Missing required view with ID:
        // <package>:id/tvHeader5".
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so callers never receive a partly
        // bound object; a layout change that drops or renames any of these ids shows up here at
        // runtime.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
