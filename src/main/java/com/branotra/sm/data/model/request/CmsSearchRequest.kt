/*
 * Describes one page of a search query, with page numbers starting at 1 and twenty items per page
 * by default.
 */
package com.branotra.sm.data.model.request

data class CmsSearchRequest(
    val queryText: String? = null,
    val pageNumber: Int = 1,
    val pageSize: Int = 20
) {
    /**
     * Returns true for a request built with default arguments, because pageNumber defaults to 1.
     */
    fun isFirstPage(): Boolean = pageNumber == FIRST_PAGE_NUMBER

    companion object {
        const val DEFAULT_PAGE_SIZE = 20
        const val DEFAULT_NEWS_PAGE_SIZE = 5
        const val FIRST_PAGE_NUMBER = 1
    }
}
