/*
 * Lets a user look up an order by phone number and order code without being signed in. The
 * fragment checks both inputs locally. Only when both pass does it ask the view model to fetch the
 * order. Errors from the local checks and from the view model reach the user the same way: through
 * the view model's errorLiveData, which is shown as an alert. When orderInfo gets a value, the
 * fragment pops the back stack. It then pushes an order-detail screen, and the company type
 * decides which detail screen that is.
 */
package com.branotra.sm.ui.followanonymousorder

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.FollowAnonymousOrderBinding
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.ui.checkout.payment.otp.FunctionObserver
import com.branotra.sm.ui.base.exception.UIException
import com.branotra.sm.util.ext.digitsOnly
import com.branotra.sm.util.ext.getErrorMessage
import androidx.core.os.bundleOf
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.ui.food.foodorderdetail.FoodOrderDetailFragment
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import watchers.PhoneNumberTextWatcher

@AndroidEntryPoint
class FollowAnonymousOrderFragment : Hilt_FollowAnonymousOrderFragment<FollowAnonymousOrderBinding>(
    LayoutIds.fragment_follow_anonymous_order
) {

    /**
     * These flags are set in init, so they are in place before any lifecycle callback of the base
     * class runs.
     */
    init {
        showBottomNavigation = false
        showToolbarActions = false
    }

    val viewModel: FollowAnonymousOrderViewModel by viewModels()

    override fun inflateBinding(view: View): ViewBinding? {
        // Each required view is looked up in turn; the id of the first missing one is reported
        var id = ViewIds.orderCodeTextInputEditText
        val orderCodeEditText = ViewBindings.findChildViewById<TextInputEditText>(view, id)
        if (orderCodeEditText != null) {
            id = ViewIds.orderCodeTextInputLayout
            if (ViewBindings.findChildViewById<TextInputLayout>(view, id) != null) {
                id = ViewIds.phoneNumberEditText
                val phoneNumberEditText = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                if (phoneNumberEditText != null) {
                    id = ViewIds.phoneNumberTextInputLayout
                    if (ViewBindings.findChildViewById<TextInputLayout>(view, id) != null) {
                        id = ViewIds.showOrderButton
                        val showOrderButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                        if (showOrderButton != null) {
                            // The binding keeps the root, the button and both edit texts. The two
                            // input layouts are only checked for.
                            return FollowAnonymousOrderBinding(
                                view as ConstraintLayout,
                                showOrderButton,
                                orderCodeEditText,
                                phoneNumberEditText
                            )
                        }
                    }
                }
            }
        }
        ErrorReporter.fail(
            "Missing required view with ID: " +
                    view.resources.getResourceName(id)
        )
        return null
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged in onResume, so it is counted again each time the screen comes
        // back to the front, not only when it is first created.
        analyticsWorker.trackScreenView(ScreenViewEvent.TrackAnonymousOrder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationIcon(null)
        setToolbarTitle(getString(StringResources.screen_follow_anonymous_order))
        // The watcher is attached to the phone field. Whatever it leaves in the text, the click
        // handler passes the text through digitsOnly before checking it.
        binding.phoneInput.addTextChangedListener(PhoneNumberTextWatcher())
        binding.showOrderButton.setOnClickListener {
            val phone = binding.phoneInput.text.toString().digitsOnly()
            val orderCode = binding.orderCodeInput.text.toString().digitsOnly()
            // The phone must be exactly ten digits starting with 5. For example, "5321234567"
            // passes, while "05321234567" (eleven digits) fails. The phone is checked first, so
            // when both inputs are wrong only the phone error is shown.
            if (!Regex("^5\\d{9}\$").matches(phone)) {
                viewModel.errorLiveData.value = UIException(StringResources.error_violation_phone)
            } else if (orderCode.isEmpty() || orderCode.length > 20) {
                viewModel.errorLiveData.value = UIException(StringResources.error_violation_order_code)
            } else {
                // The result does not come back here. It arrives through the orderInfo observer
                // below.
                viewModel.fetchAnonymousOrder(orderCode, phone)
            }
        }

        with(viewModel) {
            // Both local check failures and any error set by the view model end up here as an
            // alert.
            errorLiveData.observe(
                viewLifecycleOwner,
                FunctionObserver({ error ->
                    showAlert(getErrorMessage(requireContext(), error as Throwable))
                }, 9)
            )
            orderInfo.observe(
                viewLifecycleOwner,
                FunctionObserver({ found ->
                    val foundOrder = found as OrderInfo?
                    fragmentBackStackManager.pop(false)
                    // The phone number is read from the field again when the result arrives. It is
                    // not taken from the request that was sent.
                    val phoneNumber = binding.phoneInput.text.toString().digitsOnly()
                    // YEMEK opens the food order detail; every other company the general one.
                    val detailFragment = when (companyStore.company) {
                        CompanyStore.CompanyType.YEMEK -> FoodOrderDetailFragment().apply {
                            arguments = bundleOf("KeyArgs" to FoodOrderDetailFragment.FoodOrderDetailArgs(
                                foundOrder, isAnonymous = true, anonymousPhoneNumber = phoneNumber
                            ))
                        }
                        else -> OrderDetailFragment().apply {
                            // The food branch passes foundOrder as it is. This branch throws
                            // IllegalArgumentException if it is null.
                            arguments = bundleOf("KeyArgs" to OrderDetailFragment.OrderDetailArgs(
                                requireNotNull(foundOrder), isAnonymous = true, phoneNumber = phoneNumber
                            ))
                        }
                    }
                    fragmentBackStackManager.push(detailFragment, true)
                }, 9)
            )
        }
    }
}
