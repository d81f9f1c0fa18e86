/*
 * Answers whether a "seen" flag is set by reading that key from preference storage, which is
 * opened in private mode.
 */
package com.fentavio.peltedor.data.managers.storage;

import android.content.Context;

import androidx.annotation.NonNull;

public final class SeenStatusCache extends PreferenceStorage {
    public SeenStatusCache(@NonNull Context context,
                           @NonNull String preferencesFileName) {
        // mask 4 leaves the third constructor argument at its default
        super(context, preferencesFileName, Context.MODE_PRIVATE);
    }

    public final boolean isSeen() {
        Object value = getStoredValue("seen");
        // A missing entry, or any value that is not a Boolean, fails the instanceof test, so
        // isSeen reports false.
        Boolean isSeen = ((value instanceof Boolean) ? (Boolean) value : null);
        return (isSeen != null) ? isSeen : false;
    }
}
