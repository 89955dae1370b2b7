/*
 * Writes a Bitmap to a file as JPEG and returns the written path. A null bitmap or an IOException
 * gives "" instead.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {

    private static final String TAG = BitmapUtils.class.getSimpleName();

    /**
     * The path is plain concatenation, so bePath needs a trailing separator: "/a/b/" + "x.jpg".
     * Quality is fixed at 100.
     */
    public static String savePicToSdcard(Bitmap bitmap, String bePath, String fileName) {
        String savePicName = "";
        if (bitmap == null) {
            return savePicName;
        }
        String filePath = bePath + fileName;
        File fileNew = new File(filePath);
        try {
            OutputStream outputStream = new FileOutputStream(fileNew);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            // The path is set only after the stream has been flushed and closed without error.
            savePicName = filePath;
        } catch (IOException e) {
        }
        return savePicName;
    }

    public static String savePicToSdcard(Bitmap bitmap, File file, int quality) {
        String savePicName = "";
        if (bitmap == null) {
            LoggerUtils.d(BitmapUtils.TAG, "savePicToSdcard failed, bitmap is null : ");
            return savePicName;
        }
        String filePath = file.getAbsolutePath();
        try {
            OutputStream outputStream = new FileOutputStream(file);
            // quality % 101 keeps non-negative values within 0–100: 150 becomes 49 and 101 becomes
            // 0.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality % 101, outputStream);
            outputStream.flush();
            outputStream.close();
            LoggerUtils.d(BitmapUtils.TAG, "savePicToSdcard success : " + filePath);
            savePicName = filePath;
        } catch (IOException e) {
            LoggerUtils.d(BitmapUtils.TAG, "holly shit, savePicToSdcard raise an exception : " + e.getMessage());
        }
        return savePicName;
    }

}
