package com.welrorex.qrpaymentlib.presentation.feature.qr;

import kotlin.jvm.functions.Function0;

/** Zero-argument callback that runs the QR dialog action selected by {@code kind} with the captured view model and follow-up action. */
public final class QrFlowActions implements Function0 {
    public final int kind;
    public final QRViewModel viewModel;
    public final Function0 action;

    public QrFlowActions(QRViewModel viewModel, Function0 action, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Each confirm handler receives the captured follow-up action. Kinds other than 0 or 1
        // take the settings-dialog confirm path.
        switch (kind) {
            case 0:
                return QRViewModel.onRequestPermissionConfirmed(viewModel, action);
            case 1:
                return QRViewModel.onRationaleConfirmed(viewModel, action);
            default:
                return QRViewModel.onSettingsDialogConfirmed(viewModel, action);
        }
    }
}
