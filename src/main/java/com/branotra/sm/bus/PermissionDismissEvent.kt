package com.branotra.sm.bus

/** The notification permission screen was closed. */
object PermissionDismissEvent : BaseEvent()
