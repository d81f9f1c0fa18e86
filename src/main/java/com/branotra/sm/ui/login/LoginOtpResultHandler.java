/*
 * Handles the result of an OTP request as a Function1 callback. Action 0 receives a Triple of
 * claim id, expiry seconds and retry seconds, and pushes LoginOtpFragment with those values as
 * arguments. Any other action receives a Throwable and shows its error message in an alert. Both
 * paths return Unit.INSTANCE.
 */
package com.branotra.sm.ui.login;

import android.content.Context;
import android.os.Bundle;

import com.branotra.sm.deeplink.NonCacheableDeepLink;
import com.branotra.sm.ui.otp.LoginOtpFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.TextExtKt;

import app.binding2.LoginBinding;

import fragmentnav.FragmentNavigator2;

import kotlin.jvm.functions.Function1;

import kotlin.Triple;
import kotlin.Unit;

public final class LoginOtpResultHandler implements Function1 {
    public final LoginFragment fragment;
    /**
     * 0 means success; every other value is handled as a failure.
     */
    public final int action;

        @Override
        public final Object invoke(Object o) {
            switch (action) {
                case 0: {
                    Triple res = (Triple) o;
                    LoginFragment loginFragment = this.fragment;
                    FragmentNavigator2 navigator = loginFragment.getFragmentBackStackManager();

                    LoginOtpFragment loginOtpFragment = new LoginOtpFragment();
                    // The phone number is read from the input again when the result arrives, so
                    // any edit made after the request was sent is what LoginOtpFragment receives.
                    String loginPhoneNumber = TextExtKt.digitsOnly(String.valueOf(((LoginBinding) loginFragment.getBinding()).phoneInput.getText()));
                    // Casting to Number accepts Integer or Long values alike; for example, 120L
                    // becomes 120.
                    int expirationInSecond = ((Number) res.getSecond()).intValue();
                    int tryAgainInSecond = ((Number) res.getThird()).intValue();
                    String phoneClaimId = (String) res.getFirst();

                    boolean fromSelectDeliveryAddress = ((LoginViewModel) loginFragment.viewModel.getValue()).getFromSelectDeliveryAddress();
                    // True only when deepLinkRouter is a NonCacheableDeepLink; null gives false
                    // because instanceof is false for null.
                    boolean deeplinkToReferralScreen = loginFragment.deepLinkRouter instanceof NonCacheableDeepLink;

                    Bundle bundle = new Bundle();
                    bundle.putInt("ARG_EXPIRATION_IN_SECONDS", expirationInSecond);
                    bundle.putInt("ARG_TRY_AGAIN_IN_SECONDS", tryAgainInSecond);
                    bundle.putString("ARG_PHONE_CLAIM_ID", phoneClaimId);
                    bundle.putString("ARG_PHONE_NUMBER", loginPhoneNumber);
                    bundle.putBoolean("ARG_FROM_SELECT_DELIVERY_ADDRESS", fromSelectDeliveryAddress);
                    bundle.putBoolean("ARG_DEEPLINK_TO_REFERRAL_SCREEN", deeplinkToReferralScreen);
                    loginOtpFragment.setArguments(bundle);

                    navigator.push(loginOtpFragment, true);
                }
                return Unit.INSTANCE;
                default: {
                    Throwable th = (Throwable) o;
                    // A null Throwable throws NullPointerException here, before any alert is
                    // shown.
                    th.getClass();
                    LoginFragment loginFragment = this.fragment;
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached to a context.
                    Context context = loginFragment.requireContext();
                    context.getClass();
                    // The alert text comes from getErrorMessage, which is given both the context
                    // and the throwable.
                    loginFragment.showAlert(CommonViewExtensionsKt.getErrorMessage(context, th));
                }
                return Unit.INSTANCE;
            }
        }

    public LoginOtpResultHandler(LoginFragment loginFragment, int i) {
            this.action = i;
            this.fragment = loginFragment;
        }
    }
