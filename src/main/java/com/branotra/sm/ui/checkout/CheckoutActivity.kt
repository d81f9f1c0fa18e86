package com.branotra.sm.ui.checkout

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.ScreenResumedEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.CheckoutScreenText
import com.branotra.sm.data.model.request.checkout.GarantiPayCallbackRequest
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

    private val viewModel by viewModels<CheckoutViewModel>()

    @Inject
    internal lateinit var checkoutFragmentBackStackManager: CheckoutFragmentBackStackManager

    @Inject
    internal lateinit var crmServicePolicy: CrmServicePolicy

    private val binding by lazy { FrameBinding.inflate(layoutInflater) }


    private val messageHandler by lazy { StatusBarController(this) }

    @Inject
    internal lateinit var systemBarsManager: StateEmitter

    /**
     * While a load is running the press is consumed and ignored. Otherwise the fragment stack
     * handles it, or the activity finishes when the view model declines.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // A null loading value counts as not loading.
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
        // Runs before determineStep so the step is worked out from the launch intent's extras.
        viewModel.readArguments(intent)

        with(viewModel) {
            isLoading.observe(this@CheckoutActivity, ::showHideProgress)
            pendingActions.observe(this@CheckoutActivity, CheckoutEventHandler::handle)
            checkoutStep.observe(this@CheckoutActivity, CheckoutEventHandler::handleNavigation)
            selectedAddress.observe(this@CheckoutActivity, CheckoutEventHandler::handleAddressValidation)
        }

        lifecycleScope.launch {
            // Collects from creation until destroy. collectLatest cancels an unfinished bar change
            // when a newer permit arrives.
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
            launchInScopeWithDefaults(onError = defaultHolder) {
                invoiceAddresses.value = NetworkResult.getOrThrow(getUserUseCase.getUserNetworkResult())
            }

            viewModelScope.launch {
                // Texts are appended in the order All, SuccessAll, TimeslotAll, and duplicates are
                // kept.
                val customTexts = buildList {
                    addAll(customTextsRepository.getScreenCustomTexts(CheckoutScreenText.All.key))
                    addAll(customTextsRepository.getScreenCustomTexts(CheckoutScreenText.SuccessAll.key))
                    addAll(customTextsRepository.getScreenCustomTexts(CheckoutScreenText.TimeslotAll.key))
                }
                this@with.customTexts.value = customTexts
            }
        }

        viewModel.determineStep()
        // Enabled for the activity's lifetime and switched off again in onDestroy.
        crmServicePolicy.enabled = true

        onBackPressedDispatcher.addCallback(this, backPressedCallback)

    }

    override fun onDestroy() {
        crmServicePolicy.enabled = false
        super.onDestroy()
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)

        // Only an intent with checkout info replaces the arguments and recomputes the step.
        if (newIntent.hasExtra("ARG_CHECKOUT_INFO")) {
            setIntent(newIntent)
            viewModel.readArguments(newIntent)
            viewModel.determineStep()
        } else {
            // Keep the current checkout extras on an intent that carries none
            intent?.extras?.let { newIntent.putExtras(it) }
            setIntent(newIntent)
        }

        // Deep links are checked on every new intent, whichever branch ran above.
        when (val deepLink = deepLinkDispatcher.current) {
            is GarantiPayDeepLink -> {
                val pathData = deepLink.pathData
                val checkoutId = deepLink.checkoutId
                val posOrderId = deepLink.posOrderId
                with(viewModel) {
                    val request = GarantiPayCallbackRequest(pathData, posOrderId)
                    launchInScopeWithDefaults {
                        selectedAddress.value = checkoutRepository.validateGarantiPayPayment(checkoutId, request)
                    }
                }
                // Set as soon as the validation is launched, before its result arrives.
                deepLink.failed = true
            }

            else ->
                if (deepLinkDispatcher.isIdle()) {
                    // Any other pending deep link needs confirmation. Confirming leaves checkout
                    // for the account screen, and dismissing stays here.
                    DialogUtils.showConfirmDialog(
                        context = this@CheckoutActivity,
                        title = getString(StringResources.warning_title),
                        message = getString(StringResources.checkout_deeplink_warning),
                        onConfirm = { checkoutFragmentBackStackManager.navigateAccount() }
                    )
                }
        }


    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, including the first one after onCreate.
        AppEventBus.post(ScreenResumedEvent)
    }

}
