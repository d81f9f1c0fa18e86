/*
 * Turns a click into one navigation step from the checkout success screen, chosen by the integer
 * action fixed at construction. onClick switches on that code, and each private method reads the
 * state it needs from the fragment (orderInfo, userInfo, checkoutState, viewModel, binding). It
 * then pushes a screen onto a back stack manager, shows a dialog, calls fragment.navigate or posts
 * an event. For the verification reminder and location change actions, it starts work on the view
 * model instead. Several actions behave differently depending on whether the host is
 * CheckoutActivity or HomeActivity, and codes outside 0 to 14 show price information.
 */
package com.branotra.sm.ui.checkout.success

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.NavigateToOrderDetailEvent
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.request.RegionRequest
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CartItemInfo
import com.branotra.sm.ui.account.moneywallet.MoneyWalletProfileFragment
import com.branotra.sm.ui.account.moneywallet.onboarding.MoneyWalletOnboardingFragment
import com.branotra.sm.ui.account.referral.ReferralFragment
import com.branotra.sm.ui.account.settings.email.verify.VerifyEmailFragment
import com.branotra.sm.ui.account.settings.refund.RefundWalletFragment
import com.branotra.sm.ui.account.support.faq.FaqGroupByFragment
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentProductsFragment
import com.branotra.sm.ui.checkout.payment.ServicePriceDescriptionBottomSheetDialogFragment
import com.branotra.sm.ui.checkout.success.completeregistration.CompleteRegistrationDialogFragment
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.util.ext.backgroundContext
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.launch
import app.binding2.CheckoutPageBinding

/**
 * Each clickable view gets its own instance; action must be one of the codes matched in onClick,
 * and any other value shows the price information sheet, as code 4 does.
 */
class CheckoutSuccessClickListener(
    val fragment: CheckoutSuccessFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> navToOrders()
            // The FAQ is always opened from here without a category filter.
            1 -> navToFaq(null)
            2 -> navToRefundAc()
            3 -> navToPriceSlip()
            4 -> navToPriceInformation()
            5 -> navToHome()
            6 -> navToLocationChange()
            7 -> navToRegistration()
            8 -> navToFoodOrderDetail()
            9 -> navToEmailVerify()
            10 -> navToSendVerificationReminder()
            11 -> navToMoneyWallet()
            12 -> navToReferral()
            13 -> navToLotteryTickets()
            14 -> navToOrderDetail()
            else -> navToPriceInformation()
        }
    }

    private fun navToReferral() {
        val referralFragment = ReferralFragment()
        // The unchecked cast throws if the fragment is not attached to a CheckoutActivity, so this
        // action only works within checkout.
        val currentActivity = fragment.activity as CheckoutActivity
        currentActivity.checkoutFragmentBackStackManager.push(referralFragment)
    }

    private fun navToOrderDetail() {
        // Inside checkout the activity is finished first; the order detail event is posted with
        // the current orderInfo whichever activity hosts the fragment.
        if (fragment.activity is CheckoutActivity) {
            fragment.activity?.finish()
        }
        val data = fragment.orderInfo
        AppEventBus.post(NavigateToOrderDetailEvent().apply {
            orderInfo = data
        })
    }

    private fun navToLotteryTickets() {
        fragment.navigate(HomeActivity.NavArg.ToLotteryTickets)
    }

    private fun navToMoneyWallet() {
        val activity = fragment.activity
        // Checkout opens the wallet profile on the checkout back stack, home opens onboarding with
        // ARG_IS_FROM_CHECKOUT set to false, and any other host does nothing.
        if (activity is CheckoutActivity) {
            CheckoutSuccessFragment.getBackStackManager(fragment).push(MoneyWalletProfileFragment())
        } else if (activity is HomeActivity) {
            val navigator = fragment.fragmentBackStackManager
            val args = Bundle()
            args.putBoolean("ARG_IS_FROM_CHECKOUT", false)
            val onBoardingFragment = MoneyWalletOnboardingFragment().apply {
                arguments = args
            }

            navigator.push(
                onBoardingFragment,
                true
            )
        }
    }

    private fun navToSendVerificationReminder() {
        // Inside with, launch and backgroundContext resolve against the view model, and the
        // continuation receives the view model as its first argument.
        with(fragment.viewModel) {
            launch(
                context = backgroundContext,
                continuation = SendVerificationReminderContinuation(this, true, null)
            )
            (fragment.binding as CheckoutPageBinding).pagerControlBinding.root.visibility = View.GONE
        }
    }

    private fun navToEmailVerify() {
        val userInfo = fragment.userInfo
        val user = userInfo.user
        // With no user loaded nothing happens, because the email to verify comes from the user.
        if (user != null) {
            val activity = fragment.activity
            // Both branches build the same arg_email bundle; they differ only in which back stack
            // receives the fragment and in HomeActivity's push getting false.
            if (activity is CheckoutActivity) {
                val addressBackStackManager = activity.checkoutFragmentBackStackManager
                val email = user.email
                val verifyFragment = VerifyEmailFragment()
                val args = Bundle()
                args.putString("arg_email", email)
                verifyFragment.arguments = args
                addressBackStackManager.push(verifyFragment)
            } else if (activity is HomeActivity) {
                val navigator = fragment.fragmentBackStackManager
                val email = user.email
                val verifyFragment = VerifyEmailFragment()
                val args = Bundle()
                args.putString("arg_email", email)
                verifyFragment.arguments = args
                navigator.push(verifyFragment, false)
            }
        }
    }

    private fun navToFaq(protectedFaqMinTypeId: Long?) {
        val checkoutBsFragStateManager = CheckoutSuccessFragment.getBackStackManager(fragment)
        val faqGroupByFragment = FaqGroupByFragment()
        val args = bundleOf()
        // The id is stored as a serializable argument even when null, which is how onClick always
        // calls it.
        args.putSerializable("ARGS_FAQ", protectedFaqMinTypeId)
        faqGroupByFragment.arguments = args
        checkoutBsFragStateManager.push(faqGroupByFragment)
    }

    private fun navToRefundAc() {
        val checkoutBsFragStateManager = CheckoutSuccessFragment.getBackStackManager(fragment)
        val refundWalletFragment = RefundWalletFragment()
        checkoutBsFragStateManager.push(refundWalletFragment)
    }

    private fun navToOrders() {
        fragment.navigate(HomeActivity.NavArg.ToOrders)
    }

    private fun navToPriceSlip() {
        val checkoutInfo = fragment.checkoutState.checkoutInfo
        val cart: CartInfo? = checkoutInfo?.cartInfo
        val itemInfos: List<CartItemInfo>? = cart?.itemInfos
        // A null at any step of checkoutInfo, cartInfo or itemInfos, or an empty item list, skips
        // the dialog entirely.
        if (itemInfos != null && itemInfos.isNotEmpty()) {
            val checkoutPaymentProductsFragment = CheckoutPaymentProductsFragment()
            // The items are handed over as a property rather than through fragment arguments.
            checkoutPaymentProductsFragment.products = itemInfos
            checkoutPaymentProductsFragment.show(
                fragment.parentFragmentManager,
                "CheckoutPaymentProductsFragment"
            )
        }
    }

    private fun navToPriceInformation() {
        // isShowing is a flag on the dialog class, set before show so repeated taps open at most
        // one sheet; while it stays true, further taps do nothing.
        if (!ServicePriceDescriptionBottomSheetDialogFragment.isShowing) {
            ServicePriceDescriptionBottomSheetDialogFragment.isShowing = true
            ServicePriceDescriptionBottomSheetDialogFragment()
                .show(
                    fragment.childFragmentManager,
                    "ServicePriceDescriptionBottomSheet"
                )
        }
    }

    private fun navToHome() {
        // Calls navigate with no NavArg, unlike the orders, lottery and food order actions, which
        // pass a specific destination.
        fragment.navigate(null)
    }

    private fun navToRegistration() {
        // The order id goes to the dialog as ARG_ORDER_ID, and setTargetFragment with request code
        // 0 links the dialog back to this fragment.
        val orderId = fragment.orderInfo.line.id
        val registrationDialog = CompleteRegistrationDialogFragment()
        val args = Bundle()
        args.putLong("ARG_ORDER_ID", orderId)
        registrationDialog.arguments = args
        registrationDialog.setTargetFragment(fragment, 0)
        registrationDialog.show(fragment.parentFragmentManager, "CompleteRegistrationDialogFragment")
    }

    private fun navToFoodOrderDetail() {
        val orderLine = fragment.orderInfo.line
        val orderId = orderLine.id
        val navArg = HomeActivity.NavArg.ToFoodOrderDetail(orderId)
        fragment.navigate(navArg)
    }

    private fun navToLocationChange() {
        // Pick points and foundations are selected without a delivery address
        val orderServiceAreaObjectType: ServiceArea? = fragment.orderInfo.line.serviceAreaObjectType
        // For example, a PICK_POINT or FOUNDATION order sends a null addressId, while a null or
        // any other area type sends the order's deliveryAddressId.
        val orderDeliveryOrPickAddressId: Long? =
            if (orderServiceAreaObjectType != ServiceArea.PICK_POINT &&
                orderServiceAreaObjectType != ServiceArea.FOUNDATION
            ) {
                fragment.orderInfo.line.deliveryAddressId
            } else {
                null
            }
        val checkoutSuccessViewModel = fragment.viewModel
        val orderServiceAreaObjectId = fragment.orderInfo.line.serviceAreaObjectId
        val serviceAreaObjectType = fragment.orderInfo.line.serviceAreaObjectType
        // The request carries the order's address, service area object id and type unchanged,
        // apart from the address rule above.
        val regionRequest = RegionRequest()
        regionRequest.addressId = orderDeliveryOrPickAddressId
        regionRequest.serviceAreaObjectId = orderServiceAreaObjectId
        regionRequest.serviceAreaObjectType = serviceAreaObjectType
        // The location preference call goes through RequestResponseHandler with two observers on
        // the view model tagged 4 and 5, and its result is passed to dispatchTo with the view
        // model's disposables.
        dispatchTo(
            RequestResponseHandler.get().sendRequest(
                checkoutSuccessViewModel.selectLocationPreferenceUseCase
                    .execute(SelectLocationPreferenceUseCase.Params(regionRequest)).toObservable(),
                CheckoutSuccessDataObserver(checkoutSuccessViewModel, 4),
                CheckoutSuccessDataObserver(checkoutSuccessViewModel, 5)
            ),
            checkoutSuccessViewModel.disposables
        )
    }
}
