package com.branotra.sm.ui.serviceselection.search

import com.branotra.sm.database.model.ProductSearch

/**
 * What ProductSearchesViewModel tells the search screen through uiStateFlow.
 */
sealed class RequestResponse

/** The saved searches of the current company, newest first as the database gives them. */
data class ProductSearchesSearchesListData(val data: List<ProductSearch>) : RequestResponse()

/** The trend keywords to show as chips. */
data class ProductSearchesTrendKeywordsResultData(val items: List<String>) : RequestResponse()

data object ProductSearchesShowLoading : RequestResponse()

data object ProductSearchesHideLoading : RequestResponse()
