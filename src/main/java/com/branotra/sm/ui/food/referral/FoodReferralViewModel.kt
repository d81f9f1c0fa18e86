/*
 * Loads the referral data and the custom account texts for the referral screen, and records invite
 * clicks. Each method launches its work through launchInScopeWithDefaults. Results reach the UI
 * only through the two MutableLiveData fields. The exception is referralClick, which instead
 * pushes the returned event id to the UniqueIdGenerator. NetworkResult.getOrThrow turns a failed
 * response into an exception inside the launched block, so on failure no value is set.
 */
package com.branotra.sm.ui.food.referral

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
import dagger.hilt.android.lifecycle.HiltViewModel
import app.navigation.UniqueIdGenerator
import app.ui.misc.ScreenViewViewModel
import javax.inject.Inject

@HiltViewModel
class FoodReferralViewModel @Inject constructor(
    val userRepository: UserRepository,
    val userEdgeRepository: UserEdgeRepository,
    val referrerTracker: UniqueIdGenerator,
    val customTextUseCase: AccountPageGetCustomTextUseCase,
) : ScreenViewViewModel() {
    /**
     * The fragment takes the code from referralInfo, so this is only called once getReferralInfo
     * has produced a value.
     */
    fun referralClick(code: String) {
        launchInScopeWithDefaults {
            val response = userEdgeRepository.referralClick(ReferralCodeRequest(code))
            val referrerEventIdResponse = NetworkResult.getOrThrow(response)
            referrerTracker.pushId(referrerEventIdResponse.referrerEventId.toLong())
        }
    }

    /**
     * Holds no value until the first load succeeds. The fragment reads it directly in its click
     * handlers instead of observing it.
     */
    val referralInfo = MutableLiveData<ReferralResponse>()
    fun getReferralInfo() {
        launchInScopeWithDefaults {
            val response = userRepository.getReferralInfo()
            referralInfo.value = NetworkResult.getOrThrow(response)
        }
    }

    val customText = MutableLiveData<AccountPageCustomTextModel?>()
    /**
     * A read-only view of customText that the fragment observes, so only the view model can set
     * it.
     */
    val customTextLiveData: LiveData<AccountPageCustomTextModel?> = customText
    fun getCustomText() {
        launchInScopeWithDefaults {
            // A null result from the use case is published as is, which clears the fragment's
            // header and info texts.
            customText.value = customTextUseCase()
        }
    }
}
