package com.branotra.sm.bus

/**
 * Posted when a request failed its certificate check; the splash screen then shows the
 * certificate error.
 */
object SslErrorEvent : BaseEvent()
