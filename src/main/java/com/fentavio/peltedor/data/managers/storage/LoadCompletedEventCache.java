package com.fentavio.peltedor.data.managers.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentavio.peltedor.data.managers.processing.DataUpdateReason;
import com.fentavio.peltedor.util.TimeUtils;

/**
 * Saves executions and values of "Load Completed" event and returns if it is completed or not.
 * Uses [DataUpdateReason] and [peltedorInitId] to identify load completed calls.
 */
public final class LoadCompletedEventCache extends PreferenceStorage {
    public LoadCompletedEventCache(@NonNull Context context,
                                   @NonNull String preferencesFileName) {
        // mask 4 leaves the third constructor argument at its default
        super(context, preferencesFileName, Context.MODE_PRIVATE);
    }

    /**
     * Saves executions and values of "Load Completed" event.
     */
    public final void markLoadCompleted(@Nullable Long duration,
                                        @NonNull DataUpdateReason reason,
                                        @NonNull String peltedorInitId) {
        // The key joins the enum name and the init id with "|", so one init id under two reasons
        // gets two entries; isLoadCompleted must build the same string.
        String key = reason.name() + "|" + peltedorInitId;
        // isLoadCompleted counts this entry only if a Long is read back, so a null duration never
        // marks the load as completed.
        putValue(key, duration);
    }

    // the Kotlin callers' form: the default preferences file name
    public LoadCompletedEventCache(@NonNull Context context) {
        this(context, "stryly-load-completed-event");
    }

    // bit 2 of defaults selects the default preferences file name
    public LoadCompletedEventCache(Context context, String preferencesFileName, int defaults) {
        // Without bit 2 the name passed on is preferencesFileName.
        this(context, (defaults & 2) != 0 ? "stryly-load-completed-event" : preferencesFileName);
    }

    /**
     * Returns if the "Load Completed" Event is completed or not.
     */
    public final boolean isLoadCompleted(@NonNull DataUpdateReason reason,
                                         @NonNull String peltedorInitId) {
        // This has to match the key written by markLoadCompleted exactly, separator included.
        String key = reason.name() + "|" + peltedorInitId;
        Object value = getStoredValue(key);
        // A missing key or a value of any other type gives false.
        Long savedDuration = ((value instanceof Long) ? (Long) value : null);
        if (savedDuration != null) {
            // Completion holds only while TimeUtils.isSameDay accepts the stored value.
            return TimeUtils.isSameDay(savedDuration.longValue());
        }
        return false;
    }
}
