/*
 * Reads delivery data from the delivery-bff, namely schedule time slots, an estimated delivery
 * time and fee tiers, all as suspend calls.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.common.model.TimeSlotsResponse
import com.branotra.sm.data.eta.model.EtaResponse
import com.branotra.sm.data.model.response.DeliveryFeeResponse

import retrofit2.http.GET

interface DeliveriesService {

    @GET("/delivery-bff/deliveries/schedule-info")
    suspend fun getDeliveryTimeSlots(): NetworkResult<TimeSlotsResponse>

    @GET("/delivery-bff/deliveries/estimated-delivery-time")
    suspend fun getEstimatedDeliveryTime(): NetworkResult<EtaResponse>

    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path, unlike
     * the two calls above.
     */
    @GET("delivery-bff/deliveries/fee-tiers")
    suspend fun getDeliveryFee(): NetworkResult<List<DeliveryFeeResponse>>

}
