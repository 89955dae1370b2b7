/*
 * Serves read-only contact data from the static PEOPLE list, where each entry is {name, number,
 * e-mail} and its list index serves as the contact id. Contact queries return (id, name) rows,
 * while phone and e-mail queries return one column for the person whose id is the first argument.
 * Every write does nothing.
 */
package com.ralsavan.country.seller.partner;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's contacts for a test: a contacts provider (authority ContactsContract.AUTHORITY) over
 * a list of {name, number, e-mail}; answers the contact, phone and e-mail queries the app makes.
 */
public class PhoneBook extends ContentProvider {

    /**
     * Shared and static, so tests fill it before registering the provider.
     */
    static final List<String[]> PEOPLE = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The cursor takes the caller's projection, so each row must match its column count: two
        // for contacts and one for the other queries.
        MatrixCursor c = new MatrixCursor(projection);
        for (int i = 0; i < PEOPLE.size(); i++) {
            String[] p = PEOPLE.get(i);
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                // With null args every contact is listed; otherwise the first argument with "%"
                // removed filters names by substring, so "%mi%" matches any name containing "mi".
                if (args == null || p[0].contains(args[0].replace("%", ""))) c.addRow(new Object[]{String.valueOf(i), p[0]});
            } else if (args != null && args[0].equals(String.valueOf(i))) {
                // Any other URI returns the number for the phone URI and the e-mail for anything
                // else, and only for the entry whose index equals args[0].
                c.addRow(new Object[]{uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI) ? p[1] : p[2]});
            }
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
