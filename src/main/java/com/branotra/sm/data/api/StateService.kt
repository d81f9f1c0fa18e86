/*
 * Reads state and setting packs as key-value lists and posts two boolean flags as query
 * parameters, all under user-bff and wrapped in NetworkResult.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.response.statepack.KeyValuePair
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StateService {

    @GET("/user-bff/statepacks")
    suspend fun getStateItems(): NetworkResult<List<KeyValuePair>>

    @GET("/user-bff/settingpacks")
    suspend fun getSettingPacks(): NetworkResult<List<KeyValuePair>>

    /**
     * The Boolean is non-null, so the parameter is always sent as true or false.
     */
    @POST("/user-bff/states/reminders/mails")
    suspend fun sendVerificationMailsReminder(@Query("isPermanent") isPermanent: Boolean): NetworkResult<Unit>

    @POST("/user-bff/states/permissions/locations")
    suspend fun sendLocationPermission(@Query("permission") permission: Boolean): NetworkResult<Unit>
}
