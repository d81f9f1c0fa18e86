/*
 * Handles clicks for three controls of the OTP screen, chosen by the action code. Code 0 navigates
 * back and code 1 calls onVerifyClicked. Any other code resends the code: it hides the keyboard,
 * launches SendMoneyOtpAction on the view model, replaces the resend countdown and removes the
 * resend text from the layout.
 */
package com.branotra.sm.ui.mccregistration.mccOtp;

import android.view.View;

import app.binding2.MccRegistrationOtpBinding;
import com.branotra.sm.ui.account.settings.email.verify.ResendCountDownTimer;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ContextUtils;

public final class OtpClickListener implements View.OnClickListener {

    public final int action;

    public final MccRegistrationOtpFragment fragment;

    public OtpClickListener(MccRegistrationOtpFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        MccRegistrationOtpFragment f = fragment;
        // Only 0 and 1 have their own case; every other value, negatives included, runs the resend
        // path.
        switch (i) {
            case 0:
                f.navigateBack();
                break;
            case 1:
                f.onVerifyClicked();
                break;
            default:
                ContextUtils.hideKeyboard(f.getContext(), null);
                MccOtpViewModel vm = f.getViewModel();
                CommonViewExtensionsKt.launchInScopeWithDefaults(vm, false, null, new SendMoneyOtpAction(vm), 3);
                // The running timer is cancelled before a new one is stored, so only one countdown
                // runs after a resend.
                f.cancelTimer();
                f.setResendEnabled(false);
                // The new countdown runs for the fragment's OTP timeout; setTimer must come before
                // getTimer().start(), which starts whichever timer the fragment holds.
                long countdownMillis = f.getOtpTimeoutMillis();
                f.setTimer(new ResendCountDownTimer(f, countdownMillis, 2));
                f.getTimer().start();
                MccRegistrationOtpBinding binding = f.getBinding();
                // GONE, so the resend button is removed from the layout, not just
                // hidden.
                binding.sendCodeAgainTextView.setVisibility(View.GONE);
                break;
        }
    }
}
