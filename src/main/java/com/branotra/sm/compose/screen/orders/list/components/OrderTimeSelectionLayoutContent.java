/*
 * Supplies the ColumnScope content of the time-selection layout: a horizontally centred LazyColumn
 * whose rows are added by a variant-0 OrderTimeSelectionItemsBuilder. The builder is remembered
 * and rebuilt only when periods, scope, sheetState or onAction change. showSheet and
 * selectedPeriod are passed into the builder but are not checked, so a remembered builder keeps
 * the MutableState objects it was first built with.
 */
package com.branotra.sm.compose.screen.orders.list.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class OrderTimeSelectionLayoutContent implements kotlin.jvm.functions.Function3 {
    public final List periods;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final kotlin.jvm.functions.Function1 onAction;
    public final MutableState showSheet;
    public final MutableState selectedPeriod;

    public OrderTimeSelectionLayoutContent(List periods, CoroutineScope scope, SheetState sheetState, kotlin.jvm.functions.Function1 onAction,
            MutableState showSheet, MutableState selectedPeriod) {
        this.periods = periods;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onAction = onAction;
        this.showSheet = showSheet;
        this.selectedPeriod = selectedPeriod;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        // The body runs unless bit 4 is set and the low force bit is clear. For example, changed
        // 16 skips, while 17 or 0 runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-44083527, changed, -1,
                        "com.branotra.sm.compose.screen.orders.list.components.OrderListTimeSelectionLayout.<anonymous> (OrderListTimeSelectionLayout.kt:102)");
            }
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            List periods = this.periods;
            // periods and scope are compared by instance, and sheetState and onAction with
            // changed. Each result is ORed into the running flag in this fixed order, because the
            // slot reads are positional.
            boolean periodsChanged = composer.changedInstance(periods);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = periodsChanged | composer.changedInstance(scope);
            SheetState sheetState = this.sheetState;
            boolean sheetStateChanged = scopeChanged | composer.changed(sheetState);
            kotlin.jvm.functions.Function1 onAction = this.onAction;
            boolean invalid = sheetStateChanged | composer.changed(onAction);
            Object content = composer.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                OrderTimeSelectionItemsBuilder itemsBuilder = new OrderTimeSelectionItemsBuilder(periods, scope,
                        sheetState, onAction, this.showSheet, this.selectedPeriod);
                composer.updateRememberedValue(itemsBuilder);
                content = itemsBuilder;
            }
            // 196608 is 3 written into the sixth slot, which holds centerHorizontally. The mask
            // 479 marks arguments 0-4 and 6-8 as defaults, matching the null and false
            // placeholders, so only the alignment and the content are given.
            LazyDslKt.LazyColumn(null, null, null, false, null, centerHorizontally, null, false, null, (kotlin.jvm.functions.Function1) content,
                    composer, 196608, 479);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
