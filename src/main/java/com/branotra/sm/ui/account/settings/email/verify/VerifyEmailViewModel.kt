/*
 * Runs email verification in two steps: sendVerificationMail stores the server's response in
 * verificationResult, and verifyOtp later reads the claim id from that stored response to submit
 * the code, emitting singleEvent once the claim call completes. Both coroutines run in
 * viewModelScope, and anything they throw goes to errorOccurred instead of escaping the scope.
 */
package com.branotra.sm.ui.account.settings.email.verify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.SendVerificationMailRequest
import com.branotra.sm.data.model.response.VerificationMailResponse
import com.branotra.sm.data.repository.ClaimRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.events.UnitLiveData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.ui.misc.ScreenViewViewModel

@HiltViewModel
class VerifyEmailViewModel @Inject constructor(
    val claimRepository: ClaimRepository
) : ScreenViewViewModel() {
    val singleEvent = UnitLiveData()
    val verificationResult = MutableLiveData<VerificationMailResponse>()
    val sendResult = MutableLiveData<Any>()

    fun sendVerificationMail(email: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> errorOccurred(e) }) {
            // postValue hands the value to the main thread later, so verificationResult.value can
            // stay unchanged for a moment after the request finishes.
            verificationResult.postValue(
                NetworkResult.getOrThrow(claimRepository.sendVerificationMail(SendVerificationMailRequest(email)))
            )
        }
    }

    fun verifyOtp(otp: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> errorOccurred(e) }) {
            // The claim id comes from a previously sent verification mail
            val verificationMailResponse = verificationResult.value ?: return@launch
            val claimId = verificationMailResponse.claimId ?: return@launch
            NetworkResult.throwError(claimRepository.claimMail(claimId, otp))
            // Reached only if throwError returns normally; if it throws, the handler calls
            // errorOccurred and no event is emitted.
            singleEvent.emit()
        }
    }
}
