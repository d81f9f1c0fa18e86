package com.branotra.sm.bus

/**
 * Tells the account screen a login happened; it reloads the account.
 */
object BusLoginEvent : BaseEvent()
