/*
 * Holds the referral stats screen's state, with the user repository and the custom-text use case
 * injected by Hilt. fetchCustomText fills customTextData, which is also exposed as
 * customTextObservable. referralStatsData is only written from outside, by the fragment after its
 * load.
 */
package com.branotra.sm.ui.food.referral.stats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.data.user.domain.AccountPageGetCustomTextUseCase
import com.branotra.sm.data.user.domain.invoke
import com.branotra.sm.data.user.model.agreement.referral.ReferralStatsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReferralStatsViewModel @Inject constructor(
    val userRepository: UserRepository,
    val customTextUseCase: AccountPageGetCustomTextUseCase,
) : ScreenViewViewModel() {
    val customTextData = MutableLiveData<Any>()
    val customTextObservable: LiveData<Any> = customTextData
    val referralStatsData = MutableLiveData<ReferralStatsResponse>()

    suspend fun fetchCustomText() {
        // LiveData's value setter must run on the main thread, so callers must resume this
        // function there.
        customTextData.value = customTextUseCase()
    }

}
