package com.branotra.sm.ui.login

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import com.branotra.sm.deeplink.DeepLink
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLoginBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import com.branotra.sm.R
import watchers.PhoneNumberTextWatcher

/**
 * The field and the button both call sendOtp; any RegisteredOrLoggedInEvent on the bus moves this
 * screen on.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(R.layout.fragment_login) {

    val viewModel by viewModels<LoginViewModel>()

    @Inject
    lateinit var deepLinkRouter: DeepLink

    /**
     * This runs at construction, so both flags are set before any lifecycle callback.
     */
    init {
        showBottomNavigation = false
        showToolbar = false
    }

    /**
     * The layout must contain all nine views, although four of them are only checked for presence
     * and never stored in the binding.
     */
    override fun inflateBinding(view: View): FragmentLoginBinding {
        // Every view of the layout is required; the first missing one is reported by its id
        var id = R.id.cannotLoginTextView
        val cannotLoginTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
        if (cannotLoginTextView != null) {
            id = R.id.faqTextView
            val faqTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
            if (faqTextView != null) {
                id = R.id.loginButton
                val loginButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (loginButton != null) {
                    id = R.id.loginDescriptionTextView
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                        id = R.id.loginTextView
                        if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                            id = R.id.phoneNumberEditText
                            val phoneNumberEditText = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                            if (phoneNumberEditText != null) {
                                id = R.id.phoneNumberTextInputLayout
                                if (ViewBindings.findChildViewById<TextInputLayout>(view, id) != null) {
                                    id = R.id.tvHaveNoAccountRegister
                                    if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                        id = R.id.tvRegister
                                        val tvRegister = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                        if (tvRegister != null) {
                                            // The root view must be a ConstraintLayout, otherwise
                                            // this cast throws ClassCastException.
                                            return FragmentLoginBinding(
                                                view as ConstraintLayout,
                                                loginButton,
                                                phoneNumberEditText,
                                                cannotLoginTextView,
                                                faqTextView,
                                                tvRegister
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
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or without the key, the flag keeps its false default.
        arguments?.let {
            viewModel.fromSelectDeliveryAddress = it.getBoolean(ARG_FROM_SELECT_DELIVERY_ADDRESS)
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsWorker.trackScreenView(ScreenViewEvent.Login)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.phoneNumberEditText.addTextChangedListener(PhoneNumberTextWatcher())
        // Leaving the field also sends the OTP; with an empty field, sendOtp pulls the focus back
        // instead.
        binding.phoneNumberEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                sendOtp()
            }
        }

        binding.cannotLoginTextView.setOnClickListener {
            goToSupport()
        }

        binding.faqTextView.setOnClickListener {
            app.navigateToFaq()
        }

        binding.loginButton.setOnClickListener {
            sendOtp()
        }

        binding.tvRegister.setOnClickListener {
            app.navigateToRegister()
        }

        // Collection is tied to the fragment's lifecycle, not the view's, and any poster of the
        // event triggers navigation.
        lifecycleScope.launch { AppEventBus.busFlow.filterIsInstance<RegisteredOrLoggedInEvent>().collect { navigateNextPage() } }

        // The triple holds claimId, expiry and retry delay in seconds; the phone number is read
        // from the field when the result arrives, not taken from the request.
        viewModel.otpState.observe(viewLifecycleOwner) {
            with(app) {
                openSmsActivity(
                    claimId = it.first,
                    expireInSeconds = it.second,
                    timeToTryAgainSeconds = it.third,
                    phoneNumber = binding.phoneNumberEditText.text.toString()
                )
            }
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            app.showError(it)
        }

        setupToolbar(null)
    }

    private fun goToSupport() {
        app.callCustomerService()
    }

    /**
     * Only an exactly empty string is stopped here; blanks or partial numbers go to the request as
     * typed.
     */
    private fun sendOtp() {
        if (binding.phoneNumberEditText.text.toString().isEmpty()) {
            binding.phoneNumberEditText.requestFocus()
        } else {
            viewModel.sendOtpJob(binding.phoneNumberEditText.text.toString())
        }
    }

    /**
     * Returning to delivery-address selection comes first, then a pending deep link; home opens
     * with the back stack cleared only when neither applies.
     */
    private fun navigateNextPage() {
        if (viewModel.fromSelectDeliveryAddress) {
            app.navigateUp()
        } else {
            if (!deepLinkRouter.isPendingUri) {
                app.navigateToHome(clearStack = true)
            } else {
                deepLinkRouter.routePendingUri()
            }
        }
    }

    companion object {
        const val ARG_FROM_SELECT_DELIVERY_ADDRESS = "ARG_FROM_SELECT_DELIVERY_ADDRESS"
    }
}
