/*
 * A small stand-in for the UCrop library (com.yalantis.ucrop), which the package registry does
 * not serve. It holds only the members the app calls: of, withAspectRatio, withMaxResultSize,
 * getIntent, start, getOutput, getError, REQUEST_CROP and RESULT_ERROR. The crop itself is done
 * by UCropActivity, which must be declared in the app's manifest.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** Builds the request for a crop of one image and reads the crop's result. */
public final class UCrop {

    /** The request code that {@link #start(Activity)} uses. */
    public static final int REQUEST_CROP = 69;

    /** The result code UCropActivity finishes with when the crop fails. */
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";
    static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";

    private final Bundle options = new Bundle();

    private UCrop(Uri source, Uri destination) {
        options.putParcelable(EXTRA_INPUT_URI, source);
        options.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /** A crop of the image at {@code source}, written as a JPEG to {@code destination}. */
    public static UCrop of(Uri source, Uri destination) {
        if (source == null) throw new IllegalArgumentException("source Uri is null");
        if (destination == null) throw new IllegalArgumentException("destination Uri is null");
        return new UCrop(source, destination);
    }

    /** The width-to-height ratio of the crop (x:y); without it the source's ratio is kept. */
    public UCrop withAspectRatio(float x, float y) {
        options.putFloat(EXTRA_ASPECT_RATIO_X, x);
        options.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    /** The largest width and height of the result; a larger crop is scaled down to fit. */
    public UCrop withMaxResultSize(int width, int height) {
        options.putInt(EXTRA_MAX_SIZE_X, width);
        options.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    /** The intent that opens UCropActivity for this crop. */
    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtras(options);
        return intent;
    }

    /** Starts the crop for a result with {@link #REQUEST_CROP}. */
    public void start(Activity activity) {
        start(activity, REQUEST_CROP);
    }

    /** Starts the crop for a result with the given request code. */
    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(getIntent(activity), requestCode);
    }

    /** The Uri of the cropped image in a successful result, or null. */
    @SuppressWarnings("deprecation")
    public static Uri getOutput(Intent intent) {
        // A null intent gives null here; UCrop reads the extra straight from the intent and throws
        // a NullPointerException.
        if (intent == null) return null;
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** The error of a failed result ({@link #RESULT_ERROR}), or null. */
    @SuppressWarnings("deprecation")
    public static Throwable getError(Intent intent) {
        // A null intent or an extra that is not a Throwable gives null here; UCrop casts the extra
        // and would throw instead.
        if (intent == null) return null;
        Object error = intent.getSerializableExtra(EXTRA_ERROR);
        return error instanceof Throwable ? (Throwable) error : null;
    }
}
