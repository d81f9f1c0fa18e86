/*
 * Fetches custom texts from /user-bff/custom-texts, sending the caller's version number as the
 * version query parameter.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.customtexts.model.CustomTextsResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface CustomTextsService {

    @GET("/user-bff/custom-texts")
    suspend fun getCustomTexts(@Query("version") version: Int): NetworkResult<CustomTextsResponse>

}
