package com.branotra.sm.bus

/**
 * Tells the account screen its credits changed; it reloads the account.
 */
object CreditEvent : BaseEvent()
