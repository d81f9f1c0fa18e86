package com.branotra.sm.bus

/** The cart's store or delivery point changed (pickup store screens); the cart screen resets its stack. */
data object CartUpdateEvent : BaseEvent()
