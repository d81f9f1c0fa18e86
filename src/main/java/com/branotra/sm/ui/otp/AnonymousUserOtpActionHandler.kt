/*
 * Reacts to one kind of result, chosen by the integer type fixed at construction, with the payload
 * passed in as Any. Type 0 opens identity verification with the fragment's name, email and phone.
 * Type 1 starts the resend countdown from a pair of seconds. Type 2 launches checkout. Any other
 * type treats the payload as a Throwable: UserExistException sends the user to a login screen, and
 * other errors show an alert. Each branch casts the payload to its own expected kind, so the
 * caller must pair each type with a matching payload.
 */
package com.branotra.sm.ui.otp

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.user.exception.UserExistException
import com.branotra.sm.ui.authentication.AuthWebPage
import com.branotra.sm.ui.authentication.AuthenticationFragment
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.login.LoginFragment
import com.branotra.sm.ui.lottery.cart.identityverification.IdentityVerificationFragment
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.util.ext.isAnonymousUser
import com.branotra.sm.util.ext.locationInfoOf
import app.company.RemoteConfig
import app.resources.StringResources

/**
 * Each instance serves only one branch, because type never changes after construction.
 */
class AnonymousUserOtpActionHandler(
    private val fragment: AnonymousUserOtpFragment,
    private val type: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                val info =
                    IdentityVerificationFragment.Arg(
                        fragment.firstName,
                        fragment.lastName,
                        fragment.email,
                        fragment.phoneNumber
                    )
                val identityVerificationFragment = IdentityVerificationFragment()
                val bundle = Bundle()
                bundle.putParcelable("ARGUMENTS", info)
                identityVerificationFragment.arguments = bundle
                // Loading is turned off before the verification screen is pushed, so the indicator
                // does not stay up over it.
                fragment.fragmentBackStackManager.setLoading(false)
                fragment.fragmentBackStackManager.addFragment(identityVerificationFragment, true)
            }
            1 -> {
                // Generics are erased, so this cast checks only that the payload is a Pair. The
                // first element is the expiration in seconds and the second is the wait before a
                // retry, for example 120 to 60.
                val otpResponse = p1 as Pair<Int, Int>
                fragment.otpViewModel.startResendCountdown(
                    otpExpirationInSeconds = otpResponse.first,
                    tryAgainInSeconds = otpResponse.second
                )
            }

            2 -> {
                val checkoutInfo = p1 as CheckoutInfo
                fragment.startActivity(Intent(fragment.requireActivity(), CheckoutActivity::class.java).apply {
                    // The checkout activity starts with NEW_TASK. This fragment is not popped;
                    // only its loading state is cleared after the start.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("ARG_CHECKOUT_INFO", checkoutInfo)
                    putExtra("ARG_PHONE_NUMBER", fragment.phoneNumber)
                    val locationInfo = locationInfoOf(fragment.anonymousViewModel)
                    // A null location info fails this comparison, so for it the foundation extra
                    // is left out entirely rather than put as false.
                    if (locationInfo?.serviceAreaObjectType == ServiceArea.FOUNDATION) {
                        putExtra("ARG_IS_FOUNDATION_MODE", true)
                    }
                    putExtra(
                        "ARG_ADDRESS_DETAIL",
                        fragment.anonymousViewModel.createAnonymousCheckoutRequest
                    )
                    putExtra("ARG_IS_ANONYMOUS_USER", fragment.anonymousViewModel.isAnonymousUser())
                })
                fragment.fragmentBackStackManager.setLoading(false)
            }

            else -> {
                // Any payload that is not a Throwable makes this cast throw ClassCastException.
                val error = p1 as Throwable
                if (error is UserExistException) {
                    fragment.showAlert(fragment.getString(StringResources.user_exist_expection_message))
                    fragment.fragmentBackStackManager.setLoading(false)
                    // The remote flag chooses the route after the alert: an authentication page
                    // opened on LOGIN, or else the plain login fragment.
                    if (RemoteConfig.hasCaptchaAuthentication()) {
                        val args = AuthenticationFragment.Args(
                            AuthWebPage.LOGIN,
                            "",
                            false,
                            false
                        )
                        val authenticationFragment = AuthenticationFragment()
                        authenticationFragment.arguments = bundleOf("ARGS_AUTHENTICATION_FRAGMENT" to args)
                        fragment.fragmentBackStackManager.addFragment(authenticationFragment, true)
                    } else {
                        val bundle = bundleOf("ARG_FROM_SELECT_DELIVERY_ADDRESS" to false)
                        val loginFragment = LoginFragment()
                        loginFragment.arguments = bundle
                        fragment.fragmentBackStackManager.addFragment(loginFragment, true)
                    }
                } else {
                    // Any other error shows its message and hides the loading indicator.
                    val context = fragment.requireContext()
                    fragment.showAlert(context.getErrorMessage(error))
                    fragment.fragmentBackStackManager.setLoading(false)
                }
            }
        }
    }

}
