/*
 * Starts two network tasks for a result screen and exposes the repositories and the LiveData they
 * use. Each task is handed to a small helper that receives this view model and reads these public
 * members back from it. Both tasks start through launchInScopeWithDefaults, and only the status
 * report passes showLoading = false.
 */
package com.branotra.sm.ui.moneypay.result

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.repository.LoyaltyProgramsRepository
import com.branotra.sm.data.user.UserEdgeRepository
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.data.model.SubscriptionStatus
import com.branotra.sm.util.ext.launchInScopeWithDefaults

class MoneyPayResultViewModel(
    val userEdgeRepository: UserEdgeRepository,
    val loyaltyProgramsRepository: LoyaltyProgramsRepository
) : ScreenViewViewModel() {
    /**
     * Filled only by UserInfoLoader through postValue, so it holds no value until loadUserInfo
     * completes successfully.
     */
    val userInfoLiveData = MutableLiveData<UserInfo>()

    /** Reports the subscription outcome (with an empty message) through [SubscriptionStatusSender]. */
    fun sendSubscriptionStatus(subscriptionId: String, status: SubscriptionStatus) {
        val sender = SubscriptionStatusSender(subscriptionId, status, "", this)
        launchInScopeWithDefaults(showLoading = false) { sender.send() }
    }

    /** Loads the remote user into [userInfoLiveData] through [UserInfoLoader]. */
    fun loadUserInfo() {
        val loader = UserInfoLoader(this)
        launchInScopeWithDefaults { loader.load() }
    }
}
