/*
 * Wraps a QRIntroViewModel and a Navigation into a no-argument Kotlin Function0; invoke passes
 * both to one of three onExitClick helpers, chosen by classId, and returns that helper's result
 * unchanged.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr.intro;

import com.welrorex.mpfoundation.navigation.Navigation;

import kotlin.jvm.functions.Function0;

public final class QRIntroCallback implements Function0 {
    public final int classId;
    public final QRIntroViewModel viewModel;
    public final Navigation navigation;

    /**
     * classId comes last in the parameter list but is the first field set; 0 and 1 pick the two
     * numbered helper classes, and any other value, negatives included, reaches
     * QRIntroViewKt.onExitClick.
     */
    public QRIntroCallback(QRIntroViewModel viewModel, Navigation navigation, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.navigation = navigation;
    }

    // classId selects which of the merged lambda bodies runs
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return QRIntroViewKt$QRIntroView$2$1$1.onExitClick(this.viewModel, this.navigation);
            case 1:
                return QRIntroViewKt$QRIntroView$2$1$2.onExitClick(this.viewModel, this.navigation);
            default:
                return QRIntroViewKt.onExitClick(this.viewModel, this.navigation);
        }
    }
}
