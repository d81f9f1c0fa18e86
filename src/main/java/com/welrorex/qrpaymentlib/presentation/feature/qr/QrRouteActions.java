package com.welrorex.qrpaymentlib.presentation.feature.qr;

import kotlin.jvm.functions.Function0;

import com.welrorex.mpfoundation.navigation.Navigation;
import com.welrorex.mpfoundation.navigation.model.Route;

/** Zero-argument callback that runs the QR action selected by {@code kind} with the captured view model and navigation or route. */
public final class QrRouteActions implements Function0 {
    public final int kind;
    public final QRViewModel viewModel;
    public final Object target;

    public QrRouteActions(QRViewModel viewModel, Object target, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target must be a Navigation for kind 0 and a Route for every other kind. The wrong type
        // throws ClassCastException when invoked, not when constructed.
        switch (kind) {
            case 0:
                Navigation navigation = (Navigation) target;
                return QRViewKt$QRView$2$1.navigateToQrOnboard(viewModel, navigation);
            default:
                Route route = (Route) target;
                return QRViewModel$handleCancelOrRebateQrFlow$2.onCancelRebateSuccess(viewModel, route);
        }
    }
}
