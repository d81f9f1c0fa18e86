package com.branotra.sm.bus

/**
 * Base of the bus events the settings screen listens for (TypedEventFilterCollector lets only
 * these through). No event of this type is declared yet.
 */
abstract class TypedBusEvent : BaseEvent()
