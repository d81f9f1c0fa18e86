/*
 * Click action for one entry in an expiry-date dropdown. It keeps the entry text, the selection
 * callback and the dropdown's state, and passes all three to the item handler of the dropdown
 * picked by variant.
 */
package com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExpiryDateDropdownItemAction implements Function0 {
    public final MutableState selectedState;
    public final String item;
    public final Function1 onSelect;
    public final int variant;

    public ExpiryDateDropdownItemAction(Function1 function1, String str, MutableState mutableState, int i) {
        this.variant = i;
        this.onSelect = function1;
        this.item = str;
        this.selectedState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Variant 0 is the first dropdown, and all other values fall to the second.
        switch (this.variant) {
            case 0:
                return ExpiryDateDropdownsKt$ExpiryDateDropdowns$1$2$4.onItemSelected(this.onSelect, this.item, this.selectedState);
            default:
                return ExpiryDateDropdownsKt$ExpiryDateDropdowns$1$4$4.onItemSelected(this.onSelect, this.item, this.selectedState);
        }
    }
}
