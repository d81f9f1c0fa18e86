package com.branotra.sm.bus

/** The user left the money membership form without registering (checkout goes on without it). */
object MembershipSkippedEvent : BaseEvent()
