/*
 * Binds the activity_about layout, a ScrollView root with three cards and a toolbar, to typed
 * fields. inflate produces the view tree, and bind checks card, card2, card3 and toolbar in that
 * order before constructing.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class ActivityAboutBinding implements ViewBinding {
    public final CardView card;
    public final CardView card2;
    public final CardView card3;
    /**
     * Same ScrollView instance as rootView, since bind passes the cast root for both.
     */
    public final ScrollView main;
    private final ScrollView rootView;
    public final Toolbar toolbar;

    private ActivityAboutBinding(ScrollView rootView, CardView card, CardView card2, CardView card3, ScrollView main, Toolbar toolbar) {
        this.rootView = rootView;
        this.card = card;
        this.card2 = card2;
        this.card3 = card3;
        this.main = main;
        this.toolbar = toolbar;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached so that viewGroup only supplies layout params, then attaches by hand when
     * asked; viewGroup must be non-null in that case.
     */
    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_about, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAboutBinding bind(View view) {
        int id = R.id.card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.card2;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardView2 != null) {
                id = R.id.card3;
                CardView cardView3 = (CardView) ViewBindings.findChildViewById(view, id);
                if (cardView3 != null) {
                    // The root is cast directly, only after all three cards are found; a root that
                    // is not a ScrollView throws ClassCastException rather than the missing-view
                    // error.
                    ScrollView scrollView = (ScrollView) view;
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        return new ActivityAboutBinding(scrollView, cardView, cardView2, cardView3, scrollView, toolbar);
                    }
                }
            }
        }
        // id holds the last id tried, so the message names the first absent view. For example, it
        // names R.id.toolbar when all three cards exist.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
