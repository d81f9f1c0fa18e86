/*
 * Shows the orders in a LazyColumn and, while the list is in the composition, runs a scroll
 * collector that reports to onAction. OrderList first builds dirty flags for its six inputs and
 * skips its body when every input reports unchanged. Otherwise it launches the collector with
 * LaunchedEffect keyed on state and onAction, and remembers the LazyColumn content lambda. That
 * lambda adds one IndexedOrderItemContent row per order and is rebuilt when orders, hideRate,
 * onAction, textProvider or state change. When the group closes, a restart lambda is registered
 * that calls OrderList again with the same arguments.
 */
package com.branotra.sm.compose.screen.orders.list.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;
import text.StoreTextProvider;
import app.theme.Dimens;

public abstract class OrderListKt {
    public static final void OrderList(ImmutableList orders, boolean hideRate, LazyListState state, kotlin.jvm.functions.Function1 onAction,
            StoreTextProvider textProvider, Modifier modifier, Composer composer, int changed) {
        // orders, state and onAction are null-checked here; textProvider and modifier are not.
        orders.getClass();
        state.getClass();
        onAction.getClass();
        // The same key is passed to traceEventStart, and endRestartGroup at the end closes this
        // group.
        Composer restartComposer = composer.startRestartGroup(1681679011);
        int dirty;
        // Each parameter gets a 3-bit slot, in declaration order. orders uses bits 1-3 (4 or 2),
        // hideRate bits 4-6 (32 or 16), state bits 7-9 (256 or 128), onAction bits 10-12,
        // textProvider bits 13-15 and modifier bits 16-18. A slot already filled by the caller is
        // kept.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(orders) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(hideRate) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(state) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // onAction and textProvider are compared by instance, while the other parameters use
            // changed.
            dirty |= restartComposer.changedInstance(onAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(textProvider) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(modifier) ? 131072 : 65536;
        }
        // 0x12493 keeps the low bit and the "same" bit of each of the six slots. The body is
        // skipped only when the result is 74898, meaning all six report the same and the force bit
        // is clear.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1681679011, dirty, -1,
                        "com.branotra.sm.compose.screen.orders.list.components.OrderList (OrderList.kt:26)");
            }
            // A state slot of 256, or an onAction slot of 2048, means that argument changed, which
            // is what invalidates the remembered effect block.
            int stateBits = dirty & 0x380;
            int onActionBits = dirty & 0x1c00;
            boolean effectInvalid = stateBits == 256 | onActionBits == 2048;
            Object effect = restartComposer.rememberedValue();
            if (effectInvalid || effect == Composer.Companion.getEmpty()) {
                // While composed, the list's scroll position is collected and reported through onAction.
                effect = (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                        (scope, continuation) -> LazyListScrollCollectorKt.LazyListScrollCollector(state, onAction, continuation);
                restartComposer.updateRememberedValue(effect);
            }
            // The effect is keyed on state and onAction, so a new onAction relaunches the running
            // effect with the new block. Shifting right by 6 and masking with 0x7e moves state's
            // slot into the first slot and onAction's slot into the second.
            EffectsKt.LaunchedEffect(state, onAction, (kotlin.jvm.functions.Function2) effect, restartComposer, dirty >> 6 & 0x7e);
            Arrangement arrangement = Arrangement.INSTANCE;
            float verticalSpacing = Dimens.INSTANCE.getVerticalSpacing();
            Arrangement.HorizontalOrVertical verticalArrangement = OrderListLayout.orderListArrangement(verticalSpacing);
            float horizontalPadding = Dimens.INSTANCE.getHorizontalPadding();
            // The horizontal padding is passed first and third, and the vertical spacing second
            // and fourth.
            PaddingValues contentPadding = OrderListLayout.orderListPadding(horizontalPadding, verticalSpacing,
                    horizontalPadding, verticalSpacing);
            // Non-short-circuit ORs are used here. orders counts as changed at 4 and hideRate at
            // 32, while onAction and state reuse the bits above. textProvider is instead asked of
            // the composer again with changedInstance, so this call is another positional slot
            // read that must keep its place.
            boolean contentInvalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | onActionBits == 2048
                    | restartComposer.changedInstance(textProvider) | stateBits == 256;
            Object content = restartComposer.rememberedValue();
            if (contentInvalid || content == Composer.Companion.getEmpty()) {
                // One row per order, drawn by IndexedOrderItemContent.
                kotlin.jvm.functions.Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> itemsContent = listScope -> {
                    // The item count comes from orders.size(). Keys are null and the content-type
                    // lambda returns null for every index, so rows are identified by position
                    // only.
                    listScope.items(orders.size(), null, index -> null,
                            (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1339206419, true,
                                    new IndexedOrderItemContent(orders, hideRate, onAction, textProvider, state)));
                    return kotlin.Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(itemsContent);
                content = itemsContent;
            }
            // dirty>>15&0xe moves modifier's slot into LazyColumn's first slot, and dirty>>3&0x70
            // moves state's slot into the second. 0x6000 writes 3 into the fifth slot. The mask
            // 488 sets bits 3, 5, 6, 7 and 8, matching the false and null placeholders at those
            // argument positions so LazyColumn uses its defaults for them.
            LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, null, null, false, null,
                    (kotlin.jvm.functions.Function1) content, restartComposer, dirty >> 15 & 0xe | 0x6000 | dirty >> 3 & 0x70, 488);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // scope is null when the runtime has no restart scope to update. When it exists, the
        // lambda reruns OrderList with the same captured arguments and the low bit of changed set.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer2, force) -> {
                OrderList(orders, hideRate, state, onAction, textProvider, modifier, composer2,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
