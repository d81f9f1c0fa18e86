/*
 * Handles the two click actions of the change-email screen, chosen by the kind given to the
 * constructor. Kind 0 checks the typed address for format and against the account's current email,
 * which it reads from the view model's user info. If both checks pass, it starts an OTP-sending
 * coroutine on the view model. Any other kind reads the shown email and pushes a
 * VerifyEmailFragment that carries it as an argument.
 */
package com.branotra.sm.ui.account.settings.email;

import android.os.Bundle;
import android.view.View;

import com.branotra.sm.data.model.response.User;
import com.branotra.sm.data.user.model.UserInfo;
import com.branotra.sm.ui.account.settings.email.verify.VerifyEmailFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.util.ext.CommonExt;
import com.branotra.sm.util.ext.ContextUtils;
import app.binding2.ChangeEmailBinding;
import app.resources.StringResources;
import fragmentnav.FragmentNavigator2;
import kotlin.text.StringsKt;
import java.util.regex.Pattern;

public final class ChangeEmailClickListener implements View.OnClickListener {
    /**
     * 0 selects the submit-and-validate branch; every other value falls to the default branch,
     * which opens verification.
     */
    public final int kind;
    public final ChangeEmailFragment owner;

    public ChangeEmailClickListener(ChangeEmailFragment changeEmailFragment, int i) {
        this.kind = i;
        this.owner = changeEmailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                String email;
                ChangeEmailFragment changeEmailFragment = this.owner;
                // The keyboard is hidden before any check, so it also closes when validation fails
                // and the method returns early.
                ContextUtils.hideKeyboard(changeEmailFragment.getContext(), null);
                UserInfo userInfo = (UserInfo) changeEmailFragment.getViewModel().userInfoLiveData.getValue();
                User user;
                // The current email is null when user info has not loaded or holds no user.
                // Kotlin's case-insensitive equals then returns false against a non-null input, so
                // the unchanged-email check cannot block.
                if (userInfo != null && (user = userInfo.getUser()) != null) {
                    email = user.getEmail();
                } else {
                    email = null;
                }
                String newEmail = ((ChangeEmailBinding) changeEmailFragment.getBinding()).emailInput.getText().toString();
                if (newEmail == null || newEmail.length() == 0 || !Pattern.matches("(?i)^[_a-z0-9-]+(\\.[_a-z0-9-]+)*@[a-z0-9-]+(\\.[a-z0-9]+)*(\\.[a-z]{2,})$", newEmail)) {
                    String string = changeEmailFragment.getString(StringResources.error_message_invalid_email);
                    ((ChangeEmailBinding) changeEmailFragment.getBinding()).emailInput.setError(string);
                    ((ChangeEmailBinding) changeEmailFragment.getBinding()).emailInput.requestFocus();
                    return;
                } else if (StringsKt.equals(email, newEmail, true)) {
                    String string2 = changeEmailFragment.getString(StringResources.update_my_email_validation_error);
                    changeEmailFragment.showAlert(string2);
                    ((ChangeEmailBinding) changeEmailFragment.getBinding()).emailInput.requestFocus();
                    return;
                } else {
                    EmailSettingsViewModel viewModel = changeEmailFragment.getViewModel();
                    // The new address and the same view model are handed to the coroutine, which
                    // runs in that view model's scope.
                    CommonExt.launchInScopeWithDefaults(viewModel, false, null, new SendEmailOtpCoroutine(newEmail, viewModel, null), 3);
                    return;
                }
            default:
                BaseBindingFragment baseBindingFragment = this.owner;
                FragmentNavigator2 fragmentBackStackManager = baseBindingFragment.getFragmentBackStackManager();
                // This reads emailText, not the emailInput field that branch 0 validates.
                String enteredEmail = ((ChangeEmailBinding) baseBindingFragment.getBinding()).emailText.getText().toString();
                VerifyEmailFragment verifyEmailFragment = new VerifyEmailFragment();
                Bundle bundle = new Bundle();
                // The new fragment receives the address only through this argument bundle, under
                // the key "arg_email".
                bundle.putString("arg_email", enteredEmail);
                verifyEmailFragment.setArguments(bundle);
                fragmentBackStackManager.push(verifyEmailFragment, true);
                return;
        }
    }
}
