/*
 * Handles three kinds of results for the reset-phone-number screen, picked by type. Type 0 shows
 * an error alert. Type 1 shows a message dialog whose callback leaves the screen. Any other type
 * takes an OTP response together with email claim values and opens the OTP screen.
 */
package com.branotra.sm.ui.resetphonenumber;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.branotra.sm.data.model.response.OtpResponse;
import com.branotra.sm.ui.otp.ResetPhoneNumberOtpFragment;
import com.branotra.sm.util.DialogUtils;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.TextExtKt;

import kotlin.Triple;
import kotlin.Unit;

import fragmentnav.FragmentNavigator2;

public final class ResetPhoneNumberResultHandler implements Function1 {
    public final int type;
    public final ResetPhoneNumberFragment fragment;

    public ResetPhoneNumberResultHandler(ResetPhoneNumberFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object r) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        ResetPhoneNumberFragment resetPhoneNumberFragment = this.fragment;
        switch (type) {
            case 0:
                {
                    Throwable th = (Throwable) r;
                    // requireContext throws if the fragment is no longer attached.
                    Context requireContext = resetPhoneNumberFragment.requireContext();
                    resetPhoneNumberFragment.showAlert(CommonViewExtensionsKt.getErrorMessage(requireContext, th));
                    return unit;
                }
            case 1:
                {
                    String message = (String) r;
                    Context requireContext = resetPhoneNumberFragment.requireContext();
                    // The popup's callback navigates back from this fragment.
                    DialogUtils.INSTANCE.showMessageDialog(requireContext, message, (kotlin.jvm.functions.Function0<Unit>) () -> {
                        resetPhoneNumberFragment.navigateBack();
                        return Unit.INSTANCE;
                    });
                    return unit;
                }
            default:
                {
                    // The triple holds the OtpResponse first, then the email claim id and the
                    // email claim token as strings.
                    Triple triple = (Triple) r;
                    int expireInSecondsOrDefault = ((OtpResponse) triple.getFirst()).getExpireInSecondsOrDefault();
                    int tryAgainEnableInSecondsOrDefault = ((OtpResponse) triple.getFirst()).getTryAgainEnableInSecondsOrDefault();
                    // This screen navigates back before the OTP fragment is built and pushed; the
                    // phone input is still read from the binding afterwards.
                    resetPhoneNumberFragment.navigateBack();
                    FragmentNavigator2 fragmentBackStackManager = resetPhoneNumberFragment.getFragmentBackStackManager();
                    String phoneNumber = TextExtKt.digitsOnly(String.valueOf(resetPhoneNumberFragment.getBinding().phoneNumberEditText.getText()));
                    String claimId = ((OtpResponse) triple.getFirst()).claimId;
                    // A missing phone claim id becomes an empty string, so null turns into ""; the
                    // two email values are passed on unchanged.
                    String phoneNumberClaimId = claimId == null ? "" : claimId;
                    String emailClaimId = (String) triple.getSecond();
                    String emailClaimToken = (String) triple.getThird();
                    Fragment otpFragment = new ResetPhoneNumberOtpFragment();
                    Bundle bundle = new Bundle();
                    // Unlike the registration bundle, only the try-again key here carries the ARG_
                    // prefix.
                    bundle.putString("PHONE_NUMBER", phoneNumber);
                    bundle.putString("PHONE_NUMBER_CLAIM_ID", phoneNumberClaimId);
                    bundle.putInt("EXPIRATION_IN_SECONDS", expireInSecondsOrDefault);
                    bundle.putInt("ARG_TRY_AGAIN_IN_SECONDS", tryAgainEnableInSecondsOrDefault);
                    bundle.putString("EMAIL_CLAIM_ID", emailClaimId);
                    bundle.putString("EMAIL_CLAIM_TOKEN", emailClaimToken);
                    otpFragment.setArguments(bundle);
                    // Pushed with true as its second argument, as elsewhere in this flow.
                    fragmentBackStackManager.push(otpFragment, true);
                    return unit;
                }
        }
    }
}
