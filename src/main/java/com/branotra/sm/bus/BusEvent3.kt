package com.branotra.sm.bus

/**
 * Bus event handled by the food screen's event collector.
 */
object BusEvent3 : BaseEvent()
