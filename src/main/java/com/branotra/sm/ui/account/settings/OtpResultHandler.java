/*
 * Kotlin function object that SettingsFragment can pass where a one-argument callback is needed;
 * invoke reads the constructor's type to decide how to cast its argument.
 */
package com.branotra.sm.ui.account.settings;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import otp.OtpFragmentFactory;
import verification.OperationType;

import com.branotra.sm.bus.EntryPoint;
import com.branotra.sm.data.model.MccSource;
import com.branotra.sm.data.model.request.OtpVerificationRequest;
import com.branotra.sm.data.model.response.OtpResponse;
import com.branotra.sm.ui.checkout.payment.otp.OTPFragmentNew;
import com.branotra.sm.util.ext.CommonExt;

/**
 * One callback for two outcomes, chosen by type. Type 0 expects a Pair of OtpResponse and phone
 * and opens the OTP screen. Any other type expects a Throwable and shows its message.
 */
public final class OtpResultHandler implements Function1 {
    /**
     * Fixed at construction; 0 selects the OTP branch, and any other value, including negatives,
     * selects the error branch.
     */
    public final int type;
    public final SettingsFragment settingsFragment;

    public OtpResultHandler(SettingsFragment fragment, int type) {
        this.type = type;
        this.settingsFragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (type) {
            case 0:
                {
                    // Open the OTP screen for the requested phone change.
                    Pair res = (Pair) value;
                    OtpResponse response = (OtpResponse) res.getFirst();
                    String phone = (String) res.getSecond();
                    // Only the claim id comes from the response; with a null response the request
                    // gets a null claim id, and the remaining arguments are constants.
                    OtpVerificationRequest otpId = new OtpVerificationRequest(response != null ? response.claimId
                            : null, null, null, null, null, null, null, 126, null);
                    MccSource source = MccSource.ACCOUNT_PAGE;
                    // Both timers fall back to null when the response is null, so the OTP screen
                    // then gets no expiry or retry values.
                    Integer claimExpireTimeSeconds = response != null ? response.expireInSeconds : null;
                    Integer retryRemainingTimeSeconds = response != null ? response.tryAgainEnableInSeconds : null;
                    OperationType changeOperation = OperationType.PHONE;
                    // EntryPoint.SETTINGS here matches the check in SettingsEventCollector, which
                    // calls showNextScreen only for PhoneVerified events from SETTINGS.
                    OTPFragmentNew otpFragment = OtpFragmentFactory.newInstance(phone, null, EntryPoint.SETTINGS, source,
                            otpId, claimExpireTimeSeconds, retryRemainingTimeSeconds, changeOperation);
                    settingsFragment.getNavigator().navigate(otpFragment, true);
                    break;
                }
            default:
                {
                    Throwable error = (Throwable) value;
                    SettingsFragment fragment = this.settingsFragment;
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the error arrives.
                    Context context = fragment.requireContext();
                    fragment.showError(CommonExt.getErrorMessage(context, error));
                    break;
                }
        }
        // The return value always is Unit.INSTANCE, whichever branch ran.
        return Unit.INSTANCE;
    }
}
