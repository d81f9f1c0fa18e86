/*
 * Handles the code step of registration. onCreate reads the phone number, email, both claims,
 * countdown durations and flags from arguments, and onViewCreated copies them into
 * RegisterOtpViewModel. A referral event from AppEventBus can turn both flags on later, while the
 * view lives. An emission of userInfoLiveData finishes the host activity, a resend restarts the
 * countdown, and an error clears the input.
 */
package com.branotra.sm.ui.otp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.FromReferralEvent
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.OtpVerificationBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterOtpFragment : Hilt_RegisterOtpFragment() {

    override fun inflateBinding(view: View) = OtpVerificationBinding.bind(view)

    val registerViewModel by viewModels<RegisterOtpViewModel>()
    lateinit var emailClaimToken: String
    lateinit var emailClaimId: String
    var permitContact = false
    /**
     * Set only when arguments exist. onViewCreated reads it, so the fragment needs arguments.
     */
    lateinit var email: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            phoneNumber = getString("ARG_PHONE_NUMBER", "")
            email = getString("ARG_EMAIL", "")
            phoneNumberClaimId = getString("ARG_PHONE_NUMBER_CLAIM_ID", "")
            emailClaimId = getString("ARG_EMAIL_CLAIM_ID", "")
            emailClaimToken = getString("ARG_EMAIL_CLAIM_TOKEN", "")
            expirationInSeconds = getInt("ARG_EXPIRATION_IN_SECONDS")
            tryAgainInSeconds = getInt("ARG_TRY_AGAIN_IN_SECONDS")
            permitContact = getBoolean("ARG_PERMIT_CONTACT")
            // Absent flags read as false until a referral event sets both.
            registerViewModel.shouldNavigateHome = getBoolean("ARG_FROM_SELECT_DELIVERY_ADDRESS")
            registerViewModel.isOtpSent = getBoolean("ARG_FROM_REFERRAL_DEEPLINK")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerViewModel.run {
            this.phoneNumber = this@RegisterOtpFragment.phoneNumber
            this.email = this@RegisterOtpFragment.email
            // The argument claim id is copied only while resendTimerLiveData holds no value, so
            // after a resend a recreated view keeps the view model's claim.
            if (resendTimerLiveData.value == null) this.phoneNumberClaimId = this@RegisterOtpFragment.phoneNumberClaimId
            this.emailClaimId = this@RegisterOtpFragment.emailClaimId
            this.emailClaimToken = this@RegisterOtpFragment.emailClaimToken
            isPhoneRegistration = permitContact

            // Collects for the view's lifecycle. A referral deeplink event
            // sets both isOtpSent and shouldNavigateHome to true, overriding the values read from
            // arguments.
            viewLifecycleOwner.lifecycleScope.launch {
                AppEventBus.busFlow.collect {
                    // Other event types pass through without effect.
                    when (it) {
                        is FromReferralEvent -> {
                            isOtpSent = true
                            shouldNavigateHome = true
                        }
                    }
                }
            }

            userInfoLiveData.observe(viewLifecycleOwner) {
                // The value is not read; any emission closes the activity holding this screen.
                activity?.finish()
            }

            resendTimerLiveData.observe(viewLifecycleOwner) {
                otpViewModel.startResendCountdown(expirationInSeconds, tryAgainInSeconds)
            }

            errorLiveData.observe(viewLifecycleOwner) {
                binding.otpInputEditText.text?.clear()
            }
        }
        binding.verifyButton.setOnClickListener {
            // Sends the view model's claim id, the one the guard above keeps across recreation,
            // not the fragment's argument value.
            registerViewModel.confirmPhoneOtp(binding.otpInputEditText.text.toString().trim(), registerViewModel.phoneNumberClaimId)
        }
        binding.resendCodeTextView.setOnClickListener {
            registerViewModel.sendOtp()
        }
    }
}
