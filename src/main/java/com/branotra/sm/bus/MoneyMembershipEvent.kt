package com.branotra.sm.bus

/** The money (loyalty) membership changed: registration completed or updated. */
object MoneyMembershipEvent : BaseEvent()
