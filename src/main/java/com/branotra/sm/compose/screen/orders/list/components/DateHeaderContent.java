/*
 * Holds the arguments of one OrderDate call so the Compose runtime can run that call again when
 * this part of the screen must recompose. invoke takes the composer from the runtime, reads the
 * changed value it is given but does not use it, and rebuilds the flags from the stored changed
 * word instead.
 */
package com.branotra.sm.compose.screen.orders.list.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Date;

import kotlin.Unit;

/** Restart lambda that recomposes {@link OrderListItemKt#OrderDate}. */
public final class DateHeaderContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Date date;
    public final int changed;

    public DateHeaderContent(Date date, int changed, int variant) {
        this.variant = variant;
        this.date = date;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                {
                    // ORing in 1 sets the lowest flag bit, which asks the runtime to run OrderDate
                    // again even if its date compares equal. Both branches make this same call.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    OrderListItemKt.OrderDate(this.date, composer, updatedChanged);
                    break;
                }
            default:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    OrderListItemKt.OrderDate(this.date, composer, updatedChanged);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
