package com.branotra.sm.bus

/**
 * Posted by DemandFormResultHandler after a demand form is sent; the account screen restarts its timed visibility toggle.
 */
object BusAccountEvent : BaseEvent()
