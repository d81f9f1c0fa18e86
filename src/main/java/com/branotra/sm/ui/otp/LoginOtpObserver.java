/*
 * Handles three callbacks of the login OTP fragment, chosen by the id given at construction. Id 0
 * reacts to a User by opening the home screen, finishing the current activity and sending an
 * analytics event. Id 1 restarts the resend countdown from a Pair of numbers, and any other id
 * shows an alert built from a Throwable.
 */
package com.branotra.sm.ui.otp;

import android.content.Context;
import android.content.Intent;

import com.branotra.sm.analytics.AnalyticsContext;
import com.branotra.sm.analytics.AnalyticsEventTask;
import com.branotra.sm.data.model.response.User;
import com.branotra.sm.ui.home.activity.HomeActivity;
import com.branotra.sm.ui.home.activity.HomeActivityIntents;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import app.logging2.AppLogger;
import io.reactivex.Completable;

public final class LoginOtpObserver implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final LoginOtpFragment fragment;

    public LoginOtpObserver(LoginOtpFragment loginOtpFragment, int id) {
        this.id = id;
        this.fragment = loginOtpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LoginOtpFragment loginOtpFragment = this.fragment;
        switch (this.id) {
            case 0:
                User user = (User) obj;
                boolean loggedIn = loginOtpFragment.getLoginViewModel().isLoggedIn();
                try {
                    HomeActivity.NavArg.ToReferralScreen screen = HomeActivity.NavArg.ToReferralScreen.INSTANCE;
                    // The referral destination is passed only when the view model reports the user
                    // as logged in; otherwise the intent gets null.
                    if (!loggedIn) {
                        screen = null;
                    }
                    int defaultIndex = HomeActivity.DEFAULT_INDEX;
                    Intent intent = HomeActivityIntents.createIntent(loginOtpFragment.requireContext(), screen, 2);
                    // Starts a new task and clears the existing back stack.
                    intent.addFlags(268468224);
                    loginOtpFragment.startActivity(intent);
                    // Finishing after startActivity closes the OTP screen's activity once the home
                    // screen has been launched.
                    loginOtpFragment.requireActivity().finish();
                } catch (Exception e) {
                    // Failures while building or starting the intent are only logged, and the
                    // analytics step below still runs.
                    AppLogger.instance.debug(e);
                }
                com.branotra.sm.analytics.AnalyticsTracker analyticsWorker = loginOtpFragment.getAnalyticsWorker();
                AnalyticsEventTask analyticsEventTask = new AnalyticsEventTask(analyticsWorker, 12);
                // Completable.fromAction defers the task, so it runs only when the Completable
                // passed to dispatch is subscribed.
                analyticsWorker.dispatch(Completable.fromAction(analyticsEventTask));
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.Pair pair = (kotlin.Pair) obj;
                // Same handling as the register flow: pair.getFirst() and then pair.getSecond(), narrowed to int.
                loginOtpFragment.getOtpViewModel().startResendCountdown(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the error arrives.
                Context requireContext = loginOtpFragment.requireContext();
                loginOtpFragment.showAlert(CommonViewExtensionsKt.getErrorMessage(requireContext, error));
                return kotlin.Unit.INSTANCE;
        }
    }
}
