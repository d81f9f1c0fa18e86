/*
 * Serves as three callbacks for the OTP reset screen in one Function1 class, chosen by caseIndex.
 * Case 0 takes a User and navigates back. Case 1 takes a Pair of two numbers and passes them to
 * the OTP view model's update. Any other index takes a Throwable and shows its error message as an
 * alert.
 */
package com.branotra.sm.ui.otp;

import android.content.Context;

import com.branotra.sm.data.model.response.User;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class ResetPhoneNumberOtpCallback implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final ResetPhoneNumberOtpFragment fragment;

    public ResetPhoneNumberOtpCallback(ResetPhoneNumberOtpFragment resetPhoneNumberOtpFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = resetPhoneNumberOtpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type its case expects, so a caseIndex that does not match
        // the argument throws ClassCastException. Every branch returns Unit.
        switch (this.caseIndex) {
            case 0:
                invoke((User) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                invoke((kotlin.Pair) obj);
                return kotlin.Unit.INSTANCE;
            default:
                invoke((Throwable) obj);
                return kotlin.Unit.INSTANCE;
        }
    }

    private final void invoke(kotlin.Pair pair) {
        // Both Pair members are read as Number and narrowed with intValue, so a Long or Double
        // value is truncated to an int before update sees it.
        this.fragment.getOtpViewModel().update(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue());
    }

    private final void invoke(User user) {
        this.fragment.navigateBack();
    }

    private final void invoke(Throwable th) {
        ResetPhoneNumberOtpFragment resetPhoneNumberOtpFragment = this.fragment;
        Context requireContext = resetPhoneNumberOtpFragment.requireContext();
        requireContext.getClass();
        resetPhoneNumberOtpFragment.showAlert(CommonViewExtensionsKt.getErrorMessage(requireContext, th));
    }
}
