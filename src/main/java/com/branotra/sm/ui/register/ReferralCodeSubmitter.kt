/*
 * Wraps a referral code in a ReferralCodeRequest, sends it through the user repository and passes
 * the result to NetworkResult.throwError; nothing is returned or stored.
 */
package com.branotra.sm.ui.register

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.agreement.referral.ReferralCodeRequest

class ReferralCodeSubmitter(
    private val referralCode: String,
    private val viewModel: RegisterViewModel,
) {
    suspend fun submit() {
        val result = viewModel.userRepository.setReferralCode(referralCodeRequest = ReferralCodeRequest(referralCode = referralCode))
        NetworkResult.throwError(result)
    }
}
