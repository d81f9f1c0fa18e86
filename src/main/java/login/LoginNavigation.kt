package login

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.company.RemoteConfig
import com.branotra.sm.ui.authentication.AuthWebPage
import com.branotra.sm.ui.authentication.AuthenticationFragment
import com.branotra.sm.ui.base.BaseBindingFragment
import com.branotra.sm.ui.login.LoginFragment

/**
 * Opens the login screen from a screen that needs a logged-in user, as RegisterFragment.openLogin
 * does: the web authentication page when captcha authentication is on (its register page when
 * showRegisterCase), otherwise LoginFragment. popRouteName is the back-stack entry to pop back to
 * after login; the navigator pushes on top of the current screen, so it is not used here.
 */
fun navigateToLogin(
    fragment: BaseBindingFragment<*>,
    showRegisterCase: Boolean = false,
    popRouteName: String? = null,
) {
    val login: Fragment = if (RemoteConfig.hasCaptchaAuthentication()) {
        AuthenticationFragment().apply {
            arguments = bundleOf(
                "ARGS_AUTHENTICATION_FRAGMENT" to AuthenticationFragment.Args(
                    if (showRegisterCase) AuthWebPage.REGISTER else AuthWebPage.LOGIN
                )
            )
        }
    } else {
        LoginFragment().apply {
            deepLink = null
            arguments = bundleOf(LoginFragment.ARG_FROM_SELECT_DELIVERY_ADDRESS to false)
        }
    }
    fragment.fragmentBackStackManager.push(login, true)
}

/** Same as navigateToLogin(this, showRegisterCase). */
fun BaseBindingFragment<*>.navigateToLogin(showRegisterCase: Boolean) =
    navigateToLogin(this, showRegisterCase, null)
