/*
 * Adapts two Compose content functions to a single Kotlin two-argument function. The constructor
 * captures a title, an action callback, the caller's changed flags and a variant number, and
 * invoke later receives the Composer and a boxed Integer.
 */
package com.welrorex.qrpaymentlib.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import yh.ArgumentsCreator;

public final class BaseScreenContentLambda implements Function2 {
    public final String title;
    public final Function0 onAction;
    public final int changedFlags;
    /**
     * Selects the path in invoke: 0 calls the dialog action button renderer, and every other value
     * calls ArgumentsCreator.render.
     */
    public final int variant;

    public BaseScreenContentLambda(String str, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.title = str;
        this.onAction = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 forwards the incoming Integer. Other values unbox it but pass recomputed flags
        // instead, and they return Unit themselves.
        switch (this.variant) {
            case 0:
                return BaseScreenKt.renderDialogActionButton(this.title, this.onAction, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                ((Integer) obj2).intValue();
                // Sets the force-recompose bit on the original changed flags
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ArgumentsCreator.render(this.title, this.onAction, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
