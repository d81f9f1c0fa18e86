/*
 * Loads referral info and account custom text for the referral screen, and reports a referral code
 * click. Each call launches its own coroutine through launchInScopeWithDefaults. The loaded
 * results land in LiveData for the fragment to observe.
 */
package com.branotra.sm.ui.account.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.UserEdgeRepository
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.data.user.domain.AccountPageGetCustomTextUseCase
import com.branotra.sm.data.user.domain.invoke
import com.branotra.sm.data.user.model.AccountPageCustomTextModel
import com.branotra.sm.data.user.model.agreement.referral.ReferralCodeRequest
import com.branotra.sm.data.user.model.agreement.referral.ReferralResponse
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.navigation.UniqueIdGenerator
import app.ui.misc.ScreenViewViewModel

class ReferralViewModel(
    val userRepository: UserRepository,
    val userEdgeRepository: UserEdgeRepository,
    val referrerTracker: UniqueIdGenerator,
    val accountCustomTextUseCase: AccountPageGetCustomTextUseCase
) : ScreenViewViewModel() {

    /**
     * Public and mutable, unlike customText; it holds the latest response set by getReferral.
     */
    val referralResponse: MutableLiveData<ReferralResponse> = MutableLiveData()
    /**
     * A read-only view of customTextData, so observers cannot write to it.
     */
    val customText: LiveData<AccountPageCustomTextModel>
        get() = customTextData
    private val customTextData: MutableLiveData<AccountPageCustomTextModel> = MutableLiveData()


    fun getReferral() {
        launchInScopeWithDefaults {
            val referralResponse = NetworkResult.getOrThrow(userRepository.getReferralInfo())
            // The this@ qualifier is needed because the local val shadows the property. The value
            // is written with setValue, which LiveData allows only on the main thread.
            this@ReferralViewModel.referralResponse.value = referralResponse
        }
    }

    fun getAccountCustomText() = launchInScopeWithDefaults {
        customTextData.value = accountCustomTextUseCase()
    }

    fun sendReferralClick(code: String) = launchInScopeWithDefaults {
        val request = ReferralCodeRequest(code)
        val response = NetworkResult.getOrThrow(userEdgeRepository.referralClick(request))
        // Nothing is returned to the caller; the response's event id is converted to Long and
        // pushed to referrerTracker.
        referrerTracker.pushId(response.referrerEventId.toLong())
    }
}
