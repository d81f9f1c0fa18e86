/*
 * Function0 that either wraps the stored flag in new snapshot state or hands the flag back,
 * depending on the mode given at construction.
 */
package com.welrorex.mpfoundation.component.components.content;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class ExpandableSupplier implements Function0 {
    // 0 creates the toggle state, any other value returns the flag itself
    public final int mode;
    public final boolean value;

    public ExpandableSupplier(boolean value, int index) {
        this.mode = index;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Each call builds a fresh MutableState using structural equality, so new
                // ExpandableSupplier(true, 0) yields a state holding true every time.
                return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return value;
        }
    }
}
