package com.branotra.sm.bus

/**
 * Posted once the user's e-mail address has been verified (the verify e-mail screen's success).
 */
object EmailVerified : BaseEvent()
