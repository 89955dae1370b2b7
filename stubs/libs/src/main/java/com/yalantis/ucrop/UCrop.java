// Stand-in for the uCrop library (com.yalantis.ucrop.UCrop). There is no crop screen: start() takes
// the crop as the user confirming the whole picture, so it decodes the source picture and writes it
// as a JPEG to the destination file. The fragment then gets onActivityResult(REQUEST_CROP,
// RESULT_OK, data) on the main thread, where getOutput(data) is the cropped file's Uri; when the
// source can't be read or the file can't be written it gets RESULT_ERROR and getError(data) tells
// why. The image engine is kept for the crop screen's pictures, which this stand-in does not show.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public void start(Context context, final Fragment fragment) {
        final Intent data = new Intent();
        int resultCode;
        try {
            // crop runs on the calling thread, so start does not return until the whole picture is
            // decoded and saved, while the library's start only launches its crop activity and
            // returns.
            crop(context);
            data.putExtra(EXTRA_OUTPUT_URI, destination);
            resultCode = Activity.RESULT_OK;
        } catch (IOException e) {
            data.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        final int result = resultCode;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fragment.onActivityResult(REQUEST_CROP, result, data);
            }
        });
    }

    private void crop(Context context) throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Can't decode the picture " + source);
        }
        try (OutputStream out = destination.getScheme() == null || "file".equals(destination.getScheme())
                ? new FileOutputStream(destination.getPath())
                : context.getContentResolver().openOutputStream(destination)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Can't write the cropped picture " + destination);
            }
        }
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent intent) {
        return (Throwable) intent.getSerializableExtra(EXTRA_ERROR);
    }
}
