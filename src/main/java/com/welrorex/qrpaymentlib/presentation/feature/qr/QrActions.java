/*
 * Funnels eight QR screen actions through one Function0. invoke passes the stored view model to
 * the static helper that its selector picks and returns that helper's result.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr;

import kotlin.jvm.functions.Function0;

/** Zero-argument callback that runs the QR action selected by {@code kind} for the captured view model. */
public final class QrActions implements Function0 {
    public final int kind;
    public final QRViewModel viewModel;

    public QrActions(QRViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return QRViewKt$QRView$2$1.closeQrView(viewModel);
            case 1:
                return QRViewKt$QRView$2$3$1.resumeBarcode(viewModel);
            case 2:
                return QRViewKt$QRView$2$3$1.pauseBarcode(viewModel);
            case 3:
                return QRViewKt$QRView$2$3$1.dismissQrDialog(viewModel);
            case 4:
                return QRViewModel$handleCancelOrRebateQrFlow$2.onErrorDialogDismissed(viewModel);
            case 5:
                return QRViewModel.onRequestPermissionDismissed(viewModel);
            case 6:
                return QRViewModel.onCancelErrorDialogDismissed(viewModel);
            // Selector 7 and any out-of-range value, negatives included, end up here, so a bad
            // selector dismisses the settings dialog instead of failing.
            default:
                return QRViewModel.onSettingsDialogDismissed(viewModel);
        }
    }
}
