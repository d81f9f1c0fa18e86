/*
 * Gives the register OTP screen one listener class, with the constructor id choosing the action.
 * Id 0 verifies: a code of the right length launches RegisterCoroutine on the
 * RegisterOtpViewModel, otherwise an invalid_otp alert appears. Any other id launches
 * SendOtpCoroutine to send the code again.
 */
package com.branotra.sm.ui.otp;

import android.view.View;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ContextUtils;

import app.binding2.OtpVerificationBinding;
import app.resources.IntegerResources;
import app.resources.StringResources;

public final class RegisterOtpClickListener implements View.OnClickListener {
    public final int id;
    public final RegisterOtpFragment fragment;

    public RegisterOtpClickListener(RegisterOtpFragment registerOtpFragment, int id) {
        this.id = id;
        this.fragment = registerOtpFragment;
    }

    // Case 0 verifies the entered code, any other id resends it.
    @Override
    public final void onClick(View view) {
        RegisterOtpViewModel registerViewModel;
        RegisterOtpViewModel verifyViewModel;
        RegisterOtpFragment registerOtpFragment = this.fragment;
        switch (this.id) {
            case 0:
                CharSequence text = ((OtpVerificationBinding) registerOtpFragment.getBinding()).otpInputEditText.getText();
                // Length must equal the size_otp integer resource; with a resource of 4, "12345"
                // has length 5 and is rejected.
                if (text != null && registerOtpFragment.getResources().getInteger(IntegerResources.size_otp) == text.length()) {
                    verifyViewModel = registerOtpFragment.getRegisterViewModel();
                    // The field is read a second time and String.valueOf turns it into the code
                    // passed to RegisterCoroutine.
                    String otp = String.valueOf(((OtpVerificationBinding) registerOtpFragment.getBinding()).otpInputEditText.getText());
                    CommonViewExtensionsKt.launchInScopeWithDefaults(verifyViewModel, false, null, new RegisterCoroutine(verifyViewModel, otp, null), 3);
                    ((OtpVerificationBinding) registerOtpFragment.getBinding()).otpInputEditText.clearFocus();
                    // Focus and keyboard are dropped after the launch, so only an accepted code
                    // closes the keyboard.
                    ContextUtils.hideKeyboard(registerOtpFragment.getContext(), null);
                    return;
                }
                String string = registerOtpFragment.getString(StringResources.invalid_otp);
                registerOtpFragment.showAlert(string);
                return;
            default:
                registerViewModel = registerOtpFragment.getRegisterViewModel();
                CommonViewExtensionsKt.launchInScopeWithDefaults(registerViewModel, false, null, new SendOtpCoroutine(registerViewModel, null), 3);
                return;
        }
    }
}
