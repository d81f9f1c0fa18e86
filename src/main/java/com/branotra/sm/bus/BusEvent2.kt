package com.branotra.sm.bus

/**
 * Asks the pickup store map to refresh its stores.
 */
object BusEvent2 : BaseEvent()
