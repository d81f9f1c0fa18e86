/*
 * Fetches referral stats from the user repository and publishes them through
 * referralStatsLiveData, which the stats screen observes.
 */
package com.branotra.sm.ui.account.referral.statsscreen

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.data.user.model.agreement.referral.ReferralStatsResponse
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui.misc.ScreenViewViewModel

@HiltViewModel
class ReferralStatsViewModel @Inject constructor(
    val userRepository: UserRepository,
) : ScreenViewViewModel() {

    val referralStatsLiveData = MutableLiveData<ReferralStatsResponse>()

    fun fetchReferralStats() {
        launchInScopeWithDefaults {
            // The value is set only after getOrThrow returns, so if it throws, the LiveData keeps
            // its previous value.
            val result: ReferralStatsResponse = NetworkResult.getOrThrow(userRepository.getReferralStatsInfo())
            referralStatsLiveData.value = result
        }
    }
}
