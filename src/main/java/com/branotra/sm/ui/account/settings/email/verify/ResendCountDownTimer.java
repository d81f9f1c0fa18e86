/*
 * One CountDownTimer with 1-second ticks shared by three OTP-style screens, selected by kind: 0
 * for VerifyEmailFragment, 1 for OTPFragmentNew, and any other value for
 * MccRegistrationOtpFragment. owner is cast to the type the kind names, so a mismatched pair
 * throws ClassCastException on the first tick. Ticks refresh the countdown text and, for kinds
 * other than 0, may enable a button early. Finish re-enables resend or verify.
 */
package com.branotra.sm.ui.account.settings.email.verify;

import android.os.CountDownTimer;

import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.ui.checkout.payment.otp.OTPFragmentNew;
import com.branotra.sm.ui.mccregistration.mccOtp.MccRegistrationOtpFragment;
import app.resources.StringResources;

public final class ResendCountDownTimer extends CountDownTimer {
    public final int kind;
    public final BaseBindingFragment owner;

    public ResendCountDownTimer(BaseBindingFragment baseBindingFragment, long millisInFuture, int kind) {
        // The tick interval is fixed at 1000 ms, so onTick fires about once per second until
        // millisInFuture runs out.
        super(millisInFuture, 1000);
        this.kind = kind;
        this.owner = baseBindingFragment;
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                VerifyEmailFragment verifyEmailFragment = (VerifyEmailFragment) this.owner;
                verifyEmailFragment.getBinding().countDownTextView.setText(verifyEmailFragment.getString(StringResources.verify_email_send_again));
                // Kind 0 turns resending back on only here; its onTick never touches canResend.
                verifyEmailFragment.setCanResend(true);
                return;
            case 1:
                OTPFragmentNew otpFragment = (OTPFragmentNew) this.owner;
                // At finish the text is set from formatTime of 0 rather than from the last tick's
                // value.
                otpFragment.getBinding().expirationTimeTextView.setText(OTPFragmentNew.formatTime(otpFragment, 0L));
                otpFragment.setVerifyButtonEnabled(true);
                return;
            default:
                MccRegistrationOtpFragment mccRegistrationOtpFragment = (MccRegistrationOtpFragment) this.owner;
                mccRegistrationOtpFragment.getBinding().expirationTimeTextView.setText(mccRegistrationOtpFragment.formatTime(0L));
                mccRegistrationOtpFragment.setResendEnabled(true);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                VerifyEmailFragment verifyEmailFragment = (VerifyEmailFragment) this.owner;
                verifyEmailFragment.getBinding().countDownTextView.setText(verifyEmailFragment.getTimeFormat().format((Object) Long.valueOf(millisUntilFinished)));
                return;
            case 1:
                OTPFragmentNew otpFragment = (OTPFragmentNew) this.owner;
                // The remaining time is written back to the fragment on every tick, before the
                // text updates.
                otpFragment.remainedTime = millisUntilFinished;
                otpFragment.getBinding().expirationTimeTextView.setText(OTPFragmentNew.formatTime(otpFragment, millisUntilFinished));
                long tryAgainEnableTimeMillis = otpFragment.tryAgainEnableTimeMillis;
                if (tryAgainEnableTimeMillis > 0) {
                    // The button enables once tryAgainEnableTimeMillis has elapsed. Example: with
                    // expirationTimeMillis 120000 and tryAgainEnableTimeMillis 30000, it turns on
                    // when the remaining time drops below 90000. At exactly 90000 the strict
                    // comparison is still false.
                    otpFragment.setVerifyButtonEnabled(otpFragment.expirationTimeMillis - tryAgainEnableTimeMillis > millisUntilFinished);
                    return;
                }
                // With a delay of zero or less, ticks leave the button alone and it is enabled
                // only in onFinish.
                return;
            default:
                MccRegistrationOtpFragment mccRegistrationOtpFragment = (MccRegistrationOtpFragment) this.owner;
                mccRegistrationOtpFragment.setRemainingTimeMillis(millisUntilFinished);
                mccRegistrationOtpFragment.getBinding().expirationTimeTextView.setText(mccRegistrationOtpFragment.formatTime(millisUntilFinished));
                long tryAgainDelayMillis = mccRegistrationOtpFragment.getTryAgainDelayMillis();
                if (tryAgainDelayMillis > 0) {
                    // Same rule with the Mcc getters. Example: a 60000 timeout and a 15000 delay
                    // enable resend once the remaining time is under 45000.
                    mccRegistrationOtpFragment.setResendEnabled(mccRegistrationOtpFragment.getOtpTimeoutMillis() - tryAgainDelayMillis > millisUntilFinished);
                    return;
                }
                return;
        }
    }
}
