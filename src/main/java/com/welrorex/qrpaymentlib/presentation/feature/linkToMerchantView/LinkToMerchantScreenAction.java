/*
 * Navigation action for the link-to-merchant screen, holding the Navigation it acts on.
 */
package com.welrorex.qrpaymentlib.presentation.feature.linkToMerchantView;

import com.welrorex.mpfoundation.navigation.Navigation;

import kotlin.jvm.functions.Function0;

public final class LinkToMerchantScreenAction implements Function0 {
    public final Navigation navigation;
    public final int variant;

    public LinkToMerchantScreenAction(Navigation navigation, int i) {
        this.variant = i;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke() {
        // Variant 0 runs the screen's exit handler, and every other value goes through
        // Navigation.onBackClick with the captured Navigation.
        switch (this.variant) {
            case 0:
                return LinkToMerchantScreenKt.onExitClicked(this.navigation);
            default:
                return Navigation.onBackClick(this.navigation);
        }
    }
}
