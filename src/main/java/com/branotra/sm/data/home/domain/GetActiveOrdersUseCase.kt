/*
 * Returns the current user's active orders, or an empty list when the user is not logged in or the
 * selected company is Kurban or Electronic.
 */
package com.branotra.sm.data.home.domain

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.repository.OrderRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.model.UserInfo.Companion.isLoggedIn
import com.branotra.sm.util.ext.isElectronic
import com.branotra.sm.util.ext.isKurban

class GetActiveOrdersUseCase(
    private val orderRepository: OrderRepository,
    private val companyStore: CompanyStore,
    private val getUserUseCase: GetUserUseCase
) {
    suspend fun execute(): List<OrderInfo> {
        // The user lookup runs even for Kurban and Electronic companies, because it comes before
        // the company checks.
        val user = NetworkResult.getOrThrow(getUserUseCase.getUserNetworkResult())
        return if (!user.isLoggedIn() || companyStore.company.isKurban() || companyStore.company.isElectronic())
            emptyList()
        else
            orderRepository.getActiveOrders()
    }
}
