package com.welrorex.qrpaymentlib.presentation.feature.otpView;

import mt.a_2;

/** Zero-argument callback that runs the OTP action selected by {@code kind} on the captured target. */
public final class OtpActions implements a_2 {
    public final int kind;
    public final Object target;

    public OtpActions(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target's type depends on kind: kinds 0 and 1 cast it to a_2, and every other kind
        // casts it to OtpViewModel. A mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                return OtpBaseScreenKt.runHandleExit((a_2) target);
            case 1:
                return OtpViewKt.invokeResendCallback((a_2) target);
            default:
                return OtpViewModel$onVerifyClick$1.popNavigation((OtpViewModel) target);
        }
    }
}
