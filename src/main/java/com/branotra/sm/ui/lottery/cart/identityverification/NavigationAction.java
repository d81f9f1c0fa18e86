/*
 * Function0 navigation actions bound to an IdentityVerificationFragment. Each one pushes a new
 * fragment through the fragment's back stack manager with the flag true and returns Unit. Kind 0
 * opens sign-in: remote config picks AuthenticationFragment for the LOGIN page when captcha
 * authentication is on, and LoginFragment otherwise. Any other kind opens AgreementTextFragment
 * for the Agreement text.
 */
package com.branotra.sm.ui.lottery.cart.identityverification;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import app.company.RemoteConfig;
import com.branotra.sm.ui.authentication.AuthWebPage;
import com.branotra.sm.ui.authentication.AuthenticationFragment;
import com.branotra.sm.ui.login.LoginFragment;
import com.branotra.sm.ui.lottery.cart.identityverification.agreement.AgreementTextFragment;
import kotlin.Pair;
import kotlin.Unit;
import unnamed.ComposeNodeHelper;

public final class NavigationAction implements Function0 {
    public final int $kind;
    public final IdentityVerificationFragment fragment;

    public NavigationAction(IdentityVerificationFragment identityVerificationFragment, int i) {
        this.$kind = i;
        this.fragment = identityVerificationFragment;
    }

    @Override
    public final Object invoke() {
        IdentityVerificationFragment identityVerificationFragment = this.fragment;
        switch (this.$kind) {
            case 0:
                if (RemoteConfig.hasCaptchaAuthentication()) {
                    Pair[] pa2Arr = new Pair[1];
                    // The Args hold the LOGIN page, an empty string and three false flags, and
                    // they are stored under ARGS_AUTHENTICATION_FRAGMENT.
                    AuthenticationFragment.Args args = new AuthenticationFragment.Args(AuthWebPage.LOGIN, "", false, false, false);
                    Fragment authenticationFragment = new AuthenticationFragment();
                    pa2Arr[0] = new Pair("ARGS_AUTHENTICATION_FRAGMENT", args);
                    authenticationFragment.setArguments(BundleKt.bundleOf(pa2Arr));
                    identityVerificationFragment.getFragmentBackStackManager().push(authenticationFragment, true);
                } else {
                    // LoginFragment gets ARG_FROM_SELECT_DELIVERY_ADDRESS set to false and a
                    // cleared deep link before being pushed.
                    Bundle bundle = ComposeNodeHelper.booleanBundle("ARG_FROM_SELECT_DELIVERY_ADDRESS", false);
                    LoginFragment loginFragment = new LoginFragment();
                    loginFragment.setDeepLink(null);
                    loginFragment.setArguments(bundle);
                    identityVerificationFragment.getFragmentBackStackManager().push(loginFragment, true);
                }
                break;
            default:
                AgreementTextFragment.Arg arg = new AgreementTextFragment.Arg(AgreementTextFragment.BaseAgreement.Agreement.INSTANCE);
                Fragment agreementTextFragment = new AgreementTextFragment();
                Bundle bundle2 = new Bundle();
                // Stored under the key ARG; putParcelable requires Arg to be Parcelable.
                bundle2.putParcelable("ARG", arg);
                agreementTextFragment.setArguments(bundle2);
                identityVerificationFragment.getFragmentBackStackManager().push(agreementTextFragment, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
