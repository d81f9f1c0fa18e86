package com.branotra.sm.bus

/**
 * A pickup store search was requested; the search screen marks it and checks location status.
 */
object PickupStoreBusEvent : BaseEvent()
