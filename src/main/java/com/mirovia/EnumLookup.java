/*
 * Scans an enum's constants in declaration order for the first whose getValue equals the given
 * int, logging and returning null when none matches.
 */
package com.mirovia;

import android.util.Log;

import pelriren.masterpass.util.MasterPassInfo;

public final class EnumLookup {

    public static <T extends ValueEnum> T findByValue(int value, Class<T> cls) {
        for (T item : cls.getEnumConstants()) {
            if (item.getValue() == value) {
                return item;
            }
        }
        Log.e(MasterPassInfo.TAG, "Unknown value:" + value + " for Enum:" + cls.getName());
        return null;
    }
}
