/*
 * Fetches recommendations for the request, adds their dynamic pages to newsParts, and then
 * publishes that same collection to newsLiveData.
 */
package com.branotra.sm.ui.cms.search

import com.branotra.sm.data.model.request.MayaRecommendationRequest

internal suspend fun CmsSearchViewModel.fetchData(request: MayaRecommendationRequest) {
    val pageList = pageRepository.getMayaRecommendations(request)
    val collection = newsParts
    // Pages are appended to the existing newsParts, so each call grows the list instead of
    // replacing it.
    collection.addAll(pageList.dynamicPages)
    newsLiveData.value = collection
}
