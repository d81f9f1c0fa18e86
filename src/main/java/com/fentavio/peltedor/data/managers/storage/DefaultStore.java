package com.fentavio.peltedor.data.managers.storage;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Adds no accessors of its own; callers use only what PreferenceStorage exposes.
 */
public final class DefaultStore extends PreferenceStorage {

    public DefaultStore(@NonNull Context context,
                        @NonNull String preferencesFileName) {
        // the third constructor argument stays at its default, MODE_PRIVATE
        super(context, preferencesFileName, Context.MODE_PRIVATE);
    }
}
