package com.branotra.sm.ui.account.settings

import android.os.Bundle
import android.view.View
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
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.PhoneVerified
import com.branotra.sm.bus.TypedBusEvent
import com.branotra.sm.data.model.MccSource
import com.branotra.sm.data.model.response.User
import com.branotra.sm.ui.account.settings.personal.PersonalDetailsFragment
import com.branotra.sm.ui.mccregistration.MccRegistrationFragment
import com.branotra.sm.util.ext.getUser2
import com.branotra.sm.util.ext.isYemek
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment<MainContentBinding>(R.layout.account_settings) {

    private val viewModel: SettingsViewModel by viewModels()

    // Every required child view is looked up in turn; the id of the first missing one is reported.
    override fun inflateBinding(view: View): ViewBinding {
        // Holds the id being looked up, so the exception below names the first view that is
        // missing rather than a later one.
        var id = R.id.accountLoginHistory
        // Any failed lookup leaves this block through return@run and falls through to the throw;
        // only a complete set of views reaches the return.
        run {
            val accountLoginHistory = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.accountLoginHistoryArrowImageView
            // Views looked up without keeping the result are only checked for presence, yet their
            // absence still makes binding fail.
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
            // The included layout's root is wrapped in its own binding class instead of being
            // passed as a bare view.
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
            // The root view must be a ConstraintLayout; any other root type throws
            // ClassCastException here, even when every child was found.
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
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationIcon(null)
        setToolbarTitle(R.string.account_settings)

        // The refund preference row and the money wallet include share one condition: both are
        // shown only when the company isYemek and RemoteConfig.isRefundsWallet() is on.
        binding.layout3.isVisible = companyStore.company.isYemek && RemoteConfig.isRefundsWallet()

        binding.moneyWalletPreference.root.isVisible =
            companyStore.company.isYemek && RemoteConfig.isRefundsWallet()

        binding.layout4.setOnClickListener { _ -> showNextScreen() }
        binding.layout6.setOnClickListener { _ -> gotoChangeEmail() }
        binding.layout5.setOnClickListener { _ -> gotoChangePhone() }
        binding.layout1.setOnClickListener { _ -> gotoLoginHistory() }
        binding.layout2.setOnClickListener { _ -> gotoAccountDelete() }
        binding.layout3.setOnClickListener { _ -> gotoRefundPreference() }
        binding.moneyWalletPreference.moneyWalletButton.setOnClickListener { _ -> gotoMoneyWallet() }

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed, even if the fragment itself survives on the back stack.
        viewModel.userLiveData.observe(viewLifecycleOwner, ::setUserInfo)
        viewModel.otpLiveData.observe(viewLifecycleOwner) { handleSuccess(it) }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { handleError(it) }

        // Both bus subscriptions use the same lifecycle state, so they start and stop together.
        val state = Lifecycle.State.RESUMED
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                lifecycleScope.launch {
                    // The bus emits Any; this collector lets only PhoneVerified through and
                    // ignores every other event type.
                    AppEventBus.busFlow.collect(EventFilterCollector { onPhoneVerified(it) })
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                lifecycleScope.launch {
                    AppEventBus.busFlow.collect(TypedEventFilterCollector { onTypedBusEvent(it) })
                }
            }
        }
    }

    private fun gotoLoginHistory() {}

    private fun gotoRefundPreference() {}

    private fun gotoMoneyWallet() {}

    override fun hideKeyboard() {
        super.hideKeyboard()
        analyticsWorker.sendScreenView(ScreenViewEvent.Settings)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so the screen view is recorded again each time the user comes back
        // to this screen.
        analyticsWorker.sendScreenView(ScreenViewEvent.Settings)
    }

    private fun gotoAccountDelete() {}

    private fun gotoChangeEmail() {}

    private fun gotoChangePhone() {}

    private fun showNextScreen() {
        // With no user available, the tap does nothing.
        val user = viewModel.getUser2() ?: return
        val toFragment: Fragment
        // MCC registration opens only when the flag is on and crmStatus is NONE or DELETED; every
        // other case opens personal details.
        if (RemoteConfig.isMccFlowEnabled() && (user.crmStatus == User.CrmStatus.NONE || user.crmStatus == User.CrmStatus.DELETED)) {
            toFragment = MccRegistrationFragment().apply {
                arguments = bundleOf(
                    "MccRegistrationFragmentArgs" to MccRegistrationFragment.Args(MccSource.ACCOUNT_PAGE)
                )
            }
        } else {
            toFragment = PersonalDetailsFragment().apply {
                arguments = Bundle().apply {
                    // Opened from settings rather than from checkout, and no user object is passed
                    // in.
                    putBoolean("ARG_IS_CHECKOUT", false)
                    putParcelable("ARG_USER", null)
                }
            }
        }
        fragmentBackStackManager.addFragment(toFragment, true)
    }

    private fun handleSuccess(result: Any?) {}

    private fun handleError(error: Any?) {}

    private fun onPhoneVerified(event: PhoneVerified) {}

    private fun onTypedBusEvent(event: TypedBusEvent) {}

    private fun setUserInfo(user: User?) {}
}
