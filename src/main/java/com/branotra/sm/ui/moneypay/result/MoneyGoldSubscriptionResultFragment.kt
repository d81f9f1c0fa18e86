/*
 * Shows the outcome of a Money Gold subscription payment. The success flag, package and
 * subscription ID come from arguments that MoneyPayFragment fills. When the view is created it
 * shows either the success or the failure section, reports the matching status for the
 * subscription ID through MoneyPayResultViewModel, and logs analytics for that outcome. On success
 * it also writes the collection text with the price coloured and asks the view model to load user
 * info. When that info arrives, a MoneyMembershipEvent is posted on AppEventBus. The home button
 * reselects the tab and asks the activity-scoped HomeViewModel for the action_migros tab.
 */
package com.branotra.sm.ui.moneypay.result

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.SubscriptionStatus
import com.branotra.sm.data.model.response.loyaltyprograms.AvailablePackage
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.MoneyMembershipEvent
import com.branotra.sm.ui.home.activity.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.MoneyGoldSubscriptionResultBinding
import errors.ErrorReporter
import java.util.Locale
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
class MoneyGoldSubscriptionResultFragment :
    Hilt_MoneyGoldSubscriptionResultFragment<MoneyGoldSubscriptionResultBinding>(LayoutIds.fragment_money_gold_subscription_result) {

    init {
        injected = false
        disableGetContext = false
    }

    var succeeded: Boolean = false

    var availablePackage: AvailablePackage? = null

    /**
     * Scoped to this fragment, so its LiveData and requests live only as long as this screen.
     */
    val subscriptionViewModel by viewModels<MoneyPayResultViewModel>()

    /**
     * Activity-scoped, so setTabIndex reaches the same HomeViewModel instance the host activity
     * and its other fragments get.
     */
    val activityViewModel by activityViewModels<HomeViewModel>()

    var subscriptionId: String = ""

    // Binds the layout, failing on the first required view that is missing.
    override fun inflateBinding(view: View): ViewBinding {
        // id is set again before each lookup so the error message names the first missing view.
        // Besides the root, only the collection text, the two section layouts and the home button
        // are kept; the other views are checked for presence only.
        var id = ViewIds.barrier
        if (ViewBindings.findChildViewById<Barrier>(view, id) != null) {
            id = ViewIds.collectionInformationTextView
            val collectionInformationTextView =
                ViewBindings.findChildViewById<MaterialTextView>(view, id)
            if (collectionInformationTextView != null) {
                id = ViewIds.failureConstraint
                val failureConstraint = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (failureConstraint != null) {
                    id = ViewIds.failureDescriptionTextView
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                        id = ViewIds.failureImage
                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                            id = ViewIds.failureTextView
                            if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                id = ViewIds.moneyGoldImage
                                if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                                    id = ViewIds.returnHomeButton
                                    val returnHomeButton =
                                        ViewBindings.findChildViewById<MaterialButton>(view, id)
                                    if (returnHomeButton != null) {
                                        id = ViewIds.successConstraint
                                        val successConstraint =
                                            ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                        if (successConstraint != null) {
                                            id = ViewIds.successTextView
                                            if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                                id = ViewIds.successTextView2
                                                if (ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                                    != null
                                                ) {
                                                    id = ViewIds.successTickImage
                                                    if (ViewBindings.findChildViewById<AppCompatImageView>(
                                                            view,
                                                            id
                                                        ) != null
                                                    ) {
                                                        return MoneyGoldSubscriptionResultBinding(
                                                            view as ConstraintLayout,
                                                            collectionInformationTextView,
                                                            failureConstraint,
                                                            returnHomeButton,
                                                            successConstraint
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.raise("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each argument has a fallback: false, null and an empty string. Because they are read in
        // onCreate, a recreated view reuses the same values.
        succeeded = this.arguments?.getBoolean("ARG_SUCCEEDED", false) ?: false
        availablePackage =
            this.arguments?.getParcelable("ARG_AVAILABLE_PACKAGE")
        subscriptionId = this.arguments?.getString("ARG_SUBSCRIPTION_ID", "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNavigationIcon(null)

        // Tied to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view does not stack a second one.
        // The loaded user is not read; its arrival posts the membership-changed event.
        subscriptionViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            AppEventBus.post(MoneyMembershipEvent)
        }

        binding.returnHomeButton.setOnClickListener {
            // Each tap runs both steps, first reselecting the tab and then setting the tab index
            // to action_migros.
            fragmentBackStackManager.reselectTab()
            activityViewModel.setTabIndex(ViewIds.action_migros)
        }

        // Exactly one of the two sections is visible, chosen by succeeded.
        binding.successConstraint.isVisible = succeeded
        binding.failureConstraint.isVisible = !succeeded

        val status = if (succeeded) SubscriptionStatus.SUCCESSFUL else SubscriptionStatus.FAILED
        // The status is sent for both outcomes, before any success-only work. For example, a
        // failure sends FAILED with the ID received from MoneyPayFragment.
        subscriptionViewModel.sendSubscriptionStatus(subscriptionId, status)
        if (succeeded) {
            // Skipped when no package was passed; the collection text view then keeps whatever
            // text the layout gives it.
            availablePackage?.let {
                // The price is formatted on its own first, so the same string can be found again
                // inside the full message.
                val price = getString(StringResources.price_template_text, it.price)
                val formatted = getString(
                    StringResources.money_gold_collection_information,
                    it.name.lowercase(Locale("tr", "TR")),
                    price
                )
                val spv = SpannableStringBuilder(formatted)
                val successColor =
                    ContextCompat.getColor(
                        requireContext(),
                        ColorResources.system_color_success_600
                    )
                // The span covers the first occurrence of the price in the message. For example, a
                // 3-character price starting at index 20 colours indexes 20 to 22, because the end
                // index 23 is exclusive. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
                // edge uncoloured.
                spv.setSpan(
                    ForegroundColorSpan(successColor),
                    formatted.indexOf(price),
                    formatted.indexOf(price) + price.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.collectionInformationTextView.text = spv
            }
            // Started only on success, so the failure path never starts the load whose result
            // posts MoneyMembershipEvent in the observer above.
            subscriptionViewModel.loadUserInfo()
            analyticsWorker.logEvent("Money Gold Signup Completed")
            // Success and failure each send a different event, in addition to their logEvent
            // call.
            analyticsWorker.trackEvent("gold_subscription_success", Bundle())
            analyticsWorker.trackScreen(ScreenViewEvent.MoneyGoldSubscriptionSuccess)
        } else {
            // The failure path logs its own signup-failed event, a failure trackEvent and the
            // failure screen view, mirroring the three success calls.
            analyticsWorker.logEvent("Money Gold Signup Failed")
            analyticsWorker.trackEvent("gold_subscription_failure", Bundle())
            analyticsWorker.trackScreen(ScreenViewEvent.MoneyGoldSubscriptionFailure)
        }

    }
}
