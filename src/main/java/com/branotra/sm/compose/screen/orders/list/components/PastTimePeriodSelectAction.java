/*
 * Handles the choice of a past time period. It launches a HideSheetEffect for sheetState on the
 * given scope, converts the period to a number of months, sends a FilterSelectedEvent with that
 * count through onAction, and stores the period in selectedPeriod. The coroutine is launched
 * before the event is sent and the state is set.
 */
package com.branotra.sm.compose.screen.orders.list.components;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import com.branotra.sm.ui.timeperiod.PastTimePeriod;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.checkout.SwitchLambda;
import ui.action.FilterSelectedEvent;
import util.Unreachable;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PastTimePeriodSelectAction implements kotlin.jvm.functions.Function0 {
    public final CoroutineScope scope;
    public final kotlin.jvm.functions.Function1 onAction;
    public final PastTimePeriod period;
    public final SheetState sheetState;
    public final MutableState showSheet;
    public final MutableState selectedPeriod;

    public PastTimePeriodSelectAction(CoroutineScope scope, kotlin.jvm.functions.Function1 onAction, PastTimePeriod period, SheetState sheetState,
            MutableState showSheet, MutableState selectedPeriod) {
        this.scope = scope;
        this.onAction = onAction;
        this.period = period;
        this.sheetState = sheetState;
        this.showSheet = showSheet;
        this.selectedPeriod = selectedPeriod;
    }

    @Override
    public final Object invoke() {
        SheetState sheetState = this.sheetState;
        HideSheetEffect hideSheetEffect = new HideSheetEffect(sheetState, null);
        Job job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideSheetEffect);
        MutableState showSheet = this.showSheet;
        job.f(new SwitchLambda(4, sheetState, showSheet));
        PastTimePeriod period = this.period;
        // Example: count 3 with the first unit gives 3 months, and count 2 with the second unit
        // gives 24. Any other unit ordinal reaches Unreachable.fail and returns null before the
        // event is sent or selectedPeriod is changed.
        int months = period.count;
        int ordinal = period.unit.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Unreachable.fail();
                return null;
            }
            // the second unit is converted to months
            months *= 12;
        }
        FilterSelectedEvent filterSelectedEvent = new FilterSelectedEvent(months);
        this.onAction.invoke(filterSelectedEvent);
        // The period is stored after the event is sent, so onAction runs while selectedPeriod
        // still holds the previous value.
        this.selectedPeriod.setValue(period);
        return Unit.INSTANCE;
    }
}
