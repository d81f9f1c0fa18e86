package ui.action

/** The list was scrolled to its end: load the next page. */
object LoadMoreEvent : OrderListEvent()
