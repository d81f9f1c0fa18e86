/*
 * Holds one nullable value guarded by this object's monitor, so `getValue`, `setValue` and
 * `transform` never interleave.
 */
package com.fentavio.peltedor.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SafeValue<T> {

    @Nullable
    public T value;

    public SafeValue(@Nullable T value) {
        this.value = value;
    }

    @Nullable
    public T getValue() {
        synchronized(this) {
            return value;
        }
    }

    public void setValue(@Nullable T value) {
        synchronized(this) {
            this.value = value;
        }
    }

    @Nullable
    public <R> R transform(@NonNull kotlin.jvm.functions.Function1 transformer) {
        synchronized(this) {
            // The transformer runs while the lock is held, so a slow transformer makes other
            // threads' get and set calls wait. The unchecked cast fails only where the caller uses
            // the result as the wrong type.
            return (R) transformer.invoke(value);
        }
    }
}
