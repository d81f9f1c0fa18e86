package com.branotra.sm.bus

/**
 * Account data was updated; the change-email screen consumes it with no action.
 */
object AccountUpdateEvent : BaseEvent()
