/*
 * Expanded-change callback for the two expiry-date dropdowns. It unboxes the incoming Boolean and
 * passes it with the shared state to the first handler for variant 0, or to the second otherwise.
 */
package com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ExpiryDateVisibilityCallback implements Function1 {
    public final MutableState expandedState;
    public final int variant;

    public ExpiryDateVisibilityCallback(MutableState mutableState, int i) {
        this.variant = i;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails on unboxing before either handler runs.
        switch (this.variant) {
            case 0:
                return ExpiryDateDropdownsKt.onFirstExpandedChange(this.expandedState, ((Boolean) obj).booleanValue());
            default:
                return ExpiryDateDropdownsKt.onSecondExpandedChange(this.expandedState, ((Boolean) obj).booleanValue());
        }
    }
}
