package app.actions3

/**
 * Closes the quick filter sheet (after its filters were applied or reset).
 */
object QuickFilterDismissEvent : FilterEvent()
