/*
 * Declares two GET calls without parameters, one per guide path, and both return a NetworkResult
 * list of GuideInfo.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.response.GuideInfo
import retrofit2.http.GET

interface GuideService {

    @GET("/user-bff/guides/otp")
    suspend fun getOtpLoginGuides(): NetworkResult<List<GuideInfo>>

    @GET("/user-bff/guides/students")
    suspend fun getStudentGuides(): NetworkResult<List<GuideInfo>>
}
