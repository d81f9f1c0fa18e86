/*
 * Two suspend POSTs under the user-bff prefix: one sends a ReminderProductRequest, and the other
 * sends a store id and receives the reminded product ids, both wrapped in NetworkResult.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.food.restaurantdetail.StoreIdRequest
import com.branotra.sm.data.model.request.ReminderProductRequest
import com.branotra.sm.data.model.response.ReminderProductsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ReminderService {

    @POST("/user-bff/product-reminds")
    suspend fun remindProduct(@Body reminderProductRequest: ReminderProductRequest): NetworkResult<Unit>

    @POST("/user-bff/product-reminds/product-ids")
    suspend fun getRemindedProductIds(@Body storeIdRequest: StoreIdRequest): NetworkResult<ReminderProductsResponse>
}
