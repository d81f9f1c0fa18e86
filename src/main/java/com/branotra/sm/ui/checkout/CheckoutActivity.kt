/*
 * Runs the checkout screen by reading checkout extras into CheckoutViewModel and pushing a
 * fragment for each step it emits, or a success fragment once an order result arrives. It also
 * shows progress and an expiry dialog from view-model LiveData, and applies system-bar changes
 * from StateEmitter events. The user, invoice-address and screen-text data are loaded in the view
 * model's scopes. crmServicePolicy is enabled from onCreate until destroy or expiry. onNewIntent
 * either restarts step selection from new extras or finishes a GarantiPay payment from the current
 * deep link.
 */
package com.branotra.sm.ui.checkout

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.ScreenEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.CheckoutScreenText
import com.branotra.sm.data.model.request.checkout.GarantiPayCallbackRequest
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentFragment
import com.branotra.sm.ui.checkout.success.CheckoutSuccessFragment
import com.branotra.sm.ui.checkout.timeselection.CheckoutTimeSelectionFragment
import com.branotra.sm.deeplink.GarantiPayDeepLink
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.HiddenBars
import com.branotra.sm.util.RevertedBars
import com.branotra.sm.util.StateEmitter
import com.branotra.sm.util.StatusBarController
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.fragment.CrmServicePolicy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.binding2.FrameBinding
import navigation.CheckoutFragmentBackStackManager
import app.resources.StringResources

@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity() {

    val viewModel by viewModels<CheckoutViewModel>()

    @Inject
    lateinit var checkoutFragmentBackStackManager: CheckoutFragmentBackStackManager

    @Inject
    lateinit var crmServicePolicy: CrmServicePolicy

    val binding by lazy { FrameBinding.inflate(layoutInflater) }


    /**
     * Built on first use, so it is not created while the activity is still being constructed.
     */
    private val messageHandler by lazy { StatusBarController(this) }

    /**
     * Its eventFlow carries HiddenBars and RevertedBars events that switch the status bar between
     * edge-to-edge and restored.
     */
    @Inject
    lateinit var systemBarsManager: StateEmitter

    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (viewModel.isLoading.value == true) return
            if (viewModel.canHandleBackPressed()) {
                checkoutFragmentBackStackManager.handleBackPress()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Arguments are read before determineStep runs at the end of onCreate, so the step comes
        // from these extras.
        viewModel.readArguments(intent)

        with(viewModel) {
            isLoading.observe(this@CheckoutActivity, ::showHideProgress)
            // Any emission opens the expiry dialog; the emitted value itself is ignored.
            pendingActions.observe(this@CheckoutActivity) { showTimeExpired() }
            checkoutStep.observe(this@CheckoutActivity) { showStep(it) }
            // Expects OrderInfo values; both the normal flow and the GarantiPay validation in
            // onNewIntent put their result here.
            selectedAddress.observe(this@CheckoutActivity) { showSuccess(it as OrderInfo) }
        }

        lifecycleScope.launch {
            // Collection starts once the activity is at least CREATED and is cancelled on destroy;
            // collectLatest cancels handling of an event when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                systemBarsManager.eventFlow.collectLatest { permit ->
                    when (permit) {
                        is HiddenBars -> messageHandler.applyEdgeToEdge(true)
                        is RevertedBars -> messageHandler.restoreStatusBar(permit.revertStatusBarColor)
                    }
                }
            }
        }

        with(viewModel) {
            // The user result is unwrapped with getOrThrow and stored in invoiceAddresses;
            // defaultHolder is passed as the error handler.
            launchInScopeWithDefaults(onError = defaultHolder) {
                invoiceAddresses.value = NetworkResult.getOrThrow(getUserUseCase.getUserNetworkResult())
            }

            viewModelScope.launch {
                // Texts from the All, SuccessAll and TimeslotAll keys are joined in that order and
                // published once, after all three loads finish.
                val customTexts = buildList {
                    addAll(customTextsRepository.getScreenCustomTexts(CheckoutScreenText.All.key))
                    addAll(customTextsRepository.getScreenCustomTexts(CheckoutScreenText.SuccessAll.key))
                    addAll(customTextsRepository.getScreenCustomTexts(CheckoutScreenText.TimeslotAll.key))
                }
                this@with.customTexts.value = customTexts
            }
        }

        viewModel.determineStep()
        // Stays on while the activity lives; it is switched off in onDestroy and when the expiry
        // dialog closes.
        crmServicePolicy.enabled = true

        // Back presses go to CheckoutBackPressedCallback, which the dispatcher removes when this
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, CheckoutBackPressedCallback(this))

    }

    override fun onDestroy() {
        // Switched off before super.onDestroy.
        crmServicePolicy.enabled = false
        super.onDestroy()
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)

        // New checkout info replaces the current checkout: the intent, arguments and step are all
        // reset from it.
        if (newIntent.hasExtra("ARG_CHECKOUT_INFO")) {
            setIntent(newIntent)
            viewModel.readArguments(newIntent)
            viewModel.determineStep()
        } else {
            // Keep the current checkout extras on an intent that carries none
            intent?.extras?.let { newIntent.putExtras(it) }
            // Later reads of intent see the new intent carrying the earlier checkout extras.
            setIntent(newIntent)
        }

        // Checked after either intent branch, so a new intent with checkout info still finishes a
        // pending GarantiPay link.
        when (val deepLink = deepLinkDispatcher.current) {
            is GarantiPayDeepLink -> {
                val pathData = deepLink.pathData
                val checkoutId = deepLink.checkoutId
                val posOrderId = deepLink.posOrderId
                with(viewModel) {
                    // pathData and posOrderId form the body; checkoutId is passed to
                    // validateGarantiPayPayment on its own.
                    val request = GarantiPayCallbackRequest(pathData, posOrderId)
                    launchInScopeWithDefaults {
                        // Setting selectedAddress fires the observer in onCreate, which shows the
                        // success screen.
                        selectedAddress.value = checkoutRepository.validateGarantiPayPayment(checkoutId, request)
                    }
                }
                deepLink.failed = true
            }

            else ->
                if (deepLinkDispatcher.isIdle()) {
                    DialogUtils.showConfirmDialog(
                        context = this@CheckoutActivity,
                        title = getString(StringResources.warning_title),
                        message = getString(StringResources.checkout_deeplink_warning),
                        onPositiveClicked = { checkoutFragmentBackStackManager.navigateAccount() }
                    )
                }
        }


    }

    private fun showHideProgress(show: Boolean) {
        if (show) loadingDialog.show() else loadingDialog.dismiss()
    }

    /** No checkout info: tells the user the time ran out; closing the message leaves checkout. */
    private fun showTimeExpired() {
        DialogUtils.showMessageDialog(this, getString(StringResources.checkout_time_expired_navigate_user_to_basket)) {
            // Loading is set before finishing, and crmServicePolicy is turned off here rather than
            // waiting for onDestroy.
            viewModel.isLoading.value = true
            crmServicePolicy.enabled = false
            finish()
        }
    }

    /** Every step but CheckoutPayment (a null one too) opens time selection. */
    private fun showStep(step: CheckoutStep?) {
        checkoutFragmentBackStackManager.push(
            if (step == CheckoutStep.CheckoutPayment) CheckoutPaymentFragment() else CheckoutTimeSelectionFragment()
        )
    }

    /** The order is placed: the success screen becomes the only entry of the emptied stack. */
    private fun showSuccess(info: OrderInfo) {
        val fragment = CheckoutSuccessFragment()
        fragment.arguments = bundleOf("KeyArgs" to CheckoutSuccessFragment.CheckoutSuccessArgs(info))
        // The loop reads the stack size again after every pop and stops only when the stack is
        // empty.
        while (!checkoutFragmentBackStackManager.state.stack.isEmpty()) checkoutFragmentBackStackManager.pop()
        checkoutFragmentBackStackManager.push(fragment)
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, including the first one after onCreate.
        AppEventBus.post(ScreenEvent.Resume)
    }

}
