/*
 * Applies OTP state to the OtpVerificationBinding of a BaseBindingOtpFragment, with the
 * constructor id choosing the action. Id 0 takes a Pair that sets the expiration text and its
 * visibility; any other id takes a Boolean that shows or hides the resend-code view.
 */
package com.branotra.sm.ui.otp;

import android.view.View;

import com.branotra.sm.ui.base.BaseBindingFragment;

import app.binding2.OtpVerificationBinding;

public final class OtpBindingObserver implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final BaseBindingOtpFragment fragment;

    public OtpBindingObserver(BaseBindingOtpFragment baseBindingOtpFragment, int id) {
        this.id = id;
        this.fragment = baseBindingOtpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                kotlin.Pair pair = (kotlin.Pair) obj;
                // pair.getSecond() is the text. pair.getFirst() true shows the view, while false sets it GONE so
                // it takes no space.
                BaseBindingFragment baseBindingFragment = this.fragment;
                ((OtpVerificationBinding) baseBindingFragment.getBinding()).expirationTextView.setText((CharSequence) pair.getSecond());
                ((OtpVerificationBinding) baseBindingFragment.getBinding()).expirationTextView.setVisibility(true == ((Boolean) pair.getFirst()).booleanValue() ? View.VISIBLE : View.GONE);
                return kotlin.Unit.INSTANCE;
            default:
                // A null Boolean would throw on unboxing; true gives VISIBLE and false gives GONE.
                Boolean visible = (Boolean) obj;
                View view = this.fragment.getBinding().resendCodeTextView;
                view.setVisibility(true == visible.booleanValue() ? View.VISIBLE : View.GONE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
