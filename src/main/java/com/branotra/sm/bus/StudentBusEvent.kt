package com.branotra.sm.bus

/**
 * Student verification state changed; the student verification screen reacts to it.
 */
object StudentBusEvent : BaseEvent()
