/*
 * Sends one body-less PUT to the google-play audiences path, returning NetworkResult of Unit.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import retrofit2.http.PUT

interface AudiencesService {

    @PUT("/user-bff/audiences/google-play")
    suspend fun removeUserFromPlayTargetList(): NetworkResult<Unit>
}
