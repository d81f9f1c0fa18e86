/*
 * Checks with one POST whether an inbox item is usable, and objectId fills the path, so 42 gives
 * "/inboxes/42/usable". It returns an RxJava Single of AppResponse, so the request only runs once
 * the Single is subscribed.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.request.IsItemUsableRequest
import com.branotra.sm.data.model.response.inbox.IsItemUsableResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Single

interface InboxService {
    @POST("/inboxes/{objectId}/usable")
    fun checkItemUsability(
        @Path("objectId") objectId: Long, @Body request: IsItemUsableRequest
    ): Single<AppResponse<IsItemUsableResponse>>
}
