/*
 * Stores and reads typed values in one private SharedPreferences file, with each put writing
 * synchronously through commit. A value must be read back with the getter for the type it was
 * stored as.
 */
package com.lormenix.puspeople.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigDecimal;

/**
 * Reads and writes the app's preferences file MyApplication.SP_NAME.
 */
public class SharedPrefsUtil {

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(MyApplication.SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putValue(Context context, String key, String value) {
        // commit blocks until the value is written to disk, and its boolean result is dropped.
        getPrefs(context).edit().putString(key, value).commit();
    }

    public static void putValue(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).commit();
    }

    /**
     * Stored as an int, so it is read back with the int getValue. null stores -1, the same
     * "none" value the readers use as default.
     */
    public static void putValue(Context context, String key, BigDecimal value) {
        // intValue drops the fraction, so 12.9 is stored as 12. For values beyond int range it
        // keeps only the low 32 bits.
        putValue(context, key, value == null ? -1 : value.intValue());
    }

    public static void putValue(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    // double 没有对应类型，按位存成 long，读回来完全一样
    public static void putValue(Context context, String key, double value) {
        // Storing the raw bit pattern lets NaN and -0.0 round-trip exactly through the double
        // getValue.
        getPrefs(context).edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public static String getValue(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    /**
     * Passing an int literal as the default picks this overload. A key stored as a double (a long)
     * or a string makes SharedPreferences throw ClassCastException.
     */
    public static int getValue(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static double getValue(Context context, String key, double defValue) {
        SharedPreferences prefs = getPrefs(context);
        // This check is needed because a missing key would otherwise decode the 0L default as 0.0
        // instead of returning defValue.
        if (!prefs.contains(key)) {
            return defValue;
        }
        return Double.longBitsToDouble(prefs.getLong(key, 0L));
    }
}
