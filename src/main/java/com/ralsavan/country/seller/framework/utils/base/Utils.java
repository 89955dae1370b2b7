/*
 * Static helpers: list de-duplication, a mainland mobile-number check, intents for the dialer,
 * messaging and e-mail, and a lookup that maps an image file to its media store URI. Every intent
 * starter passes its text through nonNull, so a null number or address becomes an empty one. Each
 * then goes through startOutside, which adds FLAG_ACTIVITY_NEW_TASK when the context is not an
 * activity.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Small helpers: list de-duplication, phone number check, and intents that hand a number, text or
 * address to the dialer, messaging, e-mail or WhatsApp app.
 */
public class Utils {

    /**
     * Compiled once and reused. It matches a 1, then a digit from 3 to 9, then exactly nine more
     * digits, 11 in all, with nothing before or after.
     */
    private static final Pattern CHINA_MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 合并重复的item: a copy of the list without repeated (equal) items, in first-seen order.
     */
    public static <T> List<T> removeRepeat(List<T> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        // LinkedHashSet drops items that are equal by equals and hashCode while keeping insertion
        // order, so [a, b, a, c] gives [a, b, c]. The input list is left unchanged.
        return new ArrayList<>(new LinkedHashSet<>(list));
    }

    /**
     * Whether the number is a mainland China mobile number (11 digits starting with 13-19).
     */
    public static boolean isChinaPhone(String mobile) {
        // Surrounding spaces are trimmed first, so a padded number still matches. Inner spaces or
        // a country prefix do not match.
        return mobile != null && CHINA_MOBILE.matcher(mobile.trim()).matches();
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the dialer, and the user still places the call.
        startOutside(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + nonNull(phone))));
    }

    /**
     * Opens the messaging app addressed to the number(s); several numbers are separated by commas.
     */
    public static void sendMessage(Context context, String phones) {
        startOutside(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + nonNull(phones))));
    }

    /**
     * Opens the e-mail app addressed to the address(es); several addresses are separated by commas.
     */
    public static void sendEmail(Context context, String addresses) {
        startOutside(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + nonNull(addresses))));
    }

    public static void openWhatsApp(Context context, String phone) {
        // setPackage limits the intent to that one app package. If it is not installed,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + nonNull(phone)));
        intent.setPackage("com.whatsapp");
        startOutside(context, intent);
    }

    /**
     * The media store content URI of an image file, adding the file to the media store when it is
     * not there yet.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Looks up the image row whose DATA column equals the absolute path. Try-with-resources
        // closes the cursor on every path, including the early return.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                // The row's _ID appended to the images collection URI gives its content URI, e.g.
                // id 42 gives .../images/media/42.
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
            }
        }
        // A file that is neither in the media store nor on disk yields null, and nothing is
        // inserted.
        if (!imageFile.exists()) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        // Inserts a row with only DATA set and returns the new row's URI as given by the resolver.
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static void startOutside(Context context, Intent intent) {
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. An
        // activity context opens the new screen in its own task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
