/*
 * Binds the custom QR scanner layout, which has a RelativeLayout root, to typed references for its
 * scanner view and two image buttons. inflate builds the layout and passes its root to bind. bind
 * finds each child by resource ID, using snake_case IDs such as cancel_button for camelCase
 * fields. It throws an exception naming the first ID it could not find; otherwise it returns an
 * object holding only final references.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.belvelio.smarterp.R;

public final class ActivityCustomQrscannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Scanner view from the journeyapps barcode library. The layout's barcode_scanner entry must
     * really be of this type, or the assignment in bind fails.
     */
    @NonNull
    public final DecoratedBarcodeView barcodeScanner;

    @NonNull
    public final ImageButton cancelButton;

    /**
     * The root itself, the same object as rootView.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final ImageButton torchButton;

    private ActivityCustomQrscannerBinding(@NonNull RelativeLayout rootView,
            @NonNull DecoratedBarcodeView barcodeScanner, @NonNull ImageButton cancelButton,
            @NonNull RelativeLayout main, @NonNull ImageButton torchButton) {
        this.rootView = rootView;
        this.barcodeScanner = barcodeScanner;
        this.cancelButton = cancelButton;
        this.main = main;
        this.torchButton = torchButton;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomQrscannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomQrscannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind receives the layout root. Attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_custom_qrscanner, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomQrscannerBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves id set to the ID that was not found, for the message below.
        missingId: {
            // Field names are the resource IDs in camelCase: barcode_scanner becomes
            // barcodeScanner.
            id = R.id.barcode_scanner;
            DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
            if (barcodeScanner == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // Cast rather than looked up, because the root is main.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.torch_button;
            ImageButton torchButton = ViewBindings.findChildViewById(rootView, id);
            if (torchButton == null) {
                break missingId;
            }

            return new ActivityCustomQrscannerBinding((RelativeLayout) rootView, barcodeScanner,
                    cancelButton, main, torchButton);
        }
        // Builds the readable "package:id/name" form of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
