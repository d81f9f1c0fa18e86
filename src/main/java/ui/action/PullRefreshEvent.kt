package ui.action

/** The empty list's button: go to the home screen. */
object PullRefreshEvent : OrderListEvent()
