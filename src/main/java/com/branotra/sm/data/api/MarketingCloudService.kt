/*
 * Calls endpoints whose full address the caller supplies through @Url, so when an absolute URL is
 * passed, the Retrofit base URL is not used. Both calls return RxJava Single values, which run
 * when subscribed. getSalesForceId takes its Authorization header value from the caller on each
 * call.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.model.request.MCGetAccessTokenRequest
import com.branotra.sm.data.model.response.MCAccessTokenResponse
import com.branotra.sm.data.model.response.MCSalesForceIdResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Single

interface MarketingCloudService {

    @POST
    fun getAccessToken(
        @Url url: String,
        @Body request: MCGetAccessTokenRequest,
    ): Single<MCAccessTokenResponse>

    @GET
    fun getSalesForceId(
        @Header("Authorization") authHeader: String,
        @Url url: String,
    ): Single<MCSalesForceIdResponse>
}
