/*
 * An OTP screen for confirming a new phone number. onCreate reads the claim IDs, the phone number
 * and the timer values from the arguments and seeds the ResetPhoneNumberViewModel with them.
 * onViewCreated then wires the observers and the buttons. Verify sends the user's input to
 * confirmResetPhoneNumber. Resend calls getOtpCode, whose result comes back through
 * resetStatusLiveData and resets the timer. A value on userLiveData means success: the input is
 * marked successful, an alert appears and the screen pops itself. An error shows as an error state
 * on the input.
 */
package com.branotra.sm.ui.otp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.branotra.sm.util.ext.getErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.OtpVerificationBinding

@AndroidEntryPoint
class ResetPhoneNumberOtpFragment : Hilt_ResetPhoneNumberOtpFragment() {

    /**
     * Both fields are set in onCreate from the arguments before any listener can read them.
     */
    lateinit var emailClaimId: String
    lateinit var emailClaimToken: String
    val viewModel : ResetPhoneNumberViewModel by viewModels()

    override fun inflateBinding(view: View): ViewBinding = OtpVerificationBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read in onCreate and copied into the view model below; a missing string
        // becomes empty and a missing int becomes 0.
        expirationInSeconds = requireArguments().getInt("EXPIRATION_IN_SECONDS")
        tryAgainInSeconds = requireArguments().getInt("ARG_TRY_AGAIN_IN_SECONDS")
        phoneNumberClaimId = requireArguments().getString("PHONE_NUMBER_CLAIM_ID", "")
        phoneNumber = requireArguments().getString("PHONE_NUMBER", "")
        emailClaimId = requireArguments().getString("EMAIL_CLAIM_ID", "")
        emailClaimToken = requireArguments().getString("EMAIL_CLAIM_TOKEN", "")
        // These fields are copied from the arguments only until a resend set the view model's own.
        if (viewModel.resetStatusLiveData.value == null) {
            viewModel.phoneNumber = phoneNumber
            viewModel.phoneNumberClaimId = phoneNumberClaimId
            viewModel.emailClaimId = emailClaimId
            viewModel.emailClaimToken = emailClaimToken
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.userLiveData.observe(viewLifecycleOwner) {
            updateUserInputStatus(TextInputStatus.Success)
            showAlert(getString(com.branotra.sm.R.string.you_have_successfully_changed_your_phone_number))
            // The screen removes itself from the back stack once the phone number change succeeds.
            fragmentBackStackManager.pop(false)
        }
            // The pair holds the expiration first and the retry wait second, as posted by
            // sendResetPhoneOtp. The timer visibility is then refreshed from these two values.
            viewModel.resetStatusLiveData.observe(viewLifecycleOwner) {
            expirationInSeconds = it.first
            tryAgainInSeconds = it.second
            updateVerificationTimerVisibility()
        }
            viewModel.errorLiveData.observe(viewLifecycleOwner) {
            updateUserInputStatus(TextInputStatus.Error(error = requireContext().getErrorMessage(it)))
        }
        (binding as OtpVerificationBinding).verifyButton.setOnClickListener {
            viewModel.confirmResetPhoneNumber(userInput)
        }

        (binding as OtpVerificationBinding).resendCodeTextView.setOnClickListener {
            // Resending reuses the view model's email claim and phone number, not the fragment's
            // copies.
            viewModel.getOtpCode()
        }
    }
}
