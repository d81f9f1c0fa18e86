/*
 * Runs one of five click actions on the registration screen, picked by type. Types 0 to 3 resolve
 * a title string from resources and start a view-model loader for one agreement text. Any other
 * type opens the login screen, choosing a web authentication or a native login fragment from
 * remote config, and pushes it onto the fragment back stack.
 */
package com.branotra.sm.ui.register;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import com.branotra.sm.ui.authentication.AuthWebPage;
import com.branotra.sm.ui.authentication.AuthenticationFragment;
import com.branotra.sm.ui.login.LoginFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import app.resources.StringResources;

import app.company.RemoteConfig;

import kotlin.Pair;
import kotlin.Unit;

import unnamed.BundleHelper;

public final class RegisterNavigationAction implements Function0 {
    public final int type;
    public final RegisterFragment fragment;

    public RegisterNavigationAction(RegisterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                {
                    RegisterFragment registerFragment = this.fragment;
                    RegisterViewModel registerViewModel = registerFragment.getRegisterViewModel();
                    // getString needs the fragment attached to a context; the resolved title is
                    // handed to the loader as plain text.
                    String string = registerFragment.getString(StringResources.kvkk_title);
                    // 3 is the default-arguments mask of the launch helper
                    CommonViewExtensionsKt.launchInScopeWithDefaults(registerViewModel, false, null, new KvkkAgreementLoader(null, registerViewModel, string), 3);
                    break;
                }
            case 1:
                {
                    RegisterFragment registerFragment = this.fragment;
                    RegisterViewModel registerViewModel = registerFragment.getRegisterViewModel();
                    String string = registerFragment.getString(StringResources.permission_privacy_terms_1);
                    // Type 1 follows the same pattern with the membership title and loader.
                    CommonViewExtensionsKt.launchInScopeWithDefaults(registerViewModel, false, null, new MembershipAgreementLoader(null, registerViewModel, string), 3);
                    break;
                }
            case 2:
                {
                    RegisterFragment registerFragment = this.fragment;
                    RegisterViewModel registerViewModel = registerFragment.getRegisterViewModel();
                    String string = registerFragment.getString(StringResources.permission_privacy_terms_3);
                    // Type 2 uses the consent title and loader.
                    CommonViewExtensionsKt.launchInScopeWithDefaults(registerViewModel, false, null, new ConsentAgreementLoader(null, registerViewModel, string), 3);
                    break;
                }
            case 3:
                {
                    RegisterFragment registerFragment = this.fragment;
                    RegisterViewModel registerViewModel = registerFragment.getRegisterViewModel();
                    String string = registerFragment.getString(StringResources.permission_communication_title);
                    // Type 3 uses the communication title and loader.
                    CommonViewExtensionsKt.launchInScopeWithDefaults(registerViewModel, false, null, new CommunicationAgreementLoader(null, registerViewModel, string), 3);
                    break;
                }
            default:
                {
                    Fragment fragment;
                    // With web authentication on, the args open the LOGIN page and travel under
                    // ARGS_AUTHENTICATION_FRAGMENT; otherwise LoginFragment gets
                    // ARG_FROM_SELECT_DELIVERY_ADDRESS set to false and no deep link router.
                    if (RemoteConfig.isWebAuthenticationEnabled()) {
                        Pair[] pairArr = new Pair[1];
                        // 6 is the default-arguments mask of Args
                        AuthenticationFragment.Args args = new AuthenticationFragment.Args(AuthWebPage.LOGIN, null, false, false, 6);
                        fragment = new AuthenticationFragment();
                        pairArr[0] = new Pair("ARGS_AUTHENTICATION_FRAGMENT", args);
                        fragment.setArguments(BundleKt.bundleOf(pairArr));
                    } else {
                        Bundle bundle = BundleHelper.bundleWithBoolean("ARG_FROM_SELECT_DELIVERY_ADDRESS", false);
                        LoginFragment loginFragment = new LoginFragment();
                        loginFragment.deepLinkRouter = null;
                        loginFragment.setArguments(bundle);
                        fragment = loginFragment;
                    }
                    // Example: type 4, or any value outside 0 to 3, lands here, and the chosen
                    // fragment is pushed with true as the second push argument.
                    this.fragment.getFragmentBackStackManager().push(fragment, true);
                    break;
                }
        }
        // Every branch returns Unit, so callers get no result value.
        return Unit.INSTANCE;
    }
}
