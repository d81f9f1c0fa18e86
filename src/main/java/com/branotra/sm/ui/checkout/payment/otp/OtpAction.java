/*
 * Runnable for the OTP screen, with kind selecting the action. Kind 0 posts the OTP-success event
 * carrying the payment flag and leaves the screen through back navigation. Kind 1 switches bank
 * validation off, and any other kind switches it on. Both switches cancel the expiration timer
 * before setupViewState rebuilds the view for the new mode.
 */
package com.branotra.sm.ui.checkout.payment.otp;

import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.MasterpassOtpSuccessfulEvent;

public final class OtpAction implements Runnable {
    public final OTPFragmentNew fragment;
    public final int kind;

    public OtpAction(OTPFragmentNew fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        OTPFragmentNew fragment;
        switch (this.kind) {
            case 0:
                fragment = this.fragment;
                AppEventBus.post(new MasterpassOtpSuccessfulEvent(fragment.isPayment));
                fragment.requireActivity().onBackPressed();
                break;
            case 1:
                fragment = this.fragment;
                fragment.isBankValidation = false;
                fragment.cancelExpirationTimer();
                fragment.setupViewState();
                break;
            default:
                fragment = this.fragment;
                fragment.isBankValidation = true;
                fragment.cancelExpirationTimer();
                fragment.setupViewState();
                break;
        }

    }
}
