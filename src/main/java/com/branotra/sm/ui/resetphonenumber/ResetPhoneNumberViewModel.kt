/*
 * Holds the reset-phone-number screen's state: the fragment stores the ResetPhoneNumberRequest
 * here, and sending an OTP publishes the response together with that request's claim id and token.
 */
package com.branotra.sm.ui.resetphonenumber

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.data.model.request.ResetPhoneNumberRequest
import com.branotra.sm.data.model.response.OtpResponse
import com.branotra.sm.data.user.UserEdgeRepository
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ResetPhoneNumberViewModel @Inject constructor(
    val userEdgeRepository: UserEdgeRepository,
) : ScreenViewViewModel() {
    val verifyResultLiveData = MutableLiveData<Any>()
    val otpSentLiveData = MutableLiveData<Triple<OtpResponse, String, String>>()
    /**
     * Must be assigned before the success path of sendOtpForResetPhoneNumber reads it, or the
     * lateinit access throws.
     */
    lateinit var resetPhoneNumberRequest: ResetPhoneNumberRequest

    fun sendOtpForResetPhoneNumber(request: PhoneAuthRequest) {
        launchInScopeWithDefaults {
            val result = userEdgeRepository.sendOtpForResetPhoneNumber(request)
            if (result is NetworkResult.Success) {
                val otpResponse = result.data
                if (otpResponse != null) {
                    // Posts only on a Success carrying non-null data; the Triple is (response,
                    // claimId, token).
                    otpSentLiveData.value = Triple(otpResponse, resetPhoneNumberRequest.claimId, resetPhoneNumberRequest.token)
                }
            }
            // Runs after the success branch, so every result, successful or not, still reaches
            // getOrThrow.
            NetworkResult.getOrThrow(result)
        }
    }
}
