package com.branotra.sm.bus

/**
 * Asks the account screen to revert the system bars to their default look.
 */
object RevertSystemBarsEvent : BaseEvent()
