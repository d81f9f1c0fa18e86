package com.branotra.sm.bus

/** The login state changed: the home redraws its region card and reloads. */
object LoginStateEvent : BaseEvent()
