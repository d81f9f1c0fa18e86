package com.branotra.sm.bus

/**
 * Bus event handled by the order detail screen.
 */
object OrderDetailBusEvent : BaseEvent()
