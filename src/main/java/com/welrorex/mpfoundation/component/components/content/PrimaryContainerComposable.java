/*
 * Function2 that restarts one of two composables from stored values: a primary container (mode 0)
 * or an insurance last-step view (mode 1). Three Object fields and action change type with the
 * mode, and invoke() casts them back. The pairing set by the constructor must match, or a
 * ClassCastException follows. Mode 0 hands the Composer and invoke's int straight to a helper.
 * Mode 1 calls the view itself with rewritten flags.
 */
package com.welrorex.mpfoundation.component.components.content;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import orderdetail.components.InsuranceLastStepViewKt;

import xs.e;
import kotlin.Unit;

public final class PrimaryContainerComposable implements Function2 {
    // Selects which composable invoke() restarts
    public final int mode;
    public final Modifier modifier;
    /**
     * Shared by both modes as a raw long, passed unchanged in both.
     */
    public final long color;
    public final Object padding;
    public final Object secondaryValue;
    public final Object tertiaryValue;
    public final Object action;
    public final int changed;
    /**
     * Passed through unchanged in both modes, as the word after changed.
     */
    public final int changed$iv;

    /**
     * Mode 0: padding and secondaryValue hold PaddingValues, tertiaryValue holds a Color, and
     * action holds a Function2.
     */
    public PrimaryContainerComposable(Modifier modifier, PaddingValues padding, PaddingValues secondaryValue, long color, Color tertiaryValue, Function2 action, int changed, int changed$iv) {
        this.mode = 0;
        this.modifier = modifier;
        this.padding = padding;
        this.secondaryValue = secondaryValue;
        this.color = color;
        this.tertiaryValue = tertiaryValue;
        this.action = action;
        this.changed = changed;
        this.changed$iv = changed$iv;
    }

    /**
     * Mode 1: padding, secondaryValue and tertiaryValue hold Strings and action holds an Function0. The
     * casts in invoke() depend on this pairing.
     */
    public PrimaryContainerComposable(Modifier modifier, long color, String padding, String secondaryValue, String tertiaryValue, Function0 action, int changed, int changed$iv) {
        this.mode = 1;
        this.modifier = modifier;
        this.color = color;
        this.padding = padding;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.action = action;
        this.changed = changed;
        this.changed$iv = changed$iv;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (mode) {
            case 0: {
                PaddingValues padding = (PaddingValues) this.padding;
                PaddingValues secondPadding = (PaddingValues) this.secondaryValue;
                Color color = (Color) this.tertiaryValue;
                Function2 action = (Function2) this.action;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // Mode 0 passes changed and changed$iv as stored and lets the helper take invoke's
                // int, unlike mode 1.
                return PrimaryContainerKt.invokePrimaryContainer(modifier, padding, secondPadding, this.color, color, action, this.changed, changed$iv, composer, changed);
            }
            case 1:
            default: {
                String header = (String) this.padding;
                String subtitle = (String) this.secondaryValue;
                String primary = (String) this.tertiaryValue;
                Function0 action = (Function0) this.action;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Sets the lowest bit of the stored changed before updateChangedFlags, while
                // changed$iv goes to the view as stored.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InsuranceLastStepViewKt.InsuranceLastStepView(modifier, this.color, header, subtitle, primary, action, composer, updatedChanged, changed$iv);
                return Unit.INSTANCE;
            }
        }
    }
}
