/*
 * Runs the reset-phone-number screen. It loads a ResetPhoneNumberRequest from the arguments into
 * the view model and immediately asks the repository to verify the emailed code. When the verify
 * button is pressed, it requests an OTP for the typed number. Three view-model streams feed
 * handlers. A flag recorded in onCreate controls whether the status bar is tinted while this
 * screen lives.
 */
package com.branotra.sm.ui.resetphonenumber

import android.os.Bundle
import android.view.View
import androidx.appcompat.R
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.branotra.sm.data.model.EmailVerifyRequest
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.data.model.request.ResetPhoneNumberRequest
import com.branotra.sm.ui.authentication.AuthenticationFragment
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.setStatusBarColor
import com.branotra.sm.util.ext.setStatusBarColorRes
import dagger.hilt.android.AndroidEntryPoint
import eg.UpdatePhoneNumberFragmentBinding
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import watchers.PhoneNumberTextWatcher
import kotlin.properties.Delegates

@AndroidEntryPoint
class ResetPhoneNumberFragment : Hilt_ResetPhoneNumberFragment<UpdatePhoneNumberFragmentBinding>(LayoutIds.fragment_update_phone_number) {

    val viewModel: ResetPhoneNumberViewModel by viewModels()
    /**
     * Set in onCreate and read later in onViewCreated and onDestroy; the notNull delegate throws
     * if it is read before onCreate assigns it.
     */
    private var hasAuthenticationFragmentInBackstack by Delegates.notNull<Boolean>()

    override fun inflateBinding(view: View): ViewBinding = UpdatePhoneNumberFragmentBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentList = requireActivity().supportFragmentManager.fragments
        // True when any fragment currently held by the activity's fragment manager is an
        // AuthenticationFragment, checked once at creation.
        hasAuthenticationFragmentInBackstack = fragmentList.any { fragment -> fragment is AuthenticationFragment }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Restores a transparent status bar only in the same case where onViewCreated tinted it
        // with the primary color.
        if (hasAuthenticationFragmentInBackstack) activity?.setStatusBarColorRes(ColorResources.transparent)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitleRes(StringResources.screen_reset_phone_number)
        viewModel.let { vm ->
            vm.resetPhoneNumberRequest = requireArguments().getSerializable(ARG_RESET_PHONE_NUMBER_REQUEST) as ResetPhoneNumberRequest
            // Maps claimId and token onto emailClaimId and emailClaimToken; this runs on every
            // view creation, so the verify call repeats if the view is rebuilt.
            val experiment = EmailVerifyRequest().apply {
                email = vm.resetPhoneNumberRequest.email
                code = vm.resetPhoneNumberRequest.code
                emailClaimId = vm.resetPhoneNumberRequest.claimId
                emailClaimToken = vm.resetPhoneNumberRequest.token
            }
            vm.launchInScopeWithDefaults { vm.userEdgeRepository.verifyResetPasswordMail(experiment) }
        }
        binding.phoneNumberEditText.addTextChangedListener(PhoneNumberTextWatcher())
        binding.verifyButton.setOnClickListener {
            val request = PhoneAuthRequest().apply {
                // Spaces are stripped before sending, e.g. "555 123 4567" becomes "5551234567".
                phoneNumber = binding.phoneNumberEditText.text.toString().replace(" ", "")
                emailClaimId = viewModel.resetPhoneNumberRequest.claimId
                emailClaimToken = viewModel.resetPhoneNumberRequest.token
            }
            viewModel.sendOtpForResetPhoneNumber(request)
        }

        if (hasAuthenticationFragmentInBackstack) {
            val primaryColor = getThemeAttrValue(R.attr.colorPrimary, requireContext())
            requireActivity().setStatusBarColor(primaryColor, true)
        }

        viewModel.let { vm ->
            vm.errorLiveData.observe(viewLifecycleOwner) { ResetPhoneNumberResultHandler(this, 0).invoke(it) }
            vm.verifyResultLiveData.observe(viewLifecycleOwner) { ResetPhoneNumberResultHandler(this, 1).invoke(it) }
            vm.otpSentLiveData.observe(viewLifecycleOwner) { ResetPhoneNumberResultHandler(this, 2).invoke(it) }
        }
    }

    companion object {
        const val ARG_RESET_PHONE_NUMBER_REQUEST = "ARG_RESET_PHONE_NUMBER_REQUEST"
    }


}
