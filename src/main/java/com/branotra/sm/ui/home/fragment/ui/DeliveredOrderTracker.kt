/*
 * Looks up an order's tracking state and starts loading that order's details in a separate
 * coroutine, but only when the order is delivered and the company check passes.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.order.model.DeliveryStatusType
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.launchInScopeWithDefaults

/**
 * Invokes [com.branotra.sm.data.repository.OrderRepository.trackOrder] and, once the order is
 * delivered for a matching company, launches [OrderDetailLoader].
 */
suspend fun DeliveredOrderTracker(
    viewModel: HomeViewModel,
    id: Long
) {
    val track = viewModel.orderRepository.trackOrder(id)
    if (track.parsedCurrentDeliveryStatusType == DeliveryStatusType.DELIVERED) {
        if (CompanyTypes.isHemen(viewModel.companyStore.getCompany())) {
            // The detail load is launched and not awaited, so this function can return before it
            // finishes, and its errors go to defaultHolder.
            viewModel.launchInScopeWithDefaults(onError = defaultHolder) {
                viewModel.orderDetailLoader(id)
            }
        }
    }
}
