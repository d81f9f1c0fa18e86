/*
 * Loads inbox notifications and campaigns, and reports inbox clicks. Both GET calls take the same
 * flag, which is sent as the query key isRequestedFromAppSelection. The click POST returns a
 * ReferrerEventIdResponse.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.InboxClickRequest
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.data.model.response.campaign.InboxResponse
import com.branotra.sm.data.model.response.inbox.RestInboxResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InboxUserEdgeService {

    /**
     * The Kotlin parameter name differs from the query key, so passing true yields
     * "/user-bff/inboxes?isRequestedFromAppSelection=true".
     */
    @GET("/user-bff/inboxes")
    suspend fun getAllNotifications(@Query(value = "isRequestedFromAppSelection") fromServiceSelectionFragment: Boolean): NetworkResult<List<RestInboxResponse>>

    @GET("/user-bff/inboxes/campaigns")
    suspend fun getCampaigns(@Query(value = "isRequestedFromAppSelection") fromServiceSelectionFragment: Boolean): NetworkResult<List<InboxResponse>>

    @POST("/user-bff/inboxes/clicks")
    suspend fun onInboxClick(@Body request: InboxClickRequest): NetworkResult<ReferrerEventIdResponse>

}
