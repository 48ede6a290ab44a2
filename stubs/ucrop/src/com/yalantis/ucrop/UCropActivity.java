/*
 * A small stand-in for the UCrop library's crop screen (com.yalantis.ucrop), which the package
 * registry does not serve. It has no UI: on creation it reads the source image, centre-crops it
 * to the requested aspect ratio, scales it down to the maximum result size, writes a JPEG to the
 * destination and finishes with RESULT_OK and the output Uri (or UCrop.RESULT_ERROR and the
 * error). Declare it in the app's manifest.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Crops the image named by a UCrop intent at once and returns the result. */
public class UCropActivity extends Activity {

    private static final int JPEG_QUALITY = 90;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        try {
            if (source == null || destination == null) {
                throw new IllegalArgumentException("Both input and output Uri must be given");
            }
            int[] size = crop(source, destination, ratioX, ratioY, maxWidth, maxHeight);
            // The result holds only the output Uri, width and height; UCrop's result also holds
            // the crop's aspect ratio and its x and y offsets in the source.
            Intent result = new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, destination)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, size[0])
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]);
            setResult(RESULT_OK, result);
        } catch (Throwable error) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        }
        finish();
    }

    /** Does the crop and returns the width and height of the written image. */
    private int[] crop(Uri source, Uri destination, float ratioX, float ratioY,
                       int maxWidth, int maxHeight) throws IOException {
        byte[] data = readAll(source);

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + source);
        }

        int rotation = exifRotation(data);
        boolean swapped = rotation == 90 || rotation == 270;
        int uprightWidth = swapped ? bounds.outHeight : bounds.outWidth;
        int uprightHeight = swapped ? bounds.outWidth : bounds.outHeight;

        // Decode at the smallest power-of-two subsample that still covers the result size.
        int[] cropSize = cropSize(uprightWidth, uprightHeight, ratioX, ratioY);
        int[] target = fit(cropSize[0], cropSize[1], maxWidth, maxHeight);
        int sample = 1;
        while (cropSize[0] / (sample * 2) >= target[0] && cropSize[1] / (sample * 2) >= target[1]) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length, decode);
        if (decoded == null) {
            throw new IOException("Could not decode image: " + source);
        }

        Bitmap upright = decoded;
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            upright = Bitmap.createBitmap(decoded, 0, 0,
                    decoded.getWidth(), decoded.getHeight(), matrix, true);
        }

        // Centre crop to the aspect ratio.
        int[] size = cropSize(upright.getWidth(), upright.getHeight(), ratioX, ratioY);
        // The crop is always centred and needs no input; in UCrop the user pans, zooms and rotates
        // the image on screen to choose the area before it is saved.
        int left = (upright.getWidth() - size[0]) / 2;
        int top = (upright.getHeight() - size[1]) / 2;
        Bitmap cropped = Bitmap.createBitmap(upright, left, top, size[0], size[1]);

        // Scale down to the maximum size.
        int[] out = fit(cropped.getWidth(), cropped.getHeight(), maxWidth, maxHeight);
        Bitmap result = cropped;
        if (out[0] != cropped.getWidth() || out[1] != cropped.getHeight()) {
            result = Bitmap.createScaledBitmap(cropped, out[0], out[1], true);
        }

        try (OutputStream stream = openOutput(destination)) {
            if (!result.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)) {
                throw new IOException("Could not write JPEG to " + destination);
            }
        }
        return new int[] {result.getWidth(), result.getHeight()};
    }

    /** The largest width and height of the given ratio inside width x height. */
    private static int[] cropSize(int width, int height, float ratioX, float ratioY) {
        if (ratioX <= 0f || ratioY <= 0f) {
            return new int[] {width, height};
        }
        float ratio = ratioX / ratioY;
        int cropWidth = width;
        int cropHeight = Math.round(width / ratio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * ratio);
        }
        return new int[] {Math.max(1, Math.min(cropWidth, width)),
                Math.max(1, Math.min(cropHeight, height))};
    }

    /** width x height scaled down (never up) to fit inside maxWidth x maxHeight, if set. */
    private static int[] fit(int width, int height, int maxWidth, int maxHeight) {
        float scale = 1f;
        if (maxWidth > 0 && width > maxWidth) scale = Math.min(scale, (float) maxWidth / width);
        if (maxHeight > 0 && height > maxHeight) scale = Math.min(scale, (float) maxHeight / height);
        if (scale >= 1f) return new int[] {width, height};
        return new int[] {Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale))};
    }

    /** The clockwise rotation in degrees that the image's EXIF orientation asks for. */
    private static int exifRotation(byte[] data) {
        try {
            ExifInterface exif = new ExifInterface(new ByteArrayInputStream(data));
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (Throwable ignored) {
            return 0;
        }
    }

    private byte[] readAll(Uri uri) throws IOException {
        try (InputStream in = openInput(uri)) {
            if (in == null) throw new FileNotFoundException("Cannot open " + uri);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[16 * 1024];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toByteArray();
        }
    }

    private InputStream openInput(Uri uri) throws IOException {
        if (isFile(uri)) return new FileInputStream(new File(uri.getPath()));
        return getContentResolver().openInputStream(uri);
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if (isFile(uri)) {
            File file = new File(uri.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            return new FileOutputStream(file);
        }
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) throw new FileNotFoundException("Cannot write " + uri);
        return out;
    }

    private static boolean isFile(Uri uri) {
        String scheme = uri.getScheme();
        return scheme == null || "file".equals(scheme);
    }
}
