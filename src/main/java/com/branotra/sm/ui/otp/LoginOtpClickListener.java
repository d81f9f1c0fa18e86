/*
 * Handles clicks on the login OTP screen with one listener class, choosing the action by the
 * constructor id. Id 0 checks the code length and, when it matches, launches
 * LoginWithClaimCoroutine on the LoginOtpViewModel with the typed code; any other id launches
 * SendLoginOtpCoroutine to resend.
 */
package com.branotra.sm.ui.otp;

import android.view.View;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ContextUtils;

import app.binding2.OtpVerificationBinding;
import app.resources.IntegerResources;
import app.resources.StringResources;

public final class LoginOtpClickListener implements View.OnClickListener {
    public final int id;
    public final LoginOtpFragment fragment;

    public LoginOtpClickListener(LoginOtpFragment loginOtpFragment, int id) {
        this.id = id;
        this.fragment = loginOtpFragment;
    }

    // Case 0 verifies the entered code, any other id resends it.
    @Override
    public final void onClick(View view) {
        LoginOtpViewModel loginViewModel;
        LoginOtpViewModel verifyViewModel;
        LoginOtpFragment loginOtpFragment = this.fragment;
        switch (this.id) {
            case 0:
                // getBinding is cast to OtpVerificationBinding to reach the input field.
                CharSequence text = ((OtpVerificationBinding) loginOtpFragment.getBinding()).otpInputEditText.getText();
                // The code is accepted only if it is non-null with exactly size_otp characters; a
                // shorter or longer entry shows the invalid_otp alert with the keyboard still
                // open.
                if (text != null && loginOtpFragment.getResources().getInteger(IntegerResources.size_otp) == text.length()) {
                    verifyViewModel = loginOtpFragment.getLoginViewModel();
                    String otp = String.valueOf(((OtpVerificationBinding) loginOtpFragment.getBinding()).otpInputEditText.getText());
                    CommonViewExtensionsKt.launchInScopeWithDefaults(verifyViewModel, false, null, new LoginWithClaimCoroutine(verifyViewModel, otp, null), 3);
                    ((OtpVerificationBinding) loginOtpFragment.getBinding()).otpInputEditText.clearFocus();
                    // Focus is cleared and the keyboard hidden only after verification is
                    // launched, never on the rejected path.
                    ContextUtils.hideKeyboard(loginOtpFragment.getContext(), null);
                    return;
                }
                String string = loginOtpFragment.getString(StringResources.invalid_otp);
                loginOtpFragment.showAlert(string);
                return;
            default:
                loginViewModel = loginOtpFragment.getLoginViewModel();
                CommonViewExtensionsKt.launchInScopeWithDefaults(loginViewModel, false, null, new SendLoginOtpCoroutine(loginViewModel, null), 3);
                return;
        }
    }
}
