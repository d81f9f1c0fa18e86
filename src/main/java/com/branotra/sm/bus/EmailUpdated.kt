package com.branotra.sm.bus

/** Posted when the user's e-mail address was changed (the change e-mail screen closes). */
object EmailUpdated : BaseEvent()
