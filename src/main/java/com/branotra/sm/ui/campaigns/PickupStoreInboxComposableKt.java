/*
 * Composable that shows the pickup-store campaign list in a LazyColumn when the state holds one,
 * and emits nothing otherwise. It records whether the state and the callback changed in the flags
 * it passes on, and it skips the body when neither did. It also remembers the list builder so it
 * is rebuilt only when either input changes. After the group ends, it registers a restart lambda
 * with the same state, callback and flags for recomposition.
 */
package com.branotra.sm.ui.campaigns;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.branotra.sm.compose.screen.orders.list.components.MultiActionLambda;

import kotlin.jvm.functions.Function1;

import unnamed.ComposeLambda;

public abstract class PickupStoreInboxComposableKt {

    public static final void PickupStoreInboxComposable(PickupStoreUiState state, Function1 callback, Composer composer, int num) {
        // Both getClass() calls throw NullPointerException for a null state or callback before any
        // composition starts.
        state.getClass();

        callback.getClass();
        Composer restartComposer = composer.startRestartGroup(473859848);
        int i;
        if ((num & 6) == 0) {
            // When the caller has not given the state's status (bits 6 clear), 4 marks it changed
            // and 2 marks it unchanged.
            i = (restartComposer.changed(state) ? 4 : 2) | num;
        } else {
            i = num;
        }
        if ((num & 0x30) == 0) {
            // The same for the callback in bits 0x30: 32 means changed, 16 means unchanged.
            i |= restartComposer.changedInstance(callback) ? 32 : 16;
        }
        // Example: num 0 with both inputs unchanged gives i = 2 | 16 = 18, and 18 & 19 = 18, so
        // the body may be skipped; any change, or bit 1 set in num, makes it run.
        if (restartComposer.shouldExecute((i & 19) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(473859848, i, -1, "com.branotra.sm.ui.campaigns.PickupStoreInboxComposable (PickupStoreInboxComposable.kt:52)");
            }

            if (state.campaignGeneralList != null) {
                restartComposer.startReplaceGroup(-798248452);
                // True when the state (4 within 0xe) or the callback (32 within 0x70) changed,
                // which forces a new remembered lambda.
                boolean invalid = (i & 0xe) == 4 | (i & 0x70) == 32;
                Object value = restartComposer.rememberedValue();
                if (invalid || value == Composer.Companion.getEmpty()) {
                    value = new MultiActionLambda(14, state, callback);
                    restartComposer.updateRememberedValue(value);
                }

                LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) value, restartComposer, 0, 511);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-798248453);
                restartComposer.endReplaceGroup();
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();

        if (scope != null) {
            // The restart gets the original num, not i, so change flags are recomputed from the
            // caller's values.
            scope.updateScope(new ComposeLambda(state, callback, num, 20));
        }

    }
}
