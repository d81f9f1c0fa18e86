/*
 * Reads campaign data through RxJava Singles, each sending its GET only when subscribed and
 * wrapping the result in AppResponse.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.response.CampaignsDetailResponse
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.Single

interface CampaignService {
    @GET("campaigns/checks/special")
    fun checkForSpecialCampaign(): Single<AppResponse<Boolean>>

    /**
     * CAMPAIGN_LIST is a fixed path segment, so this always reads the shopping lists under that
     * one placeholder.
     */
    @GET("shopping-lists/placeholder/CAMPAIGN_LIST")
    fun getCampaignList(): Single<AppResponse<List<ShoppingListInfo>>>

    /**
     * prettyName fills one path segment and Retrofit URL-encodes it.
     */
    @GET("campaigns/{prettyName}")
    fun getCampaignsDetails(
        @Path("prettyName") prettyName: String
    ): Single<AppResponse<CampaignsDetailResponse>>
}
