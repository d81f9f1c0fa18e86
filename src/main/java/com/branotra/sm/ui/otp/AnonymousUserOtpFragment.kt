/*
 * Confirms a phone code for an anonymous checkout. onCreate reads the phone and email claims,
 * countdown durations, contact details and a serialized CreateAnonymousCheckoutRequest from
 * arguments, and onViewCreated copies them into CheckoutOtpViewModel. The lateinit fields,
 * including phoneNumber and phoneNumberClaimId from BaseBindingOtpFragment, are set only when
 * arguments exist, so onViewCreated throws if the fragment is created without them. The view
 * model's LiveData then drive the screen: countdown restarts, input clearing, and
 * AnonymousUserOtpActionHandler for checkout info and errors.
 */
package com.branotra.sm.ui.otp

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.branotra.sm.data.checkout.model.CreateAnonymousCheckoutRequest
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.OtpVerificationBinding

@AndroidEntryPoint
class AnonymousUserOtpFragment : Hilt_AnonymousUserOtpFragment() {

    val anonymousViewModel by viewModels<CheckoutOtpViewModel>()
    lateinit var emailClaimToken: String
    lateinit var emailClaimId: String
    var firstName = ""
    var lastName = ""
    var email = ""

    override fun inflateBinding(view: View) = OtpVerificationBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            phoneNumber = getString("ARG_PHONE_NUMBER").toString()
            phoneNumberClaimId = getString("ARG_PHONE_CLAIM_ID").toString()
            emailClaimToken = getString("ARG_EMAIL_CLAIM_TOKEN").toString()
            emailClaimId = getString("ARG_EMAIL_CLAIM_ID").toString()
            expirationInSeconds = getInt("ARG_EXPIRATION_IN_SECONDS")
            tryAgainInSeconds = getInt("ARG_TRY_AGAIN_IN_SECONDS")
            // From API 33 the typed getSerializable is used, and below that the deprecated one
            // with a cast. The !! throws a NullPointerException when the argument is missing or is
            // not a CreateAnonymousCheckoutRequest, so this argument is required.
            anonymousViewModel.createAnonymousCheckoutRequest = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("ARG_ANONYMOUS_CHECKOUT_REQUEST", CreateAnonymousCheckoutRequest::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable("ARG_ANONYMOUS_CHECKOUT_REQUEST") as? CreateAnonymousCheckoutRequest
            })!!
            // Missing name and email arguments fall back to empty strings, which confirmPhoneOtp
            // receives as they are.
            firstName = getString("ARG_USER_FIRST_NAME", "")
            lastName = getString("ARG_USER_LAST_NAME", "")
            email = getString("ARG_USER_EMAIL", "")
            anonymousViewModel.isDeliveryMode = getBoolean("ARG_IS_QUICK_BUY", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        anonymousViewModel.run {
            this.phoneNumber = this@AnonymousUserOtpFragment.phoneNumber
            // The argument claim id is copied only while otpSentLiveData holds no value. Once it
            // has one, a recreated view keeps the view model's current claim id.
            if (otpSentLiveData.value == null) this.phoneNumberClaimId = this@AnonymousUserOtpFragment.phoneNumberClaimId
            this.emailClaimId = this@AnonymousUserOtpFragment.emailClaimId
            this.emailClaimToken = this@AnonymousUserOtpFragment.emailClaimToken

            // Each emission restarts the expiry and resend countdown with the durations read from
            // arguments.
            observe(countdownTimer) {
                otpViewModel.startResendCountdown(expirationInSeconds, tryAgainInSeconds)
            }

            otpSentLiveData.observe(viewLifecycleOwner) {
                binding.otpInputEditText.text?.clear()
            }

            checkoutInfoLiveData.observe(viewLifecycleOwner) {
                AnonymousUserOtpActionHandler(this@AnonymousUserOtpFragment, 2)(it)
            }

            errorLiveData.observe(viewLifecycleOwner) {
                binding.otpInputEditText.text?.clear()
                AnonymousUserOtpActionHandler(this@AnonymousUserOtpFragment, 3)(it)
            }
        }

        binding.verifyButton.setOnClickListener {
            // The code is trimmed, so " 123456 " is sent as "123456".
            anonymousViewModel.confirmPhoneOtp(binding.otpInputEditText.text.toString().trim(), firstName, lastName, email)
        }

        binding.resendCodeTextView.setOnClickListener {
            anonymousViewModel.sendOtp(phoneClaimId = phoneNumberClaimId, emailClaimId = "")
        }
    }
}
