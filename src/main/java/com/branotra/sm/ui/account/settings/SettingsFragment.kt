/*
 * Builds the account settings screen: it binds the row views, shows the refund and money wallet
 * entries only for qualifying companies, and pushes a child screen for each row. The phone row
 * runs a multi-step flow: a user load feeds setUserInfo, which either goes straight to
 * showNextScreen or asks for a number in a dialog. The reply to the code request arrives in
 * handleSuccess, which opens the OTP screen, and a PhoneVerified event on the app bus finally
 * calls showNextScreen. newPhoneNumber carries the typed number from the dialog to the OTP screen,
 * so sendVerificationCode must run before handleSuccess.
 */
package com.branotra.sm.ui.account.settings

import com.branotra.sm.ui.account.settings.permissions.NotificationSettingsFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.IncludeMoneyWalletPreferenceBinding
import app.binding2.MainContentBinding
import app.company.RemoteConfig
import app.settings.PreferenceStore
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.EntryPoint
import com.branotra.sm.bus.PhoneVerified
import com.branotra.sm.bus.TypedBusEvent
import com.branotra.sm.data.model.MccSource
import com.branotra.sm.data.model.request.OtpVerificationRequest
import com.branotra.sm.data.model.response.OtpResponse
import com.branotra.sm.data.model.response.User
import com.branotra.sm.ui.account.moneywallet.MoneyWalletProfileFragment
import com.branotra.sm.ui.account.moneywallet.onboarding.MoneyWalletOnboardingFragment
import com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteFragment
import com.branotra.sm.ui.account.settings.email.ChangeEmailFragment
import com.branotra.sm.ui.account.settings.history.AccountLoginHistoryFragment
import com.branotra.sm.ui.account.settings.personal.PersonalDetailsFragment
import com.branotra.sm.ui.account.settings.refund.RefundWalletFragment
import com.branotra.sm.ui.mccregistration.MccRegistrationFragment
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.getUser2
import com.branotra.sm.util.ext.hideKeyboard
import com.branotra.sm.util.ext.isYemek
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import otp.OperationType
import otpscreen.OtpFragmentFactory

/**
 * Hilt_SettingsFragment is the Hilt-generated base that performs field injection; its type
 * argument is the binding this screen builds in inflateBinding.
 */
@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment<MainContentBinding>(R.layout.account_settings) {

    /**
     * Scoped to the fragment by viewModels(), so it outlives view recreation but not removal of
     * the fragment; every LiveData observed below comes from it.
     */
    private val viewModel: SettingsViewModel by viewModels()

    /** Set by Hilt_SettingsFragment.inject; holds whether the money wallet onboarding was shown. */
    @Inject
    lateinit var preferenceStore: PreferenceStore

    /** The number the last verification code went to; the OTP screen resends to it. */
    private var newPhoneNumber: String? = null

    // Every required child view is looked up in turn; the id of the first missing one is reported.
    override fun inflateBinding(view: View): ViewBinding {
        // id always holds the id being checked, so when a lookup fails the throw below can name
        // that view.
        var id = R.id.accountLoginHistory
        // return@run leaves only this block on a missing view and falls through to the throw; the
        // return at the end leaves the whole function, so the throw runs only on a miss.
        run {
            val accountLoginHistory = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.accountLoginHistoryArrowImageView
            // Views checked only for presence are not kept: they must exist, but the binding does
            // not expose them.
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.accountLoginHistoryTextView
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.constraintLayoutAccountDelete
            val accountDelete = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutRefundPreference
            val refundPreference = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutbadgeContainer
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.imageViewAccountDelete
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imageViewRefundPreferenceArrow
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.includeMoneyWalletPreference
            val moneyWalletView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // The included layout gets its own binding, built from the root view found for the
            // include.
            val moneyWalletPreference = IncludeMoneyWalletPreferenceBinding.bind(moneyWalletView)
            id = R.id.personalInformationArrowImageView
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.personalInformationLayout
            val personalInformation = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.personalInformationTextView
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.promptMessageTextView
            val promptMessage = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewAccountDelete
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewRefundPreference
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewRefundPreferenceNewBadge
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.updateContactArrowImageView
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.updateContactLayout
            val updateContact = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.updateContactTextView
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.updateEmailArrowImageView
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.updateEmailLayout
            val updateEmail = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.updateEmailTextView
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            // Arguments follow the binding constructor's order; the root cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return MainContentBinding(
                view as ConstraintLayout,
                accountLoginHistory,
                accountDelete,
                refundPreference,
                moneyWalletPreference,
                personalInformation,
                promptMessage,
                updateContact,
                updateEmail,
            )
        }
        // Example: if imageViewAccountDelete is absent, id was last set to it, so the message
        // carries that view's resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationIcon(null)
        setToolbarTitle(R.string.account_settings)

        // The refund preference row and the money wallet include share one condition: both are
        // shown only when the company isYemek and RemoteConfig.isRefundsWallet() is on.
        binding.layout3.isVisible = companyStore.company.isYemek && RemoteConfig.isRefundsWallet()

        // Evaluated once per view creation; a later remote config change shows only when the view
        // is created again.
        binding.moneyWalletPreference.root.isVisible =
            companyStore.company.isYemek && RemoteConfig.isRefundsWallet()

        // The rows as SettingsClickHandler's cases: personal details after the phone check (0), e-mail (1),
        // contact permissions (2).
        binding.layout4.setOnClickListener { _ -> gotoChangePhone() }
        binding.layout6.setOnClickListener { _ -> gotoChangeEmail() }
        binding.layout5.setOnClickListener { _ -> gotoNotificationSettings() }
        // These rows push their screen directly, with no user load first.
        binding.layout1.setOnClickListener { _ -> gotoLoginHistory() }
        binding.layout2.setOnClickListener { _ -> gotoAccountDelete() }
        binding.layout3.setOnClickListener { _ -> gotoRefundPreference() }
        binding.moneyWalletPreference.moneyWalletButton.setOnClickListener { _ -> gotoMoneyWallet() }

        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again on the next onViewCreated.
        viewModel.userLiveData.observe(viewLifecycleOwner, ::setUserInfo)
        viewModel.otpLiveData.observe(viewLifecycleOwner) { handleSuccess(it) }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { handleError(it) }

        // Both collectors run only while the view is RESUMED: repeatOnLifecycle cancels the block
        // on pause and starts a fresh collect on each resume.
        val state = Lifecycle.State.RESUMED
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                launch {
                    // EventFilterCollector drops everything but PhoneVerified, so onPhoneVerified
                    // sees only that type.
                    AppEventBus.busFlow.collect(EventFilterCollector { onPhoneVerified(it) })
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                launch {
                    // A second, independent collection of the same flow; TypedEventFilterCollector
                    // keeps only TypedBusEvent values for onTypedBusEvent.
                    AppEventBus.busFlow.collect(TypedEventFilterCollector { onTypedBusEvent(it) })
                }
            }
        }
    }

    private fun gotoNotificationSettings() {
        // The contact permissions screen takes an empty argument bundle.
        fragmentBackStackManager.addFragment(NotificationSettingsFragment().apply { arguments = Bundle() }, true)
    }

    private fun gotoLoginHistory() {
        fragmentBackStackManager.addFragment(AccountLoginHistoryFragment(), true)
    }

    private fun gotoRefundPreference() {
        fragmentBackStackManager.addFragment(RefundWalletFragment(), true)
    }

    private fun gotoMoneyWallet() {
        // The onboarding is shown until it stores its flag; afterwards the profile opens.
        fragmentBackStackManager.addFragment(
            if (preferenceStore.preferences.getBoolean("KEY_MONEY_WALLET_ONBOARDING_SHOWN", false)) MoneyWalletProfileFragment()
            else MoneyWalletOnboardingFragment().apply { arguments = bundleOf("ARG_IS_FROM_CHECKOUT" to false) }, true)
    }

    /**
     * Besides the base behaviour, each keyboard hide also logs a Settings screen view.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        analyticsWorker.sendScreenView(ScreenViewEvent.Settings)
    }

    /**
     * A Settings screen view is logged each time this fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        analyticsWorker.sendScreenView(ScreenViewEvent.Settings)
    }

    private fun gotoAccountDelete() {
        fragmentBackStackManager.addFragment(AccountDeleteFragment(), true)
    }

    private fun gotoChangeEmail() {
        // The change-email screen takes an empty argument bundle.
        fragmentBackStackManager.addFragment(ChangeEmailFragment().apply { arguments = Bundle() }, true)
    }

    private fun gotoChangePhone() {
        // Loads the user (SettingsClickHandler case 0); setUserInfo then checks the phone.
        viewModel.launchInScopeWithDefaults { LoadUserBlock(viewModel).load() }
    }

    /** Sends a code to [phoneNumber]; the response arrives in otpLiveData (handleSuccess). */
    private fun sendVerificationCode(phoneNumber: String) {
        // Stored before the request starts so that handleSuccess can pass the number to the OTP
        // screen when the reply arrives; a later call overwrites it.
        newPhoneNumber = phoneNumber
        viewModel.launchInScopeWithDefaults { SendPhoneOtpBlock(phoneNumber, viewModel).send() }
    }

    private fun showNextScreen() {
        // Without a user from the view model, nothing opens.
        val user = viewModel.getUser2() ?: return
        val toFragment: Fragment
        // MCC registration opens only when the flag is on and crmStatus is NONE or DELETED; any
        // other status, or the flag off, leads to personal details. Example: DELETED with the flag
        // off opens PersonalDetailsFragment.
        if (RemoteConfig.isMccFlowEnabled() && (user.crmStatus == User.CrmStatus.NONE || user.crmStatus == User.CrmStatus.DELETED)) {
            toFragment = MccRegistrationFragment().apply {
                arguments = bundleOf(
                    "MccRegistrationFragmentArgs" to MccRegistrationFragment.Args(MccSource.ACCOUNT_PAGE)
                )
            }
        } else {
            // Personal details open outside checkout and with a null ARG_USER.
            toFragment = PersonalDetailsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("ARG_IS_CHECKOUT", false)
                    putParcelable("ARG_USER", null)
                }
            }
        }
        fragmentBackStackManager.addFragment(toFragment, true)
    }

    private fun handleSuccess(result: Any?) {
        // Opens the OTP screen for the phone change (OtpResultHandler case 0); a null response
        // still opens it, with a null claim id and the default timers.
        val response = result as? OtpResponse
        // The phone number comes from newPhoneNumber, not from the response; a result that is not
        // an OtpResponse is treated like null.
        val otpFragment = OtpFragmentFactory.create(newPhoneNumber, null, EntryPoint.SETTINGS, MccSource.ACCOUNT_PAGE,
            OtpVerificationRequest(phoneNumberClaimId = response?.claimId),
            response?.expireInSecondsOrDefault ?: 0, response?.tryAgainEnableInSecondsOrDefault ?: 0, OperationType.PHONE)
        fragmentBackStackManager.addFragment(otpFragment, true)
    }

    /**
     * An error value that is not a Throwable reaches showError as null.
     */
    private fun handleError(error: Any?) = showError(error as? Throwable)

    private fun onPhoneVerified(event: PhoneVerified) {
        // Only a verification started from this screen continues here (SettingsEventCollector case 0).
        if (event.type == EntryPoint.SETTINGS) showNextScreen()
    }

    private fun onTypedBusEvent(event: TypedBusEvent) {
        // GUESS (SettingsEventCollector default case launches a fragment-only block; taken to be
        // ProgressVisibilityBlinker): the progress shows after 300 ms for 2 s.
        lifecycleScope.launch {
            // Each event starts its own timer in the fragment's lifecycleScope, and the event's
            // contents are never read. Example: events at 0 and 1000 ms show the progress at 300
            // and 1300 ms, and the first timer hides it at 2300 ms, although the second timer runs
            // until 3300 ms.
            delay(300)
            binding.progressCircular.visibility = View.VISIBLE
            delay(2000)
            binding.progressCircular.visibility = View.GONE
        }
    }

    private fun setUserInfo(user: User?) {
        // (hub a_2 case 13) A verified phone goes straight on; otherwise a dialog asks for the
        // number to verify. No user (not logged in) does nothing.
        user ?: return
        // A verified phone skips the dialog; showNextScreen reads the user again through the view
        // model rather than using this parameter.
        if (user.phoneNumberVerified) return showNextScreen()
        val context = requireContext()
        // Inflated without a parent, so the root's layout_ attributes are not applied from the
        // XML.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_phone_confirm, null)
        view.findViewById<TextView>(R.id.tv_dialog_title).text = getString(R.string.phone_confirm_title_in_settings)
        val phoneNumberEditText: TextInputEditText = view.findViewById(R.id.etMccPhoneNumberEditText)
        // A new dialog is built on every call with an unverified user.
        val dialog = AlertDialog.Builder(context).setView(view).create()
        view.findViewById<TextView>(R.id.tv_confirm_phone_number).setOnClickListener {
            // The text goes out as typed, and the dialog closes as soon as the request starts.
            sendVerificationCode(phoneNumberEditText.text.toString())
            dialog.dismiss()
        }
        // Asks for the soft keyboard to open with the dialog, so the number field can be typed
        // into at once.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // DismissCleanupListener + SettingsDismissHandler case 0: unregister, then hide the keyboard.
        dialog.setOnDismissListener {
            DialogUtils.dialogs.remove(dialog)
            this.context.hideKeyboard(null)
        }
        // Registered before show, so DialogUtils.dialogs holds it for as long as it is open.
        DialogUtils.dialogs.add(dialog)
        dialog.show()
    }
}
