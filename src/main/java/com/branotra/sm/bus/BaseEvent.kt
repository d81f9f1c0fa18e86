package com.branotra.sm.bus

/**
 * Base of the bus events written as Kotlin data classes; they are posted through AppEventBus.post
 * like every other BusEvent9.
 */
abstract class BaseEvent : BusEvent9()
