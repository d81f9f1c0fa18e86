/*
 * Handles clicks on the anonymous-user OTP screen with one listener class, picking the action by
 * the id given at construction. Id 0 validates the typed code and starts verification on the
 * CheckoutOtpViewModel; every other id asks that view model to send the code again.
 */
package com.branotra.sm.ui.otp;

import android.view.View;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ContextUtils;

import app.resources.IntegerResources;
import app.resources.StringResources;

public final class AnonymousUserOtpClickListener implements View.OnClickListener {
    public final int id;
    public final AnonymousUserOtpFragment fragment;

    public AnonymousUserOtpClickListener(AnonymousUserOtpFragment anonymousUserOtpFragment, int id) {
        this.id = id;
        this.fragment = anonymousUserOtpFragment;
    }

    // Case 0 verifies the entered code, any other id resends it.
    @Override
    public final void onClick(View view) {
        CheckoutOtpViewModel anonymousViewModel;
        CheckoutOtpViewModel verifyViewModel;
        AnonymousUserOtpFragment anonymousUserOtpFragment = this.fragment;
        switch (this.id) {
            case 0:
                // The keyboard is hidden before validation, so it closes even when the code is
                // rejected.
                ContextUtils.hideKeyboard(anonymousUserOtpFragment.getContext(), null);
                CharSequence text = anonymousUserOtpFragment.getBinding().otpInputEditText.getText();
                // Accepts only non-null text whose length equals the size_otp integer resource; if
                // that resource were 6, the input "1234" gives 4, not 6, and falls through to the
                // invalid_otp alert.
                if (text != null && anonymousUserOtpFragment.getResources().getInteger(IntegerResources.size_otp) == text.length()) {
                    verifyViewModel = anonymousUserOtpFragment.getAnonymousViewModel();
                    // The field is read a second time and String.valueOf turns it into the code
                    // handed to AnonymousRegisterContinuation.
                    String otp = String.valueOf(anonymousUserOtpFragment.getBinding().otpInputEditText.getText());
                    CommonViewExtensionsKt.launchInScopeWithDefaults(verifyViewModel, false, null, new AnonymousRegisterContinuation(verifyViewModel, otp), 3);
                    return;
                }
                String string = anonymousUserOtpFragment.getString(StringResources.invalid_otp);
                anonymousUserOtpFragment.showAlert(string);
                return;
            default:
                anonymousViewModel = anonymousUserOtpFragment.getAnonymousViewModel();
                CommonViewExtensionsKt.launchInScopeWithDefaults(anonymousViewModel, false, null, new SendRegisterOtpContinuation(anonymousViewModel), 3);
                return;
        }
    }
}
