package com.branotra.sm.ui.authentication

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.agreement.referral.ReferralCodeRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the referral code to the user repository and throws if the call failed.
 *
 */
internal class SetReferralCodeContinuation(
    private val referralCode: String,
    private val viewModel: AuthViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = ReferralCodeRequest(referralCode)
        val response = viewModel.userRepository.setReferralCode(request)
        // Only a failure matters here: it is thrown, and a successful response is not read
        // further.
        NetworkResult.throwError(response)
    }
}
