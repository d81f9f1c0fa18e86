/*
 * Keeps one nullable ResponseNetworkError in a singleton that registers itself with
 * ServiceRegistry when first initialized; reset sets it back to null.
 */
package com.welrorex.qrpaymentlib.core.manager

import com.welrorex.qrpaymentlib.core.service.BaseResettableService
import com.welrorex.qrpaymentlib.core.service.ServiceRegistry
import com.welrorex.qrpaymentshared.domain.network.ResponseNetworkError

internal object CancelRebateManager : BaseResettableService() {
    var responseData: ResponseNetworkError? = null

    init {
        // Register with service registry
        ServiceRegistry.register(this)
    }

    override fun reset() {
        responseData = null
    }
}
