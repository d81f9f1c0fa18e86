/*
 * Callback for the OTP fragment, where the action code picks how the single argument is handled.
 * Code 0 turns a Throwable into an alert text. Code 1 finishes registration with a User by
 * cancelling the timer, posting MccRegistrationCompleted to AppEventBus and navigating back. Code
 * 2 and any other value restart the OTP countdown from the expiry and retry delays of an
 * OtpResponse or EmailUpdateOtpResponse. The argument is cast to the type its branch expects, so
 * the wrong type throws ClassCastException; every branch returns Unit.
 */
package com.branotra.sm.ui.mccregistration.mccOtp;

import android.content.Context;

import app.resources.StringResources;
import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.MccRegistrationCompleted;
import com.branotra.sm.data.exception.ServiceException;
import com.branotra.sm.data.model.response.OtpResponse;
import com.branotra.sm.data.model.response.User;
import com.branotra.sm.data.model.response.account.EmailUpdateOtpResponse;
import com.branotra.sm.ui.base.exception.UIException;

import kotlin.Unit;

public final class OtpResultHandler implements kotlin.jvm.functions.Function1 {

    public final int action;

    public final MccRegistrationOtpFragment fragment;

    public OtpResultHandler(MccRegistrationOtpFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = action;
        MccRegistrationOtpFragment f = fragment;
        switch (i) {
            case 0:
                Throwable throwable = (Throwable) obj;
                // A null throwable shows no alert.
                if (throwable != null) {
                    String errorMessage = null;
                    Context context = f.requireContext();
                    boolean isServiceException = throwable instanceof ServiceException;
                    if (isServiceException) {
                        errorMessage = ((ServiceException) throwable).getMessage();
                    }
                    // A ServiceException with a non-empty message shows that message. Otherwise, a
                    // UIException carrying a resource id shows that string, and anything else
                    // shows the general error text. For example, a ServiceException whose message
                    // is "" goes on to the UIException check and usually ends at the general text.
                    if (!isServiceException || errorMessage == null || errorMessage.length() <= 0) {
                        boolean isUiException = throwable instanceof UIException;
                        if (isUiException && ((UIException) throwable).getMessageRes() != null) {
                            Integer resId = ((UIException) throwable).getMessageRes();
                            int resIdValue = resId.intValue();
                            errorMessage = context.getString(resIdValue);
                        } else {
                            errorMessage = context.getString(StringResources.error_message_general);
                        }
                    } else {
                        // Reads the message again; it is the same non-empty value already tested
                        // above.
                        errorMessage = ((ServiceException) throwable).getMessage();
                    }
                    f.showAlert(errorMessage);
                }
                break;
            case 1:
                User user = (User) obj;
                // A null user leaves the timer running and the screen open.
                if (user != null) {
                    f.cancelTimer();
                    AppEventBus.post(new MccRegistrationCompleted(user));
                    f.navigateBack();
                }
                break;
            case 2:
                OtpResponse otpResponse = (OtpResponse) obj;
                f.cancelTimer();
                long seconds = 1000;
                // Seconds become milliseconds, so an expiry of 120 gives 120000. The cast to long
                // comes before multiplying by 1000, so large second counts do not overflow int
                // arithmetic.
                f.setRemainingTimeMillis((long) ((otpResponse.getExpireInSecondsOrDefault())) * seconds);
                f.setTryAgainDelayMillis((long) ((otpResponse.getTryAgainEnableInSecondsOrDefault())) * seconds);
                f.startOtpTimer();
                break;
            default:
                // Handled like action 2, but the seconds come from EmailUpdateOtpResponse getters
                // that have no OrDefault variant.
                EmailUpdateOtpResponse res = (EmailUpdateOtpResponse) obj;
                f.cancelTimer();
                f.setRemainingTimeMillis(((long) (res.getExpireInSeconds())) * 1000);
                f.setTryAgainDelayMillis(((long) (res.getTryAgainEnableInSeconds())) * 1000);
                f.startOtpTimer();
                break;
        }
        return unit;
    }
}
