/*
 * Turns one login-drawer action into navigation, sheet dismissal and tracking, working directly on
 * the not-logged-in sheet fragment and its shared state. A close action dismisses the sheet and
 * logs the dismissal. Continue-without-sign-up takes the first matching case in a fixed order; its
 * final case asks the view model whether an address exists instead of leaving the sheet.
 * Login-or-register opens either the authentication page or the login screen, chosen by a remote
 * flag. After whichever branch ran, dismiss tracking is switched off.
 */
package com.branotra.sm.ui.cart.usernotloggedin

import android.os.Bundle
import androidx.core.os.bundleOf
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.ui.authentication.AuthWebPage
import com.branotra.sm.ui.authentication.AuthenticationFragment
import com.branotra.sm.ui.continuecheckoutanonymous.ContinueCheckoutAnonymousFragment
import com.branotra.sm.ui.login.LoginFragment
import com.branotra.sm.util.ext.isLottery
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.locationInfoOf
import app.company.RemoteConfig

/**
 * Built per action; invoke is a suspend operator, so callers run it as
 * ActionHandlingCoroutine(fragment, action)() inside a coroutine.
 */
class ActionHandlingCoroutine(
    private val fragment: UserNotLoggedInDialogFragment,
    private val action: LoginDrawerAction
) {

    suspend operator fun invoke() {
        when (action) {
            is CloseClickedAction -> {
                fragment.dismissSheet()
                fragment.trackEvent(LoginDrawerEvent.LOGIN_DRAWER_DISMISSED)
            }
            is ContinueWithoutSignUpAction -> {
                // Set before the case is chosen, so every continue path hides the rating,
                // including the one that keeps the sheet open.
                fragment.searchFilterState.showRating = false
                // The first true condition wins. For example, a lottery company opened from the
                // cart still takes the lottery case and gets no product id or donation data.
                when {
                    fragment.companyStore.company.isLottery() -> {
                        fragment.fragmentBackStackManager.push(
                            ContinueCheckoutAnonymousFragment().apply {
                                // The lottery case passes a fixed bundle: null choice and
                                // foundation name, both flags false, and no ARG_PRODUCT_ID.
                                arguments = bundleOf(
                                    "ARG_ANONYMOUS_ALTERNATIVE_PRODUCT_CHOICE" to null,
                                    "ARG_ANONYMOUS_DONATION_FOUNDATION_NAME" to null,
                                    "ARG_IS_QUICK_BUY" to false,
                                    "ARG_ANONYMOUS_DONATION_SELECTED" to false,
                                )
                            },
                            true,
                        )
                        fragment.dismiss()
                    }
                    // Needs both the delivery-address origin and at least one of the two remote
                    // flags. If dialogTexts is null, the sheet is only dismissed.
                    fragment.fromSelectDeliveryAddress &&
                        (RemoteConfig.isFoundationEnabled() || RemoteConfig.isClickAndCollectEnabled()) -> {
                        fragment.dialogTexts?.invoke()
                        fragment.dismiss()
                    }
                    fragment.fromCartFragment &&
                        fragment.addressSelectionManager.isServiceAvailable(
                            locationInfoOf(fragment.viewModel),
                        ) -> {
                        // Reads the choice, donation state, foundation name, quick-buy flag and
                        // product id from the sheet and its navigator before the next screen is
                        // built.
                        val anonymousAlternativeProductChoice = fragment.anonymousAlternativeProductChoice
                        val isDonationSelected = fragment.navigator.isDonationFoundationSelected()
                        // A missing key gives the empty string as the foundation name.
                        val donationFoundationName = fragment.navigator.preferences
                            .getString("KEY_DONATION_FOUNDATION_NAME", "")
                        val isQuickBuy = fragment.isQuickBuy
                        val productId = fragment.productId
                        fragment.fragmentBackStackManager.push(
                            ContinueCheckoutAnonymousFragment().apply {
                                arguments = Bundle().apply {
                                    putString("ARG_ANONYMOUS_ALTERNATIVE_PRODUCT_CHOICE", anonymousAlternativeProductChoice)
                                    putString("ARG_ANONYMOUS_DONATION_FOUNDATION_NAME", donationFoundationName)
                                    putBoolean("ARG_IS_QUICK_BUY", isQuickBuy)
                                    // A null product id leaves the key out entirely, so the next
                                    // screen finds no ARG_PRODUCT_ID.
                                    if (productId != null) {
                                        putLong("ARG_PRODUCT_ID", productId)
                                    }
                                    putBoolean("ARG_ANONYMOUS_DONATION_SELECTED", isDonationSelected)
                                }
                            },
                            true,
                        )
                        fragment.dismiss()
                    }
                    fragment.fromAddToCart -> {
                        fragment.dialogTexts?.invoke()
                        fragment.dismiss()
                    }
                    // Otherwise check whether the user already has a delivery address
                    else -> with(fragment.viewModel) {
                        // The sheet is not dismissed here. On success the answer is posted to
                        // hasAddressLiveData; a failed result makes getOrThrow throw, which
                        // reaches onError and only turns loading off.
                        launchInScopeWithDefaults(onError = { loading.value = false }) {
                            hasAddressLiveData.value =
                                NetworkResult.getOrThrow(deliveryAddressRepository.getHasAddressExist())
                        }
                    }
                }
                // Logged for every continue case, including the address check, which is logged
                // before its answer arrives.
                fragment.trackEvent(LoginDrawerEvent.LOGIN_DRAWER_CONTINUE_WITHOUT_SIGN_UP_CLICK)
            }
            is LoginOrRegisterClickedAction -> {
                // Both screens receive the fromSelectDeliveryAddress flag; the remote captcha flag
                // decides which one is pushed.
                if (RemoteConfig.hasCaptchaAuthentication()) {
                    val args = AuthenticationFragment.Args(
                        authWebPage = AuthWebPage.LOGIN,
                        isFromSelectDeliveryAddress = fragment.fromSelectDeliveryAddress,
                    )
                    fragment.fragmentBackStackManager.push(
                        AuthenticationFragment().apply {
                            arguments = bundleOf("ARGS_AUTHENTICATION_FRAGMENT" to args)
                        },
                        true,
                    )
                } else {
                    fragment.fragmentBackStackManager.push(
                        LoginFragment().apply {
                            // The login screen is opened without a deep link.
                            deepLink = null
                            arguments = bundleOf(
                                "ARG_FROM_SELECT_DELIVERY_ADDRESS" to fragment.fromSelectDeliveryAddress,
                            )
                        },
                        true,
                    )
                }
                // Logged for either screen, then the sheet is dismissed.
                fragment.analyticsWorker.trackEvent("Login Page Viewed")
                fragment.dismiss()
            }
        }
        // Runs after every branch, so the dismissals above do not trigger dismiss tracking; the
        // close branch has already logged its own event.
        fragment.isDismissTrackingEnabled = false
    }
}
