/*
 * Builds a Compose-remembered click handler that drops repeat clicks within 500 ms. The last
 * accepted click time is kept in a MutableLongState that is remembered once for this call site, so
 * it survives recomposition. The wrapping lambda is also remembered and rebuilt only when onClick
 * changes. The result must be called from composition code that passes in its Composer.
 */
package com.branotra.sm.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;


public abstract class ComposeUtilKt {
    public static final kotlin.jvm.functions.Function0 rememberDebouncedClick(final kotlin.jvm.functions.Function0 onClick, Composer composer) {
        // traceEventStart here and traceEventEnd below are gated on the same check, so they always
        // come as a pair.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(62211000, 0, -1, "com.branotra.sm.util.rememberDebouncedClick (ComposeUtil.kt:18)");
        }
        Object objRememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // An empty slot means first composition. The state then starts at 0, so the first real
        // click passes the 500 ms test.
        if (objRememberedValue == companion.getEmpty()) {
            objRememberedValue = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(objRememberedValue);
        }
        final MutableLongState lastClickTime$delegate = (MutableLongState) objRememberedValue;
        // Uses | instead of || so both changed() calls run and the composer's slots stay in step.
        // A new onClick rebuilds the lambda instead of keeping the old action.
        boolean zChanged = composer.changed(500L) | composer.changed(onClick);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged || objRememberedValue2 == companion.getEmpty()) {
            // Ignores clicks within 500 ms of the last accepted one; the time is stored before the action runs.
            objRememberedValue2 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                long now = System.currentTimeMillis();
                // For example, with accepted clicks at 1000 ms, a click at 1300 is dropped (300 <
                // 500) and one at 1600 runs (600 ≥ 500).
                if (now - lastClickTime$delegate.getLongValue() >= 500L) {
                    lastClickTime$delegate.setLongValue(now);
                    onClick.invoke();
                }
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue2);
        }
        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) objRememberedValue2;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return function0;
    }
}
