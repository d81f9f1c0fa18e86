/*
 * Manages the user's delivery addresses through the delivery-bff. It adds or updates an address
 * from an AddLocationRequest, lists addresses, selects the nearest one, checks whether any exists
 * and deletes one by id. Each call suspends and wraps its result in NetworkResult.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.model.AddressWithStoreInfo
import com.branotra.sm.data.address.model.SelectedDeliveryAddressInfo
import com.branotra.sm.data.map.model.AddLocationRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DeliveryAddressService {

    @POST("/delivery-bff/delivery-addresses")
    suspend fun addAddressWithLocation(@Body request: AddLocationRequest): NetworkResult<AddressWithStoreInfo>

    /**
     * Sends the same body type as the add call, with the address id in the path; both return
     * AddressWithStoreInfo.
     */
    @PUT("/delivery-bff/delivery-addresses/{id}")
    suspend fun updateAddressWithLocation(@Path("id") id: Long, @Body request: AddLocationRequest): NetworkResult<AddressWithStoreInfo>

    @GET("/delivery-bff/delivery-addresses")
    suspend fun getAddressWithLocation(): NetworkResult<List<AddressWithStoreInfo>>

    @POST("/delivery-bff/delivery-addresses/select-nearest")
    suspend fun selectNearestLocation(): NetworkResult<SelectedDeliveryAddressInfo>

    @GET("/delivery-bff/delivery-addresses/exist")
    suspend fun getHasAddressExist(): NetworkResult<Boolean>

    /**
     * Deletion goes to the /v2/addresses path rather than /delivery-addresses.
     */
    @DELETE("/delivery-bff/v2/addresses/{addressId}")
    suspend fun deleteAddress(@Path("addressId") addressId: Long): NetworkResult<Unit>

}
