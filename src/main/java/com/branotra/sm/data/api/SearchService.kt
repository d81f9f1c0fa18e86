/*
 * Provides autocomplete lookups as an RxJava Single and search-area promotions as a suspend call,
 * both wrapped in AppResponse.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.response.SearchAreaPromotesResponse
import com.branotra.sm.data.model.response.search.AutoCompleteResult
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface SearchService {

    @GET("/search/auto-complete/autocomplete-infos")
    fun getAutoCompleteInfos(@Query("query") query: String?): Single<AppResponse<AutoCompleteResult>>

    @GET("/search-area-promotes")
    suspend fun getSearchAreaPromotes(): AppResponse<List<SearchAreaPromotesResponse>>
}
