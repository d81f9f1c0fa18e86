package com.fentavio.peltedor.data.managers.storage;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Adds no accessors of its own; callers use only what PreferenceStorage exposes.
 */
public final class DefaultStore extends PreferenceStorage {

    public DefaultStore(@NonNull Context context,
                        @NonNull String preferencesFileName) {
        // mask 4 leaves the third constructor argument at its default
        super(context, preferencesFileName, 0, 4);
    }
}
