package com.branotra.sm.bus

/**
 * Asks the pickup store list to refresh its stores.
 */
object StoresRefreshEvent : BaseEvent()
