/*
 * Packs eight onboarding view-model actions into a single Function0 so a caller can hand any of
 * them over as a no-argument callback. The constructor stores the view model and an integer
 * selector. invoke switches on that selector, passes the view model to a static helper and returns
 * whatever that helper returns.
 */
package com.welrorex.qrpaymentlib.presentation.feature.onboarding;

import kotlin.jvm.functions.Function0;

/** Zero-argument callback that runs the onboarding action selected by {@code kind} for the captured view model. */
public final class OnboardingActions implements Function0 {
    public final int kind;
    public final OnboardingViewModel viewModel;

    public OnboardingActions(OnboardingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return OnboardingKt$Onboarding$2$1.dismissActivateWalletSheet(viewModel);
            case 1:
                return OnboardingKt$Onboarding$2$1.onActivateWalletSheetDismiss(viewModel);
            case 2:
                return OnboardingKt$Onboarding$2$1$1.onExitClick(viewModel);
            case 3:
                return OnboardingKt$Onboarding$2$1$2.onButtonClick(viewModel);
            case 4:
                return OnboardingKt$Onboarding$2$1$6.onActivateWalletClick(viewModel);
            case 5:
                return OnboardingViewModel$activateWallet$2.dismissCreateWalletErrorDialog(viewModel);
            case 6:
                return OnboardingViewModel$activateWallet$2.dismissDialogCallback(viewModel);
            // Selector 7 and any value outside 0 to 6, negatives included, land here and dismiss
            // the activate wallet dialog rather than failing.
            default:
                return OnboardingViewModel.dismissActivateWalletDialog(viewModel);
        }
    }
}
