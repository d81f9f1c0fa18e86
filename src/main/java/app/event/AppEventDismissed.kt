package app.event

/** The screen asks its fragment to close (back). */
object AppEventDismissed : AppEvent()
