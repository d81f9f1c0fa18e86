/*
 * Wraps one of two dialog-hiding actions on an ActivateWalletViewModel as a no-argument Kotlin
 * function, so one class serves both callbacks.
 */
package com.welrorex.qrpaymentlib.presentation.feature.activateWallet;

import kotlin.jvm.functions.Function0;

public final class ActivateWalletViewLambda implements Function0 {
    public final ActivateWalletViewModel viewModel;
    public final int variant;

    public ActivateWalletViewLambda(ActivateWalletViewModel activateWalletViewModel, int i) {
        this.variant = i;
        this.viewModel = activateWalletViewModel;
    }

    @Override
    public final Object invoke() {
        // Variant 0 hides the money agreement dialog, and any other value hides the privacy notice
        // dialog.
        switch (this.variant) {
            case 0:
                return ActivateWalletViewKt$ActivateWalletView$1.hideMoneyAgreementDialog(this.viewModel);
            default:
                return ActivateWalletViewKt$ActivateWalletView$1.hidePrivacyNoticeDialog(this.viewModel);
        }
    }
}
