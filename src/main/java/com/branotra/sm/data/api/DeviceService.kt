/*
 * Posts a PushTokenRequest to /user-bff/devices; the result is typed Unit and carries no data.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.PushTokenRequest

import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceService {

    @POST("/user-bff/devices")
    suspend fun sendDeviceInfo(@Body request: PushTokenRequest): NetworkResult<Unit>

}
