package ui.action

/** The past time period chosen in the filter, as a month count. */
data class FilterSelectedEvent(val filterIndex: Int) : OrderListEvent()
