package com.branotra.sm.ui.moneypay.result

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.repository.LoyaltyProgramsRepository
import com.branotra.sm.data.user.UserEdgeRepository
import com.branotra.sm.data.user.model.UserInfo

/**
 * Repositories are public so UserInfoLoader and SubscriptionStatusSender can call them through
 * this view model.
 */
class MoneyPayResultViewModel(
    val userEdgeRepository: UserEdgeRepository,
    val loyaltyProgramsRepository: LoyaltyProgramsRepository
) : ScreenViewViewModel() {
    val userInfoLiveData = MutableLiveData<UserInfo>()
}
