package com.branotra.sm.bus

/**
 * Posted when the star discount has ended: its countdown finished or the back end reports it over.
 */
object StarDiscountExpiredEvent : BaseEvent()
