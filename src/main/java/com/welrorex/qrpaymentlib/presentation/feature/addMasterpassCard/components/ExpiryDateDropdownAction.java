/*
 * Dismiss action for the expiry-date dropdowns. Both variants hand the same expanded-state holder
 * to a dismiss handler.
 */
package com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ExpiryDateDropdownAction implements Function0 {
    public final MutableState expandedState;
    public final int variant;

    public ExpiryDateDropdownAction(MutableState mutableState, int i) {
        this.variant = i;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Variant 0 targets the first dropdown's handler and every other value targets the second,
        // matching the two nested lambda classes.
        switch (this.variant) {
            case 0:
                return ExpiryDateDropdownsKt$ExpiryDateDropdowns$1$2.onDismiss(this.expandedState);
            default:
                return ExpiryDateDropdownsKt$ExpiryDateDropdowns$1$4.onDismiss(this.expandedState);
        }
    }
}
