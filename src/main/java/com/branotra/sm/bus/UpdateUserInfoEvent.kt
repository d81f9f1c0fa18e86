package com.branotra.sm.bus

/** The user's info changed; the order-completed screen hides its info card. */
data object UpdateUserInfoEvent : BaseEvent()
