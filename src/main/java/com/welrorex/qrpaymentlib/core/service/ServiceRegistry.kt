package com.welrorex.qrpaymentlib.core.service

/**
 * ServiceRegistry is responsible for managing and resetting all registered services.
 * */
internal object ServiceRegistry {

    private val services: MutableList<BaseResettableService> = mutableListOf()

    fun register(service: BaseResettableService) {
        // A service registered twice is still reset only once per resetAll.
        if (!services.contains(service)) services.add(service)
    }

    fun resetAll() {
        services.forEach { it.reset() }
    }

}
