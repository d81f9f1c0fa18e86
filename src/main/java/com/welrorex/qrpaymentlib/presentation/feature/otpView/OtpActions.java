package com.welrorex.qrpaymentlib.presentation.feature.otpView;

import kotlin.jvm.functions.Function0;

/** Zero-argument callback that runs the OTP action selected by {@code kind} on the captured target. */
public final class OtpActions implements Function0 {
    public final int kind;
    public final Object target;

    public OtpActions(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target's type depends on kind: kinds 0 and 1 cast it to Function0, and every other kind
        // casts it to OtpViewModel. A mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                return OtpBaseScreenKt.runHandleExit((Function0) target);
            case 1:
                return OtpViewKt.invokeResendCallback((Function0) target);
            default:
                return OtpViewModel$onVerifyClick$1.popNavigation((OtpViewModel) target);
        }
    }
}
