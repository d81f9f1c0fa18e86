/*
 * Shows the user's current email, takes a new address and runs the update and verification through
 * EmailSettingsViewModel. inflateBinding looks up each required child view in turn and builds the
 * binding, failing with the id of the first one that is absent. onViewCreated wires the clicks to
 * the view model and observes its LiveData. Those results fill in the fields, navigate back while
 * broadcasting bus events, open the OTP screen or show an error. While resumed, it also collects
 * the app event bus through filter collectors, so a PhoneVerified event closes the screen. Last,
 * it requests the user info and picks the title texts by company type.
 */
package com.branotra.sm.ui.account.settings.email

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.EmailUpdated
import com.branotra.sm.bus.EntryPoint
import com.branotra.sm.bus.UserInfoUpdated
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.MccSource
import com.branotra.sm.data.model.request.OtpVerificationRequest
import com.branotra.sm.util.ext.getErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ChangeEmailBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import otp.OperationType
import otpscreen.OtpFragmentFactory
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import text.StoreTextProvider

@AndroidEntryPoint
class ChangeEmailFragment :
    Hilt_ChangeEmailFragment<ChangeEmailBinding>(LayoutIds.fragment_change_email) {
    /**
     * The lookups run in a fixed order and stop at the first null. Because missingId is set just
     * before each lookup, the exception names exactly the absent view. For example, if the
     * verified label is missing, the message names ViewIds.verifiedTextView and the lookup of
     * verifyEmailLayout never runs.
     */
    override fun inflateBinding(view: View): ChangeEmailBinding {
        // Holds the id of the view that is looked up last, for the error message
        var missingId = ViewIds.currentEmailEditText
        val currentEmailEditText = ViewBindings.findChildViewById<EditText>(view, missingId)
        if (currentEmailEditText != null) {
            missingId = ViewIds.currentEmailTitleTextView
            val currentEmailTitleTextView = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
            if (currentEmailTitleTextView != null) {
                missingId = ViewIds.newEmailEditText
                val newEmailEditText = ViewBindings.findChildViewById<EditText>(view, missingId)
                if (newEmailEditText != null) {
                    missingId = ViewIds.newEmailTitleTextView
                    val newEmailTitleTextView = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                    if (newEmailTitleTextView != null) {
                        missingId = ViewIds.updateButton
                        val updateButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
                        if (updateButton != null) {
                            missingId = ViewIds.verifiedTextView
                            val verifiedTextView = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                            if (verifiedTextView != null) {
                                missingId = ViewIds.verifyEmailLayout
                                val verifyEmailLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                                if (verifyEmailLayout != null) {
                                    // The root is cast to ScrollView, so a layout with a different
                                    // root type fails here with a ClassCastException rather than
                                    // the NullPointerException below.
                                    return ChangeEmailBinding(
                                        view as ScrollView,
                                        currentEmailEditText,
                                        currentEmailTitleTextView,
                                        newEmailEditText,
                                        newEmailTitleTextView,
                                        updateButton,
                                        verifiedTextView,
                                        verifyEmailLayout
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    /**
     * The view model is scoped to this fragment, so it survives configuration changes but is not
     * shared with other screens.
     */
    private val viewModel by viewModels<EmailSettingsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(StringResources.update_my_email_title)
        setToolbarSubtitle(null)
        analyticsWorker.logScreenView(ScreenViewEvent.UpdateEmail)

        binding.updateButton.setOnClickListener {
            // The field text is read at click time and passed on as typed. Any trimming or
            // validation happens in the view model, not here.
            viewModel.updateEmail(binding.newEmailEditText.text.toString())
        }
        binding.verifyEmailLayout.setOnClickListener { viewModel.sendVerificationEmail() }


        // A null user makes both comparisons false, so the verify row and the verified label are
        // both hidden. An unverified email shows only the verify row, and a verified one shows
        // only the label.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            val user = it.user
            val userEmail = user?.email
            binding.currentEmailEditText.setText(userEmail)
            binding.verifyEmailLayout.isVisible = user?.emailVerified == false
            binding.verifiedTextView.isVisible = user?.emailVerified == true

            // Each emission, including repeats for the same user, is rebroadcast on the app bus so
            // other screens can refresh.
            AppEventBus.post(UserInfoUpdated(it))
        }

        // This observer and the emailUpdateLiveData observer below lead to the same outcome: leave
        // the screen and announce EmailUpdated.
        viewModel.eventHolder.observe(viewLifecycleOwner) {
            navigateBack()
            AppEventBus.post((EmailUpdated))
        }

        viewModel.emailUpdateLiveData.observe(viewLifecycleOwner) {
            navigateBack()
            AppEventBus.post((EmailUpdated))
        }
        viewModel.otpResponseLiveData.observe(viewLifecycleOwner) {
            // A null response is ignored, so no OTP screen opens.
            if (it != null) {
                val otpRequest = OtpVerificationRequest().apply {
                    // The claim id from the response travels in the request, which ties the OTP
                    // check to this email change.
                    emailClaimId = it.claimId
                }
                val otpFragment = OtpFragmentFactory.create(
                    "",
                    it.objectId,
                    EntryPoint.INFOUPDATE,
                    MccSource.ACCOUNT_PAGE,
                    otpRequest,
                    it.expireInSeconds,
                    it.tryAgainEnableInSeconds,
                    OperationType.EMAIL
                )

                fragmentBackStackManager.addFragment(
                    otpFragment, true
                )
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // The error value is turned into readable text using the context, then shown in an
            // alert.
            showAlert(requireContext().getErrorMessage(it))
        }

        lifecycleScope.launch {
            // Collection starts each time the fragment reaches RESUMED and is cancelled when it
            // drops below that state, so bus events posted while paused are not handled here.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // Only PhoneVerified passes the filter, and any such event closes this screen.
                    AppEventBus.events.collect(BusEventFilterCollector(FlowCollector {
                        navigateBack()
                    }))
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    AppEventBus.events.collect(UserEventFilterCollector(FlowCollector {
                    }))
                }
            }
        }

        // This is called after all observers are attached, so the loaded user flows into the
        // userInfoLiveData observer above.
        viewModel.getUserInfo()

        // One company type gets its own wording, and every other type falls back to the default
        // string. The new-email title below follows the same rule.
        binding.currentEmailTitleTextView.text = when (companyLanguageHelper.companyStore.company) {
            CompanyStore.CompanyType.MACROCENTER ->
                companyLanguageHelper.resolveString(StringResources.current_email_address_macrocenter)

            else -> companyLanguageHelper.resolveString(StringResources.current_email_address)
        }

        binding.newEmailTitleTextView.text = when (companyLanguageHelper.companyStore.company) {
            CompanyStore.CompanyType.MACROCENTER ->
                companyLanguageHelper.resolveString(StringResources.new_email_address_macrocenter)

            else -> companyLanguageHelper.resolveString(StringResources.new_email_address)
        }
    }
}
