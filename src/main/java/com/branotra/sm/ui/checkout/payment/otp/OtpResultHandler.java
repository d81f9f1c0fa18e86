/*
 * Result callback for the OTP screen whose kind selects how a result is handled: 0 shows an error
 * alert, 1 completes verification, 2 applies a phone OTP response, and any other kind applies an
 * email-update OTP response. The two response kinds share one order: stop the running timer, store
 * the new expiry and retry-enable times in milliseconds, attach the returned claim id to the
 * verification request, then rebuild the view. Every path returns Unit.
 */
package com.branotra.sm.ui.checkout.payment.otp;

import android.content.Context;

import app.resources.StringResources;
import com.branotra.sm.bus.AccountEmailUpdatedEvent;
import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.EntryPoint;
import com.branotra.sm.bus.PhoneVerified;
import com.branotra.sm.data.exception.ServiceException;
import com.branotra.sm.data.model.request.OtpVerificationRequest;
import com.branotra.sm.data.model.response.OtpResponse;
import com.branotra.sm.data.model.response.account.EmailUpdateOtpResponse;
import com.branotra.sm.ui.base.exception.UIException;
import operations.OperationType;

import kotlin.Unit;

public final class OtpResultHandler implements kotlin.jvm.functions.Function1 {
    public final OTPFragmentNew fragment;
    public final int kind;

    public OtpResultHandler(OTPFragmentNew fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        OTPFragmentNew fragment;
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) value;
                // A null error is ignored. For the message, a ServiceException's own non-empty
                // message wins, then a UIException's string resource, and otherwise the general
                // error text is used.
                if (error != null) {
                    fragment = this.fragment;
                    Context context = fragment.requireContext();
                    String msg;
                    if (error instanceof ServiceException && error.getMessage() != null && error.getMessage().length() > 0) {
                        msg = error.getMessage();
                    } else if (error instanceof UIException && ((UIException) error).getMessageRes() != null) {
                        msg = context.getString(((UIException) error).getMessageRes().intValue());
                    } else {
                        msg = context.getString(StringResources.error_message_general);
                    }
                    fragment.showAlert(msg);
                }
                break;

            case 1:
                fragment = this.fragment;

                EntryPoint eventType = fragment.eventType;
                // Nothing happens without an eventType. With one, the timer stops, an
                // operation-specific event and analytics entry are sent, and the screen navigates
                // back.
                if (eventType != null) {
                    fragment.cancelExpirationTimer();
                    Enum<?> operationType = fragment.operationType;
                    // The operation type's ordinal is mapped through OtpSwitchMaps; a null type
                    // yields -1 and falls to the default branch, which only logs the verification.
                    switch (operationType == null ? -1 : OtpSwitchMaps.operationTypeMap[operationType.ordinal()]) {
                        case 1:
                            AppEventBus.post(new PhoneVerified(eventType));
                            fragment.getAnalyticsWorker().logEvent("OTP Verified");
                            break;
                        case 2:
                            AppEventBus.post(AccountEmailUpdatedEvent.INSTANCE);
                            fragment.getAnalyticsWorker().logEmailUpdate("Account Email Updated");
                            break;
                        default:
                            fragment.getAnalyticsWorker().logEvent("OTP Verified");
                    }

                    fragment.navigateBack();
                }
                break;

            case 2:
                OtpResponse response = (OtpResponse) value;

                fragment = this.fragment;

                fragment.cancelExpirationTimer();
                // Converts seconds to milliseconds; for example, an expiry of 180 seconds gives a
                // remainedTime of 180000. The long literal makes the multiplication long.
                fragment.remainedTime = response.getExpireInSecondsOrDefault() * 1000L;
                OtpVerificationRequest request = fragment.verificationRequest;
                // The phone claim id from this response is stored on the shared verification
                // request.
                request.setPhoneNumberClaimId(response.claimId);
                fragment.tryAgainEnableTimeMillis = response.getTryAgainEnableInSecondsOrDefault() * 1000L;
                // Called only after every timing and claim field is updated, so the rebuilt view
                // reflects the new values.
                fragment.setupViewState();

                break;
            default:

                {
                    EmailUpdateOtpResponse data = (EmailUpdateOtpResponse) value;

                    fragment = this.fragment;

                    fragment.cancelExpirationTimer();
                    // Same seconds-to-milliseconds conversion as the phone case, but these getters
                    // have no default variants, and the claim id is set as the email claim
                    // instead.
                    fragment.remainedTime = data.getExpireInSeconds() * 1000L;
                    fragment.tryAgainEnableTimeMillis = data.getTryAgainEnableInSeconds() * 1000L;


                    OtpVerificationRequest verificationRequest = fragment.verificationRequest;
                    verificationRequest.setEmailClaimId(data.getClaimId());
                    fragment.setupViewState();
                    break;
                }
        }


        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
