/*
 * Binds the contact-us layout, which has a ConstraintLayout root, two cards, a number text view
 * and a toolbar, to typed fields. inflate builds the tree from the layout resource and passes its
 * root to bind. bind checks the four children in order, treats the root itself as main, and throws
 * an exception naming the first ID it could not find. If all are present, it returns an object
 * holding only final references.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ActivityContactUsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final CardView card2;

    @NonNull
    public final TextView contactUsNumber;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final Toolbar toolbar;

    private ActivityContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
            @NonNull CardView card2, @NonNull TextView contactUsNumber,
            @NonNull ConstraintLayout main, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.card = card;
        this.card2 = card2;
        this.contactUsNumber = contactUsNumber;
        this.main = main;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the layout params. attachToRoot stays false so that root
        // is the inflated layout root.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            // With attachToParent true, the caller must supply a non-null parent, or this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when the block exits early it names the view
        // that was missing.
        missingId: {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // If card exists but card2 does not, the message names card2, and contactUsNumber and
            // toolbar are not checked.
            id = R.id.card2;
            CardView card2 = ViewBindings.findChildViewById(rootView, id);
            if (card2 == null) {
                break missingId;
            }

            id = R.id.contactUsNumber;
            TextView contactUsNumber = ViewBindings.findChildViewById(rootView, id);
            if (contactUsNumber == null) {
                break missingId;
            }

            // Cast, not a lookup, because the root itself is main. Any root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityContactUsBinding((ConstraintLayout) rootView, card, card2,
                    contactUsNumber, main, toolbar);
        }
        // Turns the failed ID into a "package:id/name" string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
