/*
 * Forwards inbox requests to two services. Campaigns, notifications and click reports go through
 * InboxUserEdgeService as suspend calls that return NetworkResult. The item usability check goes
 * through InboxService as an RxJava Single. The class keeps no state of its own, so its methods
 * can be called in any order.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.InboxService
import com.branotra.sm.data.api.InboxUserEdgeService
import com.branotra.sm.data.model.request.InboxClickRequest
import com.branotra.sm.data.model.request.IsItemUsableRequest
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.data.model.response.campaign.InboxResponse
import com.branotra.sm.data.model.response.inbox.IsItemUsableResponse
import com.branotra.sm.data.model.response.inbox.RestInboxResponse
import io.reactivex.Single

class InboxRepository(
    private val inboxService: InboxService,
    private val inboxUserEdgeService: InboxUserEdgeService,
) {

    /**
     * The flag is passed to the service unchanged; this repository does not branch on it.
     */
    suspend fun getCampaigns(
        fromServiceSelectionFragment: Boolean
    ): NetworkResult<List<InboxResponse>> = inboxUserEdgeService.getCampaigns(fromServiceSelectionFragment)

    suspend fun getAllNotifications(fromServiceSelectionFragment: Boolean): NetworkResult<List<RestInboxResponse>> = inboxUserEdgeService.getAllNotifications(fromServiceSelectionFragment)

    /**
     * Makes the same onInboxClick call as onInboxClicked and sends the request unchanged, so both
     * methods give the same result type.
     */
    suspend fun onInboxClickedWoReferrerId(request: InboxClickRequest): NetworkResult<ReferrerEventIdResponse>

        = inboxUserEdgeService.onInboxClick(request)

    suspend fun onInboxClicked(request: InboxClickRequest): NetworkResult<ReferrerEventIdResponse> = inboxUserEdgeService.onInboxClick(request)

    /**
     * Returns the service's Single as it is; the caller must subscribe to it to receive the
     * AppResponse.
     */
    fun checkItemUsability(
        objectId: Long,
        request: IsItemUsableRequest
    ): Single<AppResponse<IsItemUsableResponse>> {
        return inboxService.checkItemUsability(objectId, request)
    }
}
