/*
 * Returns the orders still awaiting a rating for a logged-in user when the rate-and-review remote
 * flag allows it, and an empty list otherwise.
 */
package com.branotra.sm.data.home.domain

import app.company.RemoteConfig
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.response.order.SimpleOrderFeedback
import com.branotra.sm.data.repository.OrderRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.model.UserInfo.Companion.isLoggedIn
import com.branotra.sm.util.ext.isTrueString
import com.branotra.sm.util.ext.orTrue

class GetUnratedOrdersUseCase(
    private val orderRepository: OrderRepository,
    private val getUserUseCase: GetUserUseCase
) {
    /**
     *  1- Get user info, check session is active
     *  2- Check rate and review enabled in remote
     */
    suspend fun execute(): List<SimpleOrderFeedback> {
        val userInfo = NetworkResult.getOrThrow(getUserUseCase.getUserNetworkResult())

        // A missing rateAndReviewEnabled key gives null from the safe call, which orTrue counts as
        // enabled. So only a logged-out user or a config value that is not a true string skips the
        // repository.
        return if (userInfo.isLoggedIn() && RemoteConfig.configMap["rateAndReviewEnabled"]?.isTrueString().orTrue()) {
            return orderRepository.getUnratedOrders()
        } else {
            emptyList()
        }
    }
}
