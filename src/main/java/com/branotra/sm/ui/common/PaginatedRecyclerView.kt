/*
 * RecyclerView that holds paging state next to the PaginationScrollListener attached in its
 * constructor: the current page start, a loading flag, a page cap, and the load-more and
 * loading-state callbacks. Callers end each page load with setLoadingComplete and start over with
 * resetPaging. Both clear the loading flag and report false to the loading-state callback.
 */
package com.branotra.sm.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.slots.PaginationScrollListener

@StabilityInferred(parameters = 0)
class PaginatedRecyclerView : RecyclerView {

    @JvmField internal var loadMoreListener: ((Boolean) -> Unit)? = null
    @JvmField internal var loadingStateListener: ((Boolean) -> Unit)? = null
    @JvmField internal var isLoadingPage = false
    @JvmField internal var pageStart: Int = 1
    @JvmField internal var maxPageCount: Int = Int.MAX_VALUE

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attached only here, which the one-argument constructor also reaches.
        addOnScrollListener(PaginationScrollListener(this))
    }

    @JvmField internal var isPageConfig = false

    fun setIsPageConfig(isPageConfig: Boolean) {
        this.isPageConfig = isPageConfig
    }

    /**
     * If you have to scroll to a specific page you can run this func with the target page.
     */
    fun scrollToPage(page: Int) {
        // Does nothing while pageStart is still 1 or when the layout manager is not a
        // LinearLayoutManager; otherwise page 3 scrolls item 2 to the top edge.
        if (pageStart != 1) {
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(page.minus(1), 0)
        }
    }

    /** Back to the first page: not loading, no page cap (a new first-page result replaces the list). */
    fun resetPaging() {
        pageStart = 1
        isLoadingPage = false
        loadingStateListener?.invoke(false)
        maxPageCount = Int.MAX_VALUE
    }

    fun setLoadingComplete() {
        isLoadingPage = false
        loadingStateListener?.invoke(false)
    }

    fun setOnLoadingStateChanged(onLoadingStateChanged: ((Boolean) -> Unit)?) {
        loadingStateListener = onLoadingStateChanged
    }

    fun setOnLoadMoreListener(onLoadMoreListener: ((Boolean) -> Unit)?) {
        this.loadMoreListener = onLoadMoreListener
    }

    fun setMaxPageCount(maxPageCount: Int) {
        this.maxPageCount = maxPageCount
    }
}
