/*
 * Packages a close action for the add-card screen as a no-argument function that holds the
 * Navigation it needs.
 */
package com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard;

import com.welrorex.mpfoundation.navigation.Navigation;

import kotlin.jvm.functions.Function0;

public final class AddCardScreenLambda implements Function0 {
    public final Navigation navigation;
    public final int variant;

    public AddCardScreenLambda(Navigation navigation, int i) {
        this.variant = i;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke() {
        // Variant 0 calls the nested lambda's close handler and every other value calls the
        // file-level one. Both receive the same Navigation.
        switch (this.variant) {
            case 0:
                return AddCardScreenKt$AddCardScreen$2$1$1.onCloseClicked(this.navigation);
            default:
                return AddCardScreenKt.onCloseClicked(this.navigation);
        }
    }
}
