package ui.action

/**
 * A query has been typed to the search box.
 */
data class SearchQueryChangeAction(
    val query: String
) : OrderListEvent()
