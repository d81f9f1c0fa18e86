/*
 * Search screen snapshot: the typed query (nullable) and the loading indicator's visibility.
 */
package com.branotra.sm.ui.gartaro.search

data class UiState(
    val query: String?,
    val isLoading: LoadingVisibility
)
