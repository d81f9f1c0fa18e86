/*
 * Hands one callback argument to one of three QR result handlers and casts it for the handler that
 * the selector picks.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr;

import kotlin.jvm.functions.Function1;

/** One-argument callback that passes its argument to the QR handler selected by {@code kind}. */
public final class QrResultHandlers implements Function1 {
    public final int kind;
    public final QRViewModel viewModel;

    public QrResultHandlers(QRViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        // Selector 0 expects a String, 1 any Throwable, and 2 or any other value an Exception. A
        // wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return QRViewKt$QRView$2$3$1.handleQrScanned(viewModel, (String) p0);
            case 1:
                return QRViewModel$handleCancelOrRebateQrFlow$2.onCancelRebateError(viewModel, (Throwable) p0);
            default:
                return QRViewModel.onCancelOrRebateFailed(viewModel, (Exception) p0);
        }
    }
}
