package com.branotra.sm.ui.productlist

/**
 * Loads the click-and-collect custom text into its live data.
 */
internal suspend fun ProductListViewModel.loadClickAndCollectText() {
    // Suspends until the use case returns, then replaces the live value.
    selectedItemLive.value = clickAndCollectTextUseCase()
}
