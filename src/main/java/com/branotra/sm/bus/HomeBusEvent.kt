package com.branotra.sm.bus

/** Tells the home screen to hide its loader card. */
object HomeBusEvent : BaseEvent()
