/*
 * Loads CMS dynamic pages and page parts, favourite pages, recommendations and search results, and
 * reports page-part clicks. The first four calls return an RxJava Single, which sends nothing
 * until subscribed; the rest are suspend functions. All wrap their payload in AppResponse.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

interface DynamicPageService {

    @GET("/dynamic-pages/uri/{prettyName}")
    fun getDynamicPageByPrettyName(
            @Path("prettyName") prettyName: String
    ): Single<AppResponse<CmsModel>>

    /**
     * Retrofit rejects a null path value with an IllegalArgumentException, so id must be set even
     * though the type allows null.
     */
    @GET("/dynamic-pages/{id}")
    fun getDynamicPageById(
            @Path("id") id: Long?
    ): Single<AppResponse<DynamicContent>>

    /**
     * This call and getDynamicPagePartsAsList hit the same URL; the return type alone decides
     * whether the body is read as one DynamicPagePart or as a list.
     */
    @GET("/dynamic-page-parts/{prettyName}")
    fun getDynamicPageParts(
            @Path("prettyName") prettyName: String
    ): Single<AppResponse<DynamicPagePart>>

    /**
     * Retrofit repeats categoryIds once per element, as in categoryIds=1&categoryIds=2, and leaves
     * the parameter out when it is null.
     */
    @GET("/dynamic-page-parts/{prettyName}")
    fun getDynamicPagePartsAsList(
            @Path("prettyName") prettyName: String,
            @Query("categoryIds") categoryIds: List<Long>? = null
    ): Single<AppResponse<List<DynamicPagePart>>>

    /**
     * Paging uses the offset and limit query parameters.
     */
    @GET("/favorite-dynamic-pages")
    suspend fun getFavoriteDynamicPages(@Query("offset") offset: Int, @Query("limit") limit: Int): AppResponse<List<DynamicPage>>

    @POST("/api/recommendation/dynamic-pages")
    suspend fun getMayaRecommendations(@Body request: MayaRecommendationRequest): AppResponse<MayaRecommendationsResponse>

    @POST("/api/search/dynamic-pages")
    suspend fun searchCmsContents(@Body request: CmsSearchRequest): AppResponse<CmsSearchResponse>

    @POST("/dynamic-page-parts/click")
    suspend fun onDynamicPagePartClick(@Body request: DynamicPagePartIdRequest): AppResponse<ReferrerEventIdResponse>

}
