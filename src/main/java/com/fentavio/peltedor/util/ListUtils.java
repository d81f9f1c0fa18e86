/*
 * Looks up a list element with a bounds check and returns null instead of throwing when the index
 * is null or out of range.
 */
package com.fentavio.peltedor.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class ListUtils {
    @Nullable
    public static <T> T getOrNull(@NonNull List<? extends T> list, @Nullable Integer index) {
        if (index == null) {
            return null;
        }
        // Valid indices run from 0 to size-1. For an empty list that upper bound is -1, so every
        // index misses and the method returns null.
        return index >= 0 && index <= list.size() - 1 ? list.get(index) : null;
    }
}
