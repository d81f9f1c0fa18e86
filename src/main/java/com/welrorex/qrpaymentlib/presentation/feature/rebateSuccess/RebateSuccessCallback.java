/*
 * Wraps a RebateSuccessViewModel and a Navigation into a no-argument Kotlin Function0; invoke
 * passes both to one of three exit helpers, chosen by classId, and returns that helper's result
 * unchanged.
 */
package com.welrorex.qrpaymentlib.presentation.feature.rebateSuccess;

import com.welrorex.mpfoundation.navigation.Navigation;

import kotlin.jvm.functions.Function0;

public final class RebateSuccessCallback implements Function0 {
    /**
     * Fixed at construction and read on every invoke, so one instance always takes the same exit
     * path.
     */
    public final int classId;
    public final RebateSuccessViewModel viewModel;
    public final Navigation navigation;

    public RebateSuccessCallback(RebateSuccessViewModel viewModel, Navigation navigation, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.navigation = navigation;
    }

    // classId selects which of the merged lambda bodies runs
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return RebateSuccessViewKt$RebateSuccessView$3$1$1.exitQrPayment(this.viewModel, this.navigation);
            case 1:
                return RebateSuccessViewKt$RebateSuccessView$3$1$2.exitQrPayment(this.viewModel, this.navigation);
            default:
                // Any classId other than 0 or 1, e.g. 2 or -1, reaches exitRebateSuccess instead
                // of exitQrPayment, so a wrong id changes the exit action without raising any
                // error.
                return RebateSuccessViewKt.exitRebateSuccess(this.viewModel, this.navigation);
        }
    }
}
