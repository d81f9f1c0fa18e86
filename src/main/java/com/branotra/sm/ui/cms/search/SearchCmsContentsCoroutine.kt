/*
 * Runs a CMS search and publishes the accumulated results, along with the counts the response
 * reports.
 */
package com.branotra.sm.ui.cms.search

import com.branotra.sm.data.model.request.CmsSearchRequest

internal suspend fun CmsSearchViewModel.searchCmsContentsCoroutine(request: CmsSearchRequest) {
    val response = pageRepository.searchCmsContents(request)
    this.response = response
    // Appends rather than replaces, so repeated calls grow resultParts page by page.
    resultParts += response.dynamicPages
    totalPageNumber = response.hitCount
    pageSize = response.pageCount
    resultsLiveData.value = resultParts
}
