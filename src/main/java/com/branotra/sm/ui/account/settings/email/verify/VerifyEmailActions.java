/*
 * Function1 callbacks for VerifyEmailFragment, chosen by kind. Kind 0 takes a
 * VerificationMailResponse and restarts the resend countdown from its expiry. Kind 1 shows an
 * alert built from a Throwable, and kind 2 shows a given string. Any other kind posts
 * EmailVerified to AppEventBus and shows a success dialog. Each branch casts the argument to the
 * type it expects and returns Unit.
 */
package com.branotra.sm.ui.account.settings.email.verify;

import android.content.Context;
import android.os.CountDownTimer;

import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.EmailVerified;
import com.branotra.sm.compose.screen.new_survey.SurveyActionInvoker;
import com.branotra.sm.data.model.response.VerificationMailResponse;
import com.branotra.sm.util.DialogUtils;
import com.branotra.sm.util.ext.CommonExt;
import app.resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerifyEmailActions implements Function1 {
    public final int kind;
    public final VerifyEmailFragment owner;

    public VerifyEmailActions(VerifyEmailFragment verifyEmailFragment, int i) {
        this.kind = i;
        this.owner = verifyEmailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        VerifyEmailFragment verifyEmailFragment = this.owner;
        switch (i) {
            case 0:
                int expireInSeconds = ((VerificationMailResponse) obj).getExpireInSeconds();
                CountDownTimer countDownTimer = verifyEmailFragment.getCountDownTimer();
                // The old timer is cancelled and cleared first, so two timers never update the
                // same countdown text.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    verifyEmailFragment.setCountDownTimer(null);
                }
                verifyEmailFragment.setCanResend(false);
                // Seconds are turned into milliseconds for the timer. For example, an expiry of 60
                // gives 60000 ms, or 60 one-second ticks.
                ResendCountDownTimer resendCountDownTimer = new ResendCountDownTimer(verifyEmailFragment, (long) (expireInSeconds * 1000), 0);
                resendCountDownTimer.start();
                verifyEmailFragment.setCountDownTimer(resendCountDownTimer);
                return unit;
            case 1:
                Context errorContext = verifyEmailFragment.requireContext();
                // The message is derived from the Throwable using requireContext, which throws if
                // the fragment is not attached.
                verifyEmailFragment.showAlert(CommonExt.getErrorMessage(errorContext, (Throwable) obj));
                return unit;
            case 2:
                verifyEmailFragment.showAlert((String) obj);
                return unit;
            default:
                // EmailVerified is posted before the dialog opens, so subscribers are notified
                // without waiting for the user to dismiss it.
                AppEventBus.post(EmailVerified.INSTANCE);
                Context dialogContext = verifyEmailFragment.requireContext();
                DialogUtils.INSTANCE.showMessageDialogWithCallback(dialogContext, verifyEmailFragment.getString(StringResources.verify_email_success), (kotlin.jvm.functions.Function0) new SurveyActionInvoker(verifyEmailFragment, 6));
                return unit;
        }
    }
}
