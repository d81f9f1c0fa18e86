/*
 * One click listener class serves four login-screen buttons, and the action code picks the
 * behaviour. 0 opens CannotLoginFragment, 1 opens GuideFragment, 2 checks the phone number and
 * starts sending an OTP, and every other value opens registration. Each screen change goes through
 * the fragment's navigator push with true as the second argument.
 */
package com.branotra.sm.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.branotra.sm.ui.authentication.AuthWebPage;
import com.branotra.sm.ui.authentication.AuthenticationFragment;
import com.branotra.sm.ui.cannotlogin.CannotLoginFragment;
import com.branotra.sm.ui.guide.GuideFragment;
import com.branotra.sm.ui.register.RegisterFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ContextUtils;
import com.branotra.sm.util.ext.TextExtKt;

import app.binding2.LoginBinding;
import app.company.RemoteConfig;
import app.resources.StringResources;

import kotlin.Pair;

import unnamed.ComposeNodeHelper;
import java.util.regex.Pattern;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final LoginFragment fragment;
    /**
     * Fixed at construction. Only 0, 1 and 2 have their own branches; any other value falls to the
     * registration branch.
     */
    public final int action;

        @Override
        public final void onClick(View view) {
            switch (this.action) {
                case 0: {
                    LoginFragment loginFragment = this.fragment;
                    // Closes the keyboard before the next screen is pushed.
                    ContextUtils.hideKeyboard(loginFragment.getContext(), null);
                    CannotLoginFragment cannotLoginFragment = new CannotLoginFragment();
                    loginFragment.getFragmentBackStackManager().push(cannotLoginFragment, true);
                }
                return;
                case 1: {
                    LoginFragment loginFragment = this.fragment;
                    ((LoginBinding) loginFragment.getBinding()).phoneInput.clearFocus();
                    // Focus is cleared from phoneInput just before this, and then the keyboard is
                    // hidden.
                    ContextUtils.hideKeyboard(loginFragment.getContext(), null);
                    GuideFragment guideFragment = new GuideFragment();
                    loginFragment.getFragmentBackStackManager().push(guideFragment, true);
                }
                return;
                case 2: {
                    LoginFragment loginFragment = this.fragment;
                    // The text read from phoneInput goes through digitsOnly and must then match
                    // the pattern below. For example, "5321234567" passes, while "05321234567"
                    // (eleven digits) and "4321234567" fail and reach the alert.
                    String string = TextExtKt.digitsOnly(String.valueOf(((LoginBinding) loginFragment.getBinding()).phoneInput.getText()));
                    // Mobile numbers are accepted as ten digits starting with 5.
                    if (Pattern.matches("^5\\d{9}$", string)) {
                        ContextUtils.hideKeyboard(loginFragment.getContext(), null);
                        LoginViewModel loginViewModel = (LoginViewModel) loginFragment.getViewModel();
                        String phone = string;
                        // Throws NullPointerException if the view model is null; the returned
                        // class is unused.
                        loginViewModel.getClass();
                        // Starts SendOtpJob for the validated number through the view model's
                        // launch helper; the other arguments are passed as written.
                        CommonViewExtensionsKt.launchInScopeWithDefaults(loginViewModel, false, null, new SendOtpJob(phone, loginViewModel, null), 3);
                    } else {
                        // Invalid input only shows the error_violation_phone message. There is no
                        // navigation and the keyboard is left as it is.
                        loginFragment.showAlert(loginFragment.getString(StringResources.error_violation_phone));
                    }
                }
                return;
                default: {
                    Fragment loginSideFragment;
                    // Checked again on every click, so a change in RemoteConfig changes which
                    // screen opens next.
                    if (RemoteConfig.hasCaptchaAuthentication()) {
                        // The authentication screen opens on AuthWebPage.REGISTER, and its Args
                        // are stored under the key "ARGS_AUTHENTICATION_FRAGMENT".
                        Pair argsPair = new Pair("ARGS_AUTHENTICATION_FRAGMENT", new AuthenticationFragment.Args(AuthWebPage.REGISTER, null, false, false, 6));
                        loginSideFragment = new AuthenticationFragment();
                        loginSideFragment.setArguments(BundleKt.bundleOf(argsPair));
                    } else {
                        // RegisterFragment gets ARG_FROM_SELECT_DELIVERY_ADDRESS set to false.
                        Bundle bundle = ComposeNodeHelper.createBooleanBundle("ARG_FROM_SELECT_DELIVERY_ADDRESS", false);
                        loginSideFragment = new RegisterFragment();
                        loginSideFragment.setArguments(bundle);
                    }
                    // Both branches push their fragment the same way; only the fragment type and
                    // its arguments differ.
                    this.fragment.getFragmentBackStackManager().push(loginSideFragment, true);
                }
                break;
            }
        }

    public LoginButtonClickListener(LoginFragment loginFragment, int i) {
            this.action = i;
            this.fragment = loginFragment;
        }
    }
