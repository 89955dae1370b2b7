/*
 * Provides string helpers: an emptiness test that also treats blank text and the literal "null" as
 * empty, stream-to-string reading, resource lookups through the application context, replacement
 * of special-character runs, thousands-separated number formatting and a null-to-empty conversion.
 * MD5Util relies on isEmpty to reject input before hashing.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;

public class StringUtils {

    /**
     * Named delimiter constants; replaceAllSpecialChars uses HYPHEN as its default replacement.
     */
    public static class Delimiters {
        public final static String SLASH = "/";
        public final static String COLON = ":";
        public final static String SEMICOLON = ";";
        public final static String COMMA = ",";
        public final static String AT = "@";
        public final static String HYPHEN = "-";
        public final static String UNDERLINE = "_";
        public final static String AND = "&";
        public final static String VERTICAL_BAR = "|";
        public final static String PARALLEL = "||";
        public final static String BACKSLASH = "\\";
        public final static String POUND = "#";
    }

    public static boolean isEmpty(String string) {
        if (string == null) {
            return true;
        }
        // Whitespace-only text counts as empty because it is trimmed first.
        if ("".equals(string.trim())) {
            return true;
        }
        if (string.length() == 0) {
            return true;
        }
        // The literal text "null", even with surrounding spaces, counts as empty; for example "
        // null " trims to "null" and gives true.
        if ("null".equals(string.trim())) {
            return true;
        }
        return false;
    }

    public static boolean isNotEmpty(String string) {
        return !isEmpty(string);
    }

    public static String getStreamString(InputStream tInputStream) {
        if (tInputStream != null) {
            try {
                BufferedReader tBufferedReader = new BufferedReader(
                        new InputStreamReader(tInputStream));
                StringBuffer tStringBuffer = new StringBuffer();
                String sTempOneLine = new String("");
                // readLine strips line endings and the lines are appended without any separator,
                // so input "a\nb" gives "ab".
                while ((sTempOneLine = tBufferedReader.readLine()) != null) {
                    tStringBuffer.append(sTempOneLine);
                }
                return tStringBuffer.toString();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Returns null for a null stream or after a read error. The stream is not closed here, so
        // the caller keeps ownership of it.
        return null;
    }

    public static String getResourceString(int strResId) {
        return UIUtils.getApplicationContext().getResources().getString(strResId);
    }

    public static String getResourceString(int strResId, Object... args) {
        // The args fill the format placeholders of the resource string, as String.format does.
        return UIUtils.getApplicationContext().getResources().getString(strResId, args);
    }


    public static String[] getResourceStringArray(int strArrayResId) {
        return UIUtils.getApplicationContext().getResources().getStringArray(strArrayResId);
    }

    /**
     * 替换special chars to "-"
     * match chars: \s \ / [ ] : ; , * ? ! ~ { } | + -
     *
     * @param str
     * @return
     */
    public static String replaceAllSpecialChars(String str) {
        return replaceAllSpecialChars(str, Delimiters.HYPHEN);
    }

    /**
     * 替换special chars to target str
     *
     * @param str
     * @param targetStr maybe StringUtils.Delimiters.HYPHEN or ""
     * @return
     */
    public static String replaceAllSpecialChars(String str, String targetStr) {
        if (str == null)
            return "";

        // The outer class joins whitespace, backslash, slash, square brackets and the listed
        // punctuation. The trailing + makes each run of these characters one match, so "a / b"
        // becomes "a-b", not "a---b".
        String regex = "[[\\s][\\\\][/][\\[\\]][:;,*?!~{}|+-]]+";
        // targetStr is a replaceAll replacement, so any '$' or '\' in it is read as a group
        // reference or escape rather than as plain text.
        str = str.replaceAll(regex, targetStr);

        return str;
    }


    public static String numberFormat(String orderPaid) {
        DecimalFormat bb;//金额逗号分隔
        // orderPaid must not be null, because indexOf is called on it before any check.
        if (orderPaid.indexOf(".") > 0) {
            int i = orderPaid.length() - orderPaid.indexOf(".") - 1;//判断小数点位数
            switch (i) {
                case 0:
                    bb = new DecimalFormat("###,##0");
                    break;
                case 1:
                    bb = new DecimalFormat("###,##0");
                    break;
                case 2:
                    bb = new DecimalFormat("###,##0");
                    break;
                case 3:
                    bb = new DecimalFormat("###,##0");
                    break;
                case 4:
                    bb = new DecimalFormat("###,##0");
                    break;
                case 5:
                    bb = new DecimalFormat("###,##0");
                    break;
                default:
                    bb = new DecimalFormat("###,##0");
                    break;
            }
        } else {
            bb = new DecimalFormat("###,##0");
        }
        // Whichever branch ran above, the pattern used is "###,##0", which has no fraction digits.
        bb = new DecimalFormat("###,##0");

        double m = 0;
        try {
            // Text that does not parse leaves m at 0, so it formats as "0".
            m = Double.parseDouble(orderPaid);
        } catch (Exception e) {

        }
        // The value is grouped by thousands and rounded to a whole number by DecimalFormat's
        // default half-even rounding, so "1234567.5" gives "1,234,568" and "1234.56" gives
        // "1,235".
        return bb.format(m);
    }

    public static String tranformSafely(String data) {
        String result = "";
        // Null and "" both give ""; whitespace is not trimmed, so " " is returned unchanged.
        if (TextUtils.isEmpty(data)) {
            return result;
        }
        result = data;
        return result;
    }
}
