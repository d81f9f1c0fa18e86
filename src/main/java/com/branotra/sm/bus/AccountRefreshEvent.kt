package com.branotra.sm.bus

/**
 * Asks the account screen to reload the account.
 */
object AccountRefreshEvent : BaseEvent()
