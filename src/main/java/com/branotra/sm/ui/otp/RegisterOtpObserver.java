/*
 * Handles three callbacks of the register OTP fragment, chosen by constructor id: a User result, a
 * Pair that restarts the resend countdown, and a Throwable shown as an alert.
 */
package com.branotra.sm.ui.otp;

import android.content.Context;

import com.branotra.sm.data.model.response.User;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class RegisterOtpObserver implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final RegisterOtpFragment fragment;

    public RegisterOtpObserver(RegisterOtpFragment registerOtpFragment, int id) {
        this.id = id;
        this.fragment = registerOtpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RegisterOtpFragment registerOtpFragment = this.fragment;
        switch (this.id) {
            case 0:
                User user = (User) obj;
                // Navigation depends only on isOtpSent: when it is false the fragment goes back,
                // and when true it stays on the OTP screen.
                if (!registerOtpFragment.getRegisterViewModel().isOtpSent) {
                    registerOtpFragment.navigateBack();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.Pair pair = (kotlin.Pair) obj;
                // startResendCountdown receives pair.getFirst() and then pair.getSecond(), each narrowed to int.
                registerOtpFragment.getOtpViewModel().startResendCountdown(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                // requireContext throws if the fragment has detached before the error is
                // delivered, so the alert needs an attached fragment.
                Context requireContext = registerOtpFragment.requireContext();
                registerOtpFragment.showAlert(CommonViewExtensionsKt.getErrorMessage(requireContext, error));
                return kotlin.Unit.INSTANCE;
        }
    }
}
