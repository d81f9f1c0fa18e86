package com.fentavio.peltedor.data.managers.storage;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fentavio.peltedor.util.TimeUtils;

public final class OnScreenEventCache extends PreferenceStorage {

    /**
     * Cache that helps saving and checking the time of Onscreen event.
     */
    public OnScreenEventCache(@NonNull Context context,
                              @NonNull String preferencesFileName) {
        // mask 4 leaves the third constructor argument at its default
        super(context, preferencesFileName, Context.MODE_PRIVATE);
    }

    // the Kotlin callers' form: the default preferences file name
    public OnScreenEventCache(@NonNull Context context) {
        this(context, "stryly-on-screen-event");
    }

    // bit 2 of defaults selects the default preferences file name
    public OnScreenEventCache(Context context, String preferencesFileName, int defaults) {
        // Without bit 2 the name passed on is preferencesFileName.
        this(context, (defaults & 2) != 0 ? "stryly-on-screen-event" : preferencesFileName);
    }

    /**
     * True only when a Long is stored under this id and TimeUtils.isSameDay accepts it. A missing
     * or non-Long value gives false.
     */
    public final boolean wasRecentlyShown(@NonNull String peltedorInitId) {
        Object value = getStoredValue(peltedorInitId);
        Long savedDuration = ((value instanceof Long) ? (Long) value : null);
        if (savedDuration != null) {
            return TimeUtils.isSameDay(savedDuration.longValue());
        }
        return false;
    }

    public final void markShown(@NonNull String peltedorInitId) {
        // Stores wall-clock milliseconds under the bare init id, the same key wasRecentlyShown
        // reads.
        putValue(peltedorInitId, Long.valueOf(System.currentTimeMillis()));
    }
}
