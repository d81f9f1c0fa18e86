/*
 * Suspend action that registers money for the given user model. It builds the request from that
 * model, sends it, and afterwards launches a user reload, stores the model back on the view model
 * and tracks completion.
 */
package com.branotra.sm.ui.mccregistration.mccOtp

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.RegisterMoneyRequest
import com.branotra.sm.data.model.response.UpdateUserModel
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.CoroutineScope

class RegisterMoneyAction(private val basicInfo: UpdateUserModel, private val viewModel: MccOtpViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = RegisterMoneyRequest.createFromUserUpdateModel(basicInfo)
        with(NetworkResult) {
            // If getOrThrow throws, the reload, the userModel update and the completion event
            // below are all skipped.
            viewModel.moneyRepository.registerMoney(body).getOrThrow()
        }
        viewModel.launchInScopeWithDefaults(block = LoadUserInfoAction(viewModel))
        viewModel.userModel = basicInfo
        viewModel.analytics.trackEvent("Money Signup Completed")
    }
}
