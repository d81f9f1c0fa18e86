package com.branotra.sm.bus

/** Asks the cart screen to continue its checkout (CartBusCollector kind 0). */
data object CartBusEvent : BaseEvent()
