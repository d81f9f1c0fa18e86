/*
 * Declares Retrofit endpoints for order history, filtered order lists, order issues and reschedule
 * time slots. It mixes suspend calls with RxJava Single calls, and all replies are wrapped in
 * AppResponse.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.common.model.TimeSlotsResponse
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.model.response.order.OrderIssue
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderService {

    /**
     * Callers may omit limit, in which case 5 is sent; for example, getOrderHistory() requests
     * ?limit=5.
     */
    @GET(value = "/order-legacy-bff/orders/users/address-filter")
    suspend fun getOrderHistory(
        @Query("limit") limit: Int = 5
    ): AppResponse<List<OrderInfo>>


    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's own path, not
     * the host root. Being a Single, it sends nothing until subscribed.
     */
    @GET(value = "orders/schedule-info/{orderId}")
    fun retrieveTimeSlotsForOrder(
        @Path("orderId") orderId: Long
    ): Single<AppResponse<TimeSlotsResponse>>

    @GET(value = "/order-legacy-bff/orders/users/pick-point-filter")
    suspend fun getFilteredOrders(
        @Query("monthCount") monthCount: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("pickPoint") pickPoint: Boolean
    ): AppResponse<List<OrderInfo>>

    @GET("/order-legacy-bff/orders/issues")
    fun getOrderIssues(
        @Query("orderId") orderId: Long
    ): Single<AppResponse<List<OrderIssue>>>

}
