/*
 * Binds the views of the activity_aadhaar_recruitment layout to typed final fields, so callers
 * reach the Aadhaar-entry and OTP-entry widgets without repeated lookups. Both inflate overloads
 * inflate the layout and pass the new root to bind. bind resolves each required child by id and
 * builds the instance only when every one is present. The root layout is held twice: privately as
 * rootView for getRoot, and publicly as main. A missing view fails in bind, so a constructed
 * binding never has a null field.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belvelio.smarterp.R;

public final class ActivityAadhaarRecruitmentBinding implements ViewBinding {
    public final Button btnNext;
    public final Button btnRecruit;
    public final Button btnSubmit;
    public final CardView cvEnterAadhaar;
    public final CardView cvEnterOtp;
    public final TextInputEditText etAadhaarNo;
    public final TextInputEditText etOtp;
    /**
     * Same object as rootView, because bind passes the cast root view for both constructor
     * parameters.
     */
    public final ConstraintLayout main;
    /**
     * Returned by getRoot; bind only constructs after the root cast succeeds, so it is never null.
     */
    private final ConstraintLayout rootView;
    public final TextInputLayout tilAadhaarNo;
    public final TextInputLayout tilOtp;
    public final TextView tvCreateAccount;
    public final TextView tvEnterAadhaarNo;
    public final TextView tvEnterOtp;
    public final TextView tvMessage;
    public final TextView tvRecruitmentTitle;
    public final TextView tvResendOtp;
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the argument order here must match the order bind passes them in.
     */
    private ActivityAadhaarRecruitmentBinding(ConstraintLayout rootView, Button btnNext, Button btnRecruit, Button btnSubmit, CardView cvEnterAadhaar, CardView cvEnterOtp, TextInputEditText etAadhaarNo, TextInputEditText etOtp, ConstraintLayout main, TextInputLayout tilAadhaarNo, TextInputLayout tilOtp, TextView tvCreateAccount, TextView tvEnterAadhaarNo, TextView tvEnterOtp, TextView tvMessage, TextView tvRecruitmentTitle, TextView tvResendOtp, TextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnRecruit = btnRecruit;
        this.btnSubmit = btnSubmit;
        this.cvEnterAadhaar = cvEnterAadhaar;
        this.cvEnterOtp = cvEnterOtp;
        this.etAadhaarNo = etAadhaarNo;
        this.etOtp = etOtp;
        this.main = main;
        this.tilAadhaarNo = tilAadhaarNo;
        this.tilOtp = tilOtp;
        this.tvCreateAccount = tvCreateAccount;
        this.tvEnterAadhaarNo = tvEnterAadhaarNo;
        this.tvEnterOtp = tvEnterOtp;
        this.tvMessage = tvMessage;
        this.tvRecruitmentTitle = tvRecruitmentTitle;
        this.tvResendOtp = tvResendOtp;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the return type from View to ConstraintLayout, a covariant override of
     * ViewBinding.getRoot, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container; the caller
     * places it afterwards, for example with setContentView.
     */
    public static ActivityAadhaarRecruitmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the view by hand. viewGroup can still
     * supply layout params for the root, while bind receives the inflated root rather than the
     * parent. When attachToParent is true, viewGroup must be non-null because addView is called on
     * it.
     */
    public static ActivityAadhaarRecruitmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_aadhaar_recruitment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each step assigns id before its lookup, so a null result leaves id pointing at the view that
     * was missing. The lookups run in the fixed order shown and stop at the first absent view.
     */
    public static ActivityAadhaarRecruitmentBinding bind(View view) {
        int id = R.id.btnNext;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.btnRecruit;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.btnSubmit;
                Button button3 = (Button) ViewBindings.findChildViewById(view, id);
                if (button3 != null) {
                    id = R.id.cvEnterAadhaar;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                    if (cardView != null) {
                        id = R.id.cvEnterOtp;
                        CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, id);
                        if (cardView2 != null) {
                            id = R.id.etAadhaarNo;
                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                            if (textInputEditText != null) {
                                id = R.id.etOtp;
                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                if (textInputEditText2 != null) {
                                    // The root itself is cast rather than looked up; a root that
                                    // is not a ConstraintLayout throws ClassCastException here
                                    // instead of the NullPointerException below.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    id = R.id.tilAadhaarNo;
                                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                    if (textInputLayout != null) {
                                        id = R.id.tilOtp;
                                        TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (textInputLayout2 != null) {
                                            id = R.id.tvCreateAccount;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView != null) {
                                                id = R.id.tvEnterAadhaarNo;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView2 != null) {
                                                    id = R.id.tvEnterOtp;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView3 != null) {
                                                        id = R.id.tvMessage;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView4 != null) {
                                                            id = R.id.tvRecruitmentTitle;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView5 != null) {
                                                                id = R.id.tvResendOtp;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView6 != null) {
                                                                    id = R.id.tvTitle;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView7 != null) {
                                                                        // constraintLayout appears twice, filling both
                                                                        // rootView and main.
                                                                        return new ActivityAadhaarRecruitmentBinding(constraintLayout, button, button2, button3, cardView, cardView2, textInputEditText, textInputEditText2, constraintLayout, textInputLayout, textInputLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if btnNext and btnRecruit are found
        // but btnSubmit is not, id still holds R.id.btnSubmit, so the message ends with that
        // view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
