package app.orders

/**
 * Both the orders list and its entries may be null.
 */
data class OrderListUiState(
    val ordersList: List<UiModel?>?,
    val isEmptySearchResponse: Boolean,
    val isEmptyTimePeriod: Boolean,
    val showOrderListFilter: Boolean,
    val quickFilterUiState: FilterChipsState,
    val searchQuery: String?,
    val isComeFromSupportPage: Boolean
)
