/*
 * Wraps DynamicPageService for page content, page parts, favorite pages, recommendations, click
 * reporting and CMS search, and adds no logic of its own. The four lookup methods return RxJava
 * Singles, each passed through buildSingleOperator. The other four are suspend functions that
 * unwrap the service result with getDataOrThrow. Callers therefore pick subscription or coroutine
 * style by the method they call.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.DynamicPageService
import com.branotra.sm.data.cms.CmsModel
import com.branotra.sm.data.model.request.CmsSearchRequest
import com.branotra.sm.data.model.request.DynamicPagePartIdRequest
import com.branotra.sm.data.model.request.MayaRecommendationRequest
import com.branotra.sm.data.model.response.CmsSearchResponse
import com.branotra.sm.data.model.response.DynamicContent
import com.branotra.sm.data.model.response.DynamicPage
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.model.response.MayaRecommendationsResponse
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.util.ext.buildSingleOperator
import com.branotra.sm.util.ext.getDataOrThrow
import io.reactivex.Single

class DynamicPageRepository(private val dynamicPageService: DynamicPageService) {
    /**
     * The nullable id goes to the service unchanged, and nothing here checks it for null.
     */
    fun getDynamicPageById(id: Long?): Single<DynamicContent> {
        return dynamicPageService.getDynamicPageById(id).buildSingleOperator()
    }

    fun getDynamicPageByPrettyName(name: String): Single<CmsModel> {
        return dynamicPageService.getDynamicPageByPrettyName(name).buildSingleOperator()
    }

    fun getDynamicPageParts(name: String): Single<DynamicPagePart> {
        return dynamicPageService.getDynamicPageParts(name).buildSingleOperator()
    }

    /**
     * categoryIds defaults to null, so callers that omit it send a null filter to the service
     * rather than an empty list.
     */
    fun getDynamicPagePartsAsList(name: String, categoryIds: List<Long>? = null): Single<List<DynamicPagePart>> {
        return dynamicPageService.getDynamicPagePartsAsList(name, categoryIds).buildSingleOperator()
    }

    /**
     * offset and limit are forwarded as given, with no range check here.
     */
    suspend fun getFavoriteDynamicPages(offset: Int, limit: Int): List<DynamicPage> {
        return dynamicPageService.getFavoriteDynamicPages(offset, limit).getDataOrThrow()
    }

    suspend fun getMayaRecommendations(request: MayaRecommendationRequest): MayaRecommendationsResponse {
        return dynamicPageService.getMayaRecommendations(request).getDataOrThrow()
    }

    /**
     * Reports a click on a page part and returns the response unwrapped by getDataOrThrow.
     */
    suspend fun onDynamicPagePartClick(request: DynamicPagePartIdRequest): ReferrerEventIdResponse {
        return dynamicPageService.onDynamicPagePartClick(request).getDataOrThrow()
    }

    suspend fun searchCmsContents(request: CmsSearchRequest): CmsSearchResponse {
        return dynamicPageService.searchCmsContents(request).getDataOrThrow()
    }
}
