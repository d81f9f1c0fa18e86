package ui.action

/**
 * A query has been typed to the search box.
 */
data class OnQueryChange(
    val query: String
) : OrderListEvent()
