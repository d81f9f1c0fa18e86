/*
 * Posts the user's agreement acceptance as an AgreementAcceptRequest; the result is typed Unit and
 * carries no data.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.AgreementAcceptRequest

import retrofit2.http.Body
import retrofit2.http.POST

interface EnforcementService {

    @POST("/user-bff/enforcements/agreements")
    suspend fun sendAgreementsAccept(@Body request: AgreementAcceptRequest): NetworkResult<Unit>

}
