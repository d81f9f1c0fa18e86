package com.branotra.sm.bus

/** Posted when a BusEventDeepLink is opened. */
object DeepLinkBusEvent : BaseEvent()
