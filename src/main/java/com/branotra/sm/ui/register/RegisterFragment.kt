/*
 * Runs a registration screen that collects a phone number, an email and two consent checkboxes,
 * hands them to RegisterViewModel, and reacts to the view model's LiveData by opening an agreement
 * dialog, pushing an OTP screen, opening a login screen or popping the back stack. Launch
 * arguments read in onCreate set deep-link, delivery-address and referral values on the view
 * model, and onViewCreated later uses them to pick the referral layout. The fragment also listens
 * on AppEventBus, closing itself after a RegisteredOrLoggedInEvent and taking referral codes from
 * FromReferralEvent. Clickable bold spans on the consent and login texts are placed by character
 * offsets measured from the same string resources that build those texts. The activity's soft
 * input mode is switched to resize while the fragment exists and put back in onDestroy.
 */
package com.branotra.sm.ui.register

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.FromReferralEvent
import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.ui.authentication.AuthWebPage
import com.branotra.sm.ui.authentication.AuthenticationFragment
import com.branotra.sm.ui.checkout.payment.AgreementDialogFragment
import com.branotra.sm.ui.login.LoginFragment
import com.branotra.sm.ui.otp.RegisterOtpFragment
import com.branotra.sm.util.ext.digitsOnly
import app.company.RemoteConfig
import com.branotra.sm.util.ext.isMacroCenter
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.makeClickableBoldWithView
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRegisterBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import text.StoreTextProvider
import watcher.EmptyTextWatcher

/**
 * Registration screen whose layout id goes to the superclass, which inflates it and exposes the
 * result through binding.
 */
@AndroidEntryPoint
class RegisterFragment :
    Hilt_RegisterFragment<FragmentRegisterBinding>(
        LayoutIds.fragment_register
    ) {
    /**
     * Injected by Hilt before the fragment's lifecycle callbacks run. It supplies company-specific
     * texts through resolveString and companyStore.
     */
    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider
    /**
     * Scoped to this fragment, so the flags and referral code written in onCreate live only as
     * long as this screen.
     */
    private val registerViewModel: RegisterViewModel by viewModels()
    /**
     * Shared with the activity, so flags set here, such as isLoadingStarDiscount, are seen by
     * other screens hosted in the same activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Binds to the view the superclass already inflated and does not inflate again.
     */
    override fun inflateBinding(view: View): FragmentRegisterBinding {
        return FragmentRegisterBinding.bind(view)
    }

    /**
     * A screen opened from the register deep link leaves through the back stack manager's
     * pop(false), while every other entry uses the base class behaviour. completeOperation goes
     * through here too, so a successful registration follows the same rule.
     */
    override fun navigateBack() {
        if (registerViewModel.isFromRegisterDeeplink) {
            fragmentBackStackManager.pop(false)
        } else {
            super.navigateBack()
        }
    }

    // Soft input mode of the activity before this screen, restored in onDestroy
    var softInputMode: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved before the next line overwrites it, so onDestroy can put back the activity's
        // earlier mode.
        softInputMode = activity?.window?.attributes?.softInputMode
        // Resize mode lets the window shrink for the keyboard, so the scroll view can bring the
        // fields and the register button into view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val arguments = arguments
        // Missing boolean keys read as false and a missing referral code reads as null. With no
        // arguments bundle at all, the view model keeps its defaults and the home flag is left
        // untouched.
        if (arguments != null) {
            registerViewModel.fromSelectDeliveryAddress =
                arguments
                    .getBoolean("ARG_FROM_SELECT_DELIVERY_ADDRESS")
            registerViewModel.isFromRegisterDeeplink =
                arguments
                    .getBoolean("ARG_FROM_REGISTER_DEEPLINK")
            registerViewModel.referralCode =
                arguments.getString("ARG_REFERRAL_CODE")
            homeViewModel.isLoadingStarDiscount = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The property is copied into a local val so the null check can smart-cast it. A null
        // value means onCreate had no activity window, and then nothing is restored.
        val softInputMode = softInputMode
        if (softInputMode != null) {
            activity?.window?.setSoftInputMode(softInputMode)
        }
    }

    // GUESS: shows the phone field's error text; null clears it.
    private fun updateState(error: String?) {
        // Called with null from onViewCreated, so a recreated view starts with no error shown on
        // the phone field.
        binding.phoneNumberEditText.error = error
    }

    // Written from RegisterEventCollector (kind 0): close the screen once registered.
    private fun completeOperation() {
        // Routed through navigateBack, so the deep-link pop rule applies after registration as
        // well.
        navigateBack()
    }

    // Written from RegisterResultHandler (kind 0).
    private fun navigateToAgreement(arguments: AgreementDialogFragment.Arguments) {
        val agreementDialogFragment = AgreementDialogFragment()
        agreementDialogFragment.arguments = Bundle().apply { putParcelable("ARGS_ARGUMENT_DIALOG", arguments) }
        // Request code 0 with this fragment as target lets the dialog reach back to this screen.
        // The dialog is shown on the parent manager under a fixed tag.
        agreementDialogFragment.setTargetFragment(this, 0)
        agreementDialogFragment.show(parentFragmentManager, "AgreementDialogFragment")
    }

    // Written from RegisterResultHandler (kind 1); the keys are the ones RegisterOtpFragment reads.
    private fun showOtpDialog(state: OtpResponseViewEntity) {
        // Field values are read when the OTP state arrives, not when register was called. Only the
        // phone number is stripped to digits, and the email is passed as typed.
        val otpFragment = RegisterOtpFragment()
        otpFragment.arguments = Bundle().apply {
            putString("ARG_PHONE_NUMBER", binding.phoneNumberEditText.text.toString().digitsOnly())
            putString("ARG_EMAIL", binding.emailEditText.text.toString())
            putString("ARG_PHONE_NUMBER_CLAIM_ID", state.phoneClaimId)
            putString("ARG_EMAIL_CLAIM_ID", state.emailClaimId)
            putString("ARG_EMAIL_CLAIM_TOKEN", state.emailClaimToken)
            putInt("ARG_EXPIRATION_IN_SECONDS", state.expireInSeconds)
            putInt("ARG_TRY_AGAIN_IN_SECONDS", state.tryAgainEnableTimeInSeconds)
            putBoolean("ARG_PERMIT_CONTACT", binding.communicationAgreementCheckBox.isChecked)
            putBoolean("ARG_FROM_SELECT_DELIVERY_ADDRESS", registerViewModel.fromSelectDeliveryAddress)
            // This path always reports that it did not come from a referral deep link, whatever
            // the referral code.
            putBoolean("ARG_FROM_REFERRAL_DEEPLINK", false)
        }
        fragmentBackStackManager.push(otpFragment, true)
    }

    // Written from RegisterNavigationAction (default kind): the web or the native login screen.
    private fun openLogin() {
        // The remote flag decides between the authentication screen opened on its LOGIN page and
        // the native login screen. The native screen gets no deep link and is told it was not
        // opened from delivery-address selection.
        val fragment: Fragment = if (RemoteConfig.hasCaptchaAuthentication()) {
            AuthenticationFragment().apply {
                arguments = bundleOf("ARGS_AUTHENTICATION_FRAGMENT" to AuthenticationFragment.Args(AuthWebPage.LOGIN))
            }
        } else {
            LoginFragment().apply {
                deepLink = null
                arguments = bundleOf("ARG_FROM_SELECT_DELIVERY_ADDRESS" to false)
            }
        }
        fragmentBackStackManager.push(fragment, true)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back to this screen from a pushed screen logs another
        // view.
        analyticsWorker.trackScreenView(ScreenViewEvent.Register)
    }

    // Started once per fragment so a recreated view does not add another collector.
    private var registeredOrLoggedInJob: Job? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the fragment's lifecycleScope, not the view's, so it keeps running
        // while the view is recreated, and the elvis keeps the first job.
        registeredOrLoggedInJob = registeredOrLoggedInJob ?: lifecycleScope.launch {
            AppEventBus.events.filterIsInstance<RegisteredOrLoggedInEvent>().collect {
                completeOperation()
            }
        }
        // A referral code arriving later on the bus replaces the one read from arguments. It is
        // used by the next getReferralInvitation call or registration.
        lifecycleScope.launch {
            AppEventBus.events.filterIsInstance<FromReferralEvent>().collect { event ->
                registerViewModel.referralCode = event.referralCode
            }
        }
        // Null values are skipped, so only a non-null arguments object opens the agreement dialog.
        registerViewModel.agreementArguments.observe(viewLifecycleOwner) { agreementArguments ->
            if (agreementArguments != null) {
                navigateToAgreement(agreementArguments)
            }
        }
        registerViewModel.errorLiveData.observe(viewLifecycleOwner) {
            showError(it)
        }
        // Only a non-null OTP response pushes the OTP screen. Null emissions are ignored.
        registerViewModel.otpState.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                showOtpDialog(state)
            }
        }
        registerViewModel.navigationLiveData.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                // HOME also raises two loading flags on the shared home view model before popping,
                // which the other branches do not.
                RegisterViewModel.RegisterNavigation.HOME -> {
                    homeViewModel.isLoadingStarDiscount = true
                    homeViewModel.loadingCampaigns = true
                    fragmentBackStackManager.popBackStack()
                }
                // FRAGMENT_HOME and SELECT_DELIVERY_ADDRESS both just pop, and LOGIN pushes a
                // login screen on top. Any other value, null included, does nothing.
                RegisterViewModel.RegisterNavigation.FRAGMENT_HOME -> fragmentBackStackManager.popBackStack()
                RegisterViewModel.RegisterNavigation.SELECT_DELIVERY_ADDRESS -> fragmentBackStackManager.popBackStack()
                RegisterViewModel.RegisterNavigation.LOGIN -> openLogin()
                else -> Unit
            }
        }
        binding.phoneNumberEditText.addTextChangedListener(EmptyTextWatcher())
        // The phone number is validated only when the field loses focus, not on each keystroke.
        binding.phoneNumberEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                registerViewModel.validatePhoneNumber(binding.phoneNumberEditText.text.toString())
            }
        }
        binding.registerButton.setOnClickListener {
            // The raw phone text is passed here, without the digit stripping used for the OTP
            // arguments, together with both checkbox states.
            registerViewModel.register(
                binding.phoneNumberEditText.text.toString(),
                binding.emailEditText.text.toString(),
                binding.communicationAgreementCheckBox.isChecked,
                binding.privacyAgreementCheckBox.isChecked
            )
        }
        updateState(null)
        // Deep-link entries swap the create-account header and the login prompt for the referral
        // illustration and invitation text, and turn off both scroll bars.
        if (registerViewModel.isFromRegisterDeeplink) {
            binding.createAccountTextView.visibility = View.GONE
            binding.createAccountDescriptionTextView.visibility = View.GONE
            binding.ivReferralIllustration.visibility = View.VISIBLE
            binding.tvHaveAccountRegister.visibility = View.GONE
            binding.referralInvitationTextView.visibility = View.VISIBLE
            binding.rootScrollView.isHorizontalScrollBarEnabled = false
            binding.rootScrollView.isVerticalScrollBarEnabled = false
            // The invitation is fetched only when a referral code is present. The call is launched
            // through the view model's scope helper.
            val referralCode = registerViewModel.referralCode
            if (referralCode != null) {
                registerViewModel.launchInScopeWithDefaults {
                    registerViewModel.getReferralInvitation(referralCode)
                }
            }
        }
        // The kvkk text itself comes from the layout. The span covers its first characters, as
        // many as the enlightenment title has, and the click passes kvkk_title as the label.
        makeClickableBoldWithView(
            binding.kvkkAgreementTextView,
            0,
            getString(StringResources.enlightenment_text_title)
                .length
        ) { registerViewModel.onEnlightenmentTextClicked(getString(StringResources.kvkk_title)) }
        // The text is four resources joined by single spaces. The span offsets below are computed
        // from the same four strings.
        binding.privacyAgreementTextView.text = getString(StringResources.permission_privacy_terms_1) + " " + getString(StringResources.permission_privacy_terms_2) + " " + getString(
            StringResources.permission_privacy_terms_3
        ) + " " + getString(StringResources.permission_privacy_terms_4)
        // Part 1 starts at offset 0. For example, with a 10-character part 1, the span covers 0 to
        // 10 and opens the privacy terms.
        makeClickableBoldWithView(
            binding.privacyAgreementTextView,
            0, getString(StringResources.permission_privacy_terms_1)
                .length
        ) { registerViewModel.onPrivacyTermsClicked(getString(StringResources.permission_privacy_terms_1)) }
        // Part 3 starts after part 1, part 2 and two spaces. With parts of 10, 5 and 8 characters,
        // the span runs from 17 to 25. Parts 2 and 4 are not clickable.
        makeClickableBoldWithView(
            binding.privacyAgreementTextView,
            (getString(StringResources.permission_privacy_terms_1) + " " + getString(StringResources.permission_privacy_terms_2) + " ").length,
            (getString(StringResources.permission_privacy_terms_1) + " " + getString(StringResources.permission_privacy_terms_2) + " " + getString(
                StringResources.permission_privacy_terms_3
            )).length
        ) { registerViewModel.onPrivacyPolicyClicked(getString(StringResources.permission_privacy_terms_3)) }
        binding.communicationAgreementTextView.text = getString(StringResources.permission_communication_1) + " " + getString(StringResources.permission_communication_2) + " " + getString(
            StringResources.permission_communication_3
        )
        // Only the middle part is clickable. With an 8-character part 1 and a 6-character part 2,
        // the span runs from 9 to 15, and the click passes the communication title resource.
        makeClickableBoldWithView(
            binding.communicationAgreementTextView,
            (getString(StringResources.permission_communication_1) + " ").length,
            (getString(StringResources.permission_communication_1) + " " + getString(StringResources.permission_communication_2)).length
        ) { registerViewModel.onCommunicationPermissionClicked(getString(StringResources.permission_communication_title)) }
        // The shown text comes from companyLanguageHelper.resolveString, while the offsets below
        // use getString. The span lines up only when both return strings of the same length.
        binding.tvHaveAccountRegister.text =
            when (companyLanguageHelper.companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(
                    StringResources.have_an_account_login_first_macrocenter
                ) + " " + companyLanguageHelper.resolveString(
                    StringResources.have_an_account_login_second_macrocenter
                )
                else -> companyLanguageHelper.resolveString(
                    StringResources.have_an_account_login_first
                ) + " " + companyLanguageHelper.resolveString(StringResources.have_an_account_login_second)
            }
        // The company is read from companyStore and isMacroCenter here, while the text above
        // switches on companyLanguageHelper.companyStore. Both must pick the same pair for the
        // offsets to match.
        val haveAccountFirst =
            if (companyStore.company.isMacroCenter()) StringResources.have_an_account_login_first_macrocenter else StringResources.have_an_account_login_first
        val haveAccountSecond =
            if (companyStore.company.isMacroCenter()) StringResources.have_an_account_login_second_macrocenter else StringResources.have_an_account_login_second
        // Only the second phrase is clickable, from just past the first phrase and its space to
        // the end. The click lets the view model choose the navigation.
        makeClickableBoldWithView(
            binding.tvHaveAccountRegister,
            (getString(haveAccountFirst) + " ").length,
            (getString(haveAccountFirst) + " " + getString(haveAccountSecond)).length
        ) { registerViewModel.createAccountOrLogin() }
        binding.createAccountTextView.text =
            when (companyLanguageHelper.companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(
                    StringResources.button_text_register_macrocenter
                )
                else -> companyLanguageHelper.resolveString(StringResources.button_text_register)
            }
        // The button reuses the create-account header string, so both change together for each
        // company.
        binding.registerButton.text =
            when (companyLanguageHelper.companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(
                    StringResources.button_text_register_macrocenter
                )
                else -> companyLanguageHelper.resolveString(StringResources.button_text_register)
            }
        // MACROCENTER gets its own description string, and every other company falls to the shared
        // default.
        binding.createAccountDescriptionTextView.text =
            when (companyLanguageHelper.companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(
                    StringResources.enter_phone_email_to_continue_text_macrocenter
                )
                else -> companyLanguageHelper.resolveString(
                    StringResources.enter_phone_email_to_continue_text
                )
            }
    }
}
