/*
 * Phone-number sign-in screen. The login button or the keyboard action hands the field text to the
 * view model's sendOtpJob. When otpState emits a claim id and two timers, the fragment pushes the
 * OTP screen with those values, the number and its origin flags. Sign-in completion arrives as a
 * RegisteredOrLoggedInEvent on AppEventBus. The fragment then pops back to the delivery-address
 * flow, republishes the stored deepLink, or unwinds to the tab root. The delivery-address flag is
 * read from the arguments in onCreate and kept on the view model, so both the OTP arguments and
 * the post-login choice see it.
 */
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
import com.branotra.sm.deeplink.NonCacheableDeepLink
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLoginBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import com.branotra.sm.R
import androidx.core.os.bundleOf
import app.company.RemoteConfig
import com.branotra.sm.ui.authentication.AuthWebPage
import com.branotra.sm.ui.authentication.AuthenticationFragment
import com.branotra.sm.ui.cannotlogin.CannotLoginFragment
import com.branotra.sm.ui.guide.GuideFragment
import com.branotra.sm.ui.base.BaseActivity
import com.branotra.sm.ui.otp.LoginOtpFragment
import com.branotra.sm.ui.register.RegisterFragment
import com.branotra.sm.util.ext.digitsOnly
import watchers.PhoneNumberTextWatcher

/**
 * Hilt injects this fragment; its constructor passes the login layout to the base class, and
 * inflateBinding below turns that layout into a FragmentLoginBinding.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(R.layout.fragment_login) {

    /**
     * Scoped to this fragment through viewModels, so otpState and fromSelectDeliveryAddress
     * survive configuration changes, and sendOtpJob writes into the same instance that is observed
     * here.
     */
    val viewModel by viewModels<LoginViewModel>()

    /** The deep link to open once signed in; null when the screen was not opened from one. */
    var deepLink: DeepLink? = null

    /**
     * Set at construction, so both flags are already in place before any lifecycle callback runs.
     */
    init {
        showBottomNavigation = false
        isToolbarVisible = false
    }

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
                    // loginDescriptionTextView, loginTextView, phoneNumberTextInputLayout and
                    // tvHaveNoAccountRegister are only checked for presence; none of them is
                    // handed to the binding.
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
                                            // The root view is cast to ConstraintLayout, so a
                                            // layout with another root type throws
                                            // ClassCastException here rather than the error below.
                                            return FragmentLoginBinding(
                                                view as ConstraintLayout,
                                                null,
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
        // getResourceName gives the full resource name, for example "<package>:id/faqTextView"
        // when the faq view is the first one not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the flag keeps the view model's default of false, and getBoolean also
        // yields false when the key is absent.
        arguments?.let {
            viewModel.fromSelectDeliveryAddress = it.getBoolean(ARG_FROM_SELECT_DELIVERY_ADDRESS)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume rather than onCreate, so the screen view is counted again each time
        // the user comes back here, for example from the OTP screen.
        analyticsWorker.trackScreenView(ScreenViewEvent.Login)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field text reaches sendOtpJob as typed, while openSmsActivity passes only its digits
        // to the OTP screen.
        binding.phoneNumberEditText.addTextChangedListener(PhoneNumberTextWatcher())
        // The keyboard's action key in the field also sends the OTP; with an empty field, sendOtp
        // pulls the focus back instead.
        binding.phoneNumberEditText.setOnEditorActionListener { _, _, _ ->
            sendOtp()
            // Returning true consumes the action for every action id.
            true
        }

        binding.cannotLoginTextView.setOnClickListener {
            goToSupport()
        }

        binding.faqTextView.setOnClickListener {
            navigateToFaq()
        }

        binding.loginButton.setOnClickListener {
            sendOtp()
        }

        binding.tvRegister.setOnClickListener {
            navigateToRegister()
        }

        // Collection is tied to the view's lifecycle, and any poster of the
        // event triggers navigation.
        viewLifecycleOwner.lifecycleScope.launch { AppEventBus.busFlow.filterIsInstance<RegisteredOrLoggedInEvent>().collect { navigateNextPage() } }

        // The Triple holds the claim id, the expiry seconds and the retry seconds. The phone
        // number is read from the field when the result arrives, not when the request was sent.
        viewModel.otpState.observe(viewLifecycleOwner) {
            run {
                openSmsActivity(
                    claimId = it.first,
                    expireInSeconds = it.second,
                    timeToTryAgainSeconds = it.third,
                    phoneNumber = binding.phoneNumberEditText.text.toString()
                )
            }
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            showError(it)
        }

        setupToolbar()
    }

    private fun goToSupport() {
        callCustomerService()
    }

    private fun sendOtp() {
        // Only an empty field is stopped; a field holding just spaces is still sent.
        if (binding.phoneNumberEditText.text.toString().isEmpty()) {
            binding.phoneNumberEditText.requestFocus()
        } else {
            viewModel.sendOtpJob(binding.phoneNumberEditText.text.toString())
        }
    }

    private fun navigateNextPage() {
        // Priority order: coming from the delivery-address flow wins, then a pending deep link,
        // and only then the tab root.
        if (viewModel.fromSelectDeliveryAddress) {
            navigateUp()
        } else {
            val deepLinkRouter = deepLink
            if (deepLinkRouter == null) {
                navigateToHome(clearStack = true)
            } else {
                // The deep link that led here is sent again, now that the user is signed in.
                (requireActivity() as BaseActivity).deepLinkDispatcher.publish(deepLinkRouter)
            }
        }
    }

    /** The sign-in help screen. */
    private fun callCustomerService() {
        hideKeyboard()
        fragmentBackStackManager.push(CannotLoginFragment(), true)
    }

    /** The guide (frequently asked questions). */
    private fun navigateToFaq() {
        binding.phoneNumberEditText.clearFocus()
        hideKeyboard()
        fragmentBackStackManager.push(GuideFragment(), true)
    }

    /** Sign-up: the authentication web page when captcha sign-in is on, else the native register screen. */
    private fun navigateToRegister() {
        // The remote config flag is read on every tap, so the choice follows the value current at
        // that moment.
        val fragment = if (RemoteConfig.hasCaptchaAuthentication()) {
            AuthenticationFragment().apply {
                arguments = bundleOf("ARGS_AUTHENTICATION_FRAGMENT" to AuthenticationFragment.Args(AuthWebPage.REGISTER))
            }
        } else {
            RegisterFragment().apply {
                // The register screen always gets false for this flag, whatever this screen's own
                // flag is.
                arguments = bundleOf("ARG_FROM_SELECT_DELIVERY_ADDRESS" to false)
            }
        }
        fragmentBackStackManager.push(fragment, true)
    }

    /** The OTP screen for the code sent to [phoneNumber]. */
    private fun openSmsActivity(claimId: String?, expireInSeconds: Int, timeToTryAgainSeconds: Int, phoneNumber: String) {
        fragmentBackStackManager.push(
            LoginOtpFragment().apply {
                // ARG_DEEPLINK_TO_REFERRAL_SCREEN is true only when deepLink is a
                // NonCacheableDeepLink; a null deepLink gives false.
                arguments = bundleOf(
                    "ARG_EXPIRATION_IN_SECONDS" to expireInSeconds,
                    "ARG_TRY_AGAIN_IN_SECONDS" to timeToTryAgainSeconds,
                    "ARG_PHONE_CLAIM_ID" to claimId,
                    "ARG_PHONE_NUMBER" to phoneNumber.digitsOnly(),
                    "ARG_FROM_SELECT_DELIVERY_ADDRESS" to viewModel.fromSelectDeliveryAddress,
                    "ARG_DEEPLINK_TO_REFERRAL_SCREEN" to (deepLink is NonCacheableDeepLink),
                )
            },
            true,
        )
    }

    private fun navigateUp() {
        // Removes only this screen, returning to whichever screen pushed the login.
        fragmentBackStackManager.popBackStack()
    }

    /** Back to the tab's root screen; with [clearStack] every screen above it is closed. */
    private fun navigateToHome(clearStack: Boolean) {
        if (clearStack) {
            // The loop stops at the tab root or when pop(false) reports nothing was popped, so it
            // cannot spin on a stack that will not shrink. The empty body is deliberate because
            // pop does the work. With clearStack false, nothing happens.
            while (!fragmentBackStackManager.isAtTabRoot() && fragmentBackStackManager.pop(false)) {
            }
        }
    }

    companion object {
        /**
         * The same key string is also written out literally in the bundles built by
         * navigateToRegister and openSmsActivity.
         */
        const val ARG_FROM_SELECT_DELIVERY_ADDRESS = "ARG_FROM_SELECT_DELIVERY_ADDRESS"
    }
}
