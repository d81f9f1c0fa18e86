/*
 * Handles the code step of phone login. onCreate reads the phone number, claim id, countdown
 * durations and two flags from arguments, and onViewCreated copies them into LoginOtpViewModel and
 * ties the screen to its state. Loading disables verify, errors clear the input and go to
 * LoginOtpObserver, as do timeout updates, and navigation closes this screen. Each resume logs a
 * screen view and an event.
 */
package com.branotra.sm.ui.otp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.branotra.sm.analytics.model.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.OtpVerificationBinding

@AndroidEntryPoint
class LoginOtpFragment : Hilt_LoginOtpFragment() {

    override fun inflateBinding(view: View) = OtpVerificationBinding.bind(view)

    val loginViewModel by viewModels<LoginOtpViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            phoneNumber = getString("ARG_PHONE_NUMBER", "")
            phoneNumberClaimId = getString("ARG_PHONE_CLAIM_ID", "")
            expirationInSeconds = getInt("ARG_EXPIRATION_IN_SECONDS")
            tryAgainInSeconds = getInt("ARG_TRY_AGAIN_IN_SECONDS")
            // Absent flags read as false.
            loginViewModel.isRegistered = getBoolean("ARG_FROM_SELECT_DELIVERY_ADDRESS")
            loginViewModel.isLoggedIn = getBoolean("ARG_DEEPLINK_TO_REFERRAL_SCREEN")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the SMS consent screen logs again.
        analyticsWorker.run {
            logScreenView(ScreenViewEvent.LoginOtp)
            logEvent("OTP Page Viewed")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loginViewModel.run {
            this.phoneNumber = this@LoginOtpFragment.phoneNumber
            // The claim of the code sent from the login screen, the one loginWithClaim signs in with.
            if (otpTimeoutLiveData.value == null) this.phoneNumberClaimId = this@LoginOtpFragment.phoneNumberClaimId

            loading.observe(viewLifecycleOwner) {
                binding.verifyButton.isEnabled = !it
            }

            errorState.observe(viewLifecycleOwner) {
                binding.otpInputEditText.text?.clear()
            }

            errorLiveData.observe(viewLifecycleOwner) { LoginOtpObserver(this@LoginOtpFragment, 2).invoke(it) }

            otpTimeoutLiveData.observe(viewLifecycleOwner) { LoginOtpObserver(this@LoginOtpFragment, 1).invoke(it) }

            navigationState.observe(viewLifecycleOwner) {
                // Signed in, the code screen closes: it stands among Home's screens (LoginFragment pushes it there),
                // so it leaves Home's stack where it is still on top, instead of closing Home's activity.
                if (fragmentBackStackManager.currentFragmentOrNull() === this@LoginOtpFragment) fragmentBackStackManager.popBackStack()
            }
        }

        binding.verifyButton.setOnClickListener {
            // Blank input is sent as null: "   " trims to "" and becomes null.
            loginViewModel.confirmPhoneOtp(binding.otpInputEditText.text.toString().trim().takeUnless { code -> code.isEmpty() })
        }

        binding.resendCodeTextView.setOnClickListener {
            // Passes no arguments; the number and claim the fragment set on the view model above
            // are what it holds.
            loginViewModel.sendOtp()
        }
    }
}
