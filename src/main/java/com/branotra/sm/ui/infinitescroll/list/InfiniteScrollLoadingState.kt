package com.branotra.sm.ui.infinitescroll.list

/** Outcome of the latest categorized-products request of InfiniteScrollViewModel (observed by InfiniteScrollItemFragment). */
sealed class InfiniteScrollLoadingState {
    object Idle : InfiniteScrollLoadingState()
    object Loading : InfiniteScrollLoadingState()
    object Success : InfiniteScrollLoadingState()
    data class Error(val throwable: Throwable?) : InfiniteScrollLoadingState()
}
