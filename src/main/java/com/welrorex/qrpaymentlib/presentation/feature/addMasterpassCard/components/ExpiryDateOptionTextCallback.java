/*
 * Maps an option String to its displayed text for either expiry-date dropdown. Variant 0 uses the
 * first dropdown's formatter and every other value uses the second.
 */
package com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard.components;

import kotlin.jvm.functions.Function1;

public final class ExpiryDateOptionTextCallback implements Function1 {
    public final int variant;

    public ExpiryDateOptionTextCallback(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ExpiryDateDropdownsKt$ExpiryDateDropdowns$1$2.optionText((String) obj);
            default:
                return ExpiryDateDropdownsKt$ExpiryDateDropdowns$1$4.optionText((String) obj);
        }
    }
}
