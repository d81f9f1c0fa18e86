/*
 * Declares the Retrofit endpoints under /order-bff for viewing, tracking, cancelling, rescheduling
 * and annotating orders, and for forms, receipts and invoices. It also covers an additional-order
 * mode that is entered for one order and left by a call that takes no order id. Most calls address
 * an order by a Long id substituted into the URL path. Anonymous-order calls send their
 * identifying data in a POST body instead. Every call suspends and returns its reply wrapped in
 * NetworkResult.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.followanonymousorder.model.CancelAnonymousOrderRequest
import com.branotra.sm.data.followanonymousorder.model.GetAnonymousOrderRequest
import com.branotra.sm.data.model.request.CancelOrderRequest
import com.branotra.sm.data.model.request.OrderNoteRequest
import com.branotra.sm.data.model.request.TimeSlotChangeRequest
import com.branotra.sm.data.model.request.order.AnonymousOrderDeliveryFormRequest
import com.branotra.sm.data.model.request.order.AnonymousOrderInvoiceFormRequest
import com.branotra.sm.data.model.response.food.ReceiptResponse
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.model.response.order.ShipmentProviderInfo
import com.branotra.sm.data.model.response.order.SimpleOrderFeedback
import com.branotra.sm.data.order.model.OrderElectronicInvoiceResponse
import com.branotra.sm.data.order.model.OrderFormData
import com.branotra.sm.data.order.model.OrderTrackResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderBFFService {

    @GET(value = "/order-bff/orders/{orderId}")
    suspend fun getOrderDetail(
        @Path("orderId") orderId: Long
    ): NetworkResult<OrderInfo>

    /**
     * A GET on the payment-callbacks sub-resource that returns the same OrderInfo shape as
     * getOrderDetail.
     */
    @GET(value = "/order-bff/orders/{orderId}/payment-callbacks")
    suspend fun confirmOrder(
        @Path("orderId") orderId: Long
    ): NetworkResult<OrderInfo>

    /**
     * All three ints are required and always sent as query parameters; for example, getOrders(3,
     * 20, 10) requests ?monthCount=3&offset=20&limit=10.
     */
    @GET(value = "/order-bff/orders/users")
    suspend fun getOrders(
        @Query("monthCount") monthCount: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): NetworkResult<List<OrderInfo>>

    @GET(value = "/order-bff/orders/{orderId}/tracks")
    suspend fun trackOrder(
        @Path("orderId") orderId: Long
    ): NetworkResult<OrderTrackResponse>

    /**
     * Puts the order id in the path, whereas retrieveAnonymousDeliveryForm posts a request body
     * instead; both return OrderFormData.
     */
    @GET(value = "/order-bff/orders/delivery-form/v2/{orderId}")
    suspend fun retrieveDeliveryForm(
        @Path("orderId") orderId: Long
    ): NetworkResult<OrderFormData>

    @GET(value = "/order-bff/orders/invoice-form/v2/{orderId}")
    suspend fun retrieveInvoiceForm(
        @Path("orderId") orderId: Long
    ): NetworkResult<OrderFormData>

    @POST(value = "/order-bff/orders/anonymous/v2/delivery-form")
    suspend fun retrieveAnonymousDeliveryForm(
        @Body deliveryFormRequest: AnonymousOrderDeliveryFormRequest
    ): NetworkResult<OrderFormData>

    @POST(value = "/order-bff/orders/anonymous/v2/invoice-form")
    suspend fun retrieveAnonymousInvoiceForm(
        @Body invoiceFormRequest: AnonymousOrderInvoiceFormRequest
    ): NetworkResult<OrderFormData>

    /**
     * A POST with no body, so the order id in the path is the only input; the reply is a
     * ShipmentProviderInfo.
     */
    @POST(value = "/order-bff/orders/shipment/returns/{orderId}")
    suspend fun createReturnShipmentInfo(
        @Path("orderId") orderId: Long
    ): NetworkResult<ShipmentProviderInfo>

    /**
     * The id goes in the path and the CancelOrderRequest in the body, and the reply carries no
     * payload beyond success or failure.
     */
    @POST(value = "/order-bff/orders/cancel/{orderId}")
    suspend fun cancelOrder(
        @Path("orderId") orderId: Long,
        @Body cancelOrderRequest: CancelOrderRequest
    ): NetworkResult<Unit>

    @PUT(value = "/order-bff/orders/reschedule/{orderId}")
    suspend fun rescheduleOrder(
        @Path("orderId") orderId: Long,
        @Body timeSlotChangeRequest: TimeSlotChangeRequest
    ): NetworkResult<Unit>

    @GET(value = "/order-bff/orders/cancel/user-reasons")
    suspend fun getOrderCancelReasons(): NetworkResult<List<String>>

    @GET(value = "/order-bff/orders/users/unrated")
    suspend fun getUnratedOrders(): NetworkResult<List<SimpleOrderFeedback>>

    @GET(value = "/order-bff/orders/users/active")
    suspend fun getActiveOrders(): NetworkResult<List<OrderInfo>>

    /**
     * Uses POST rather than GET, so the lookup data in GetAnonymousOrderRequest travels in the
     * body and not in the URL.
     */
    @POST(value = "/order-bff/orders/anonymous")
    suspend fun getAnonymousOrder(
        @Body getAnonymousOrderRequest: GetAnonymousOrderRequest
    ): NetworkResult<OrderInfo>

    @POST(value = "/order-bff/orders/anonymous/cancel")
    suspend fun cancelAnonymousOrder(
        @Body cancelAnonymousOrderRequest: CancelAnonymousOrderRequest
    ): NetworkResult<Unit>

    @GET(value = "/order-bff/orders/receipts/{orderId}")
    suspend fun retrieveReceipt(
        @Path("orderId") orderId: Long
    ): NetworkResult<ReceiptResponse>

    @PUT(value = "/order-bff/orders/notes/{orderId}")
    suspend fun updateOrderNote(
        @Path("orderId") orderId: Long,
        @Body orderNoteRequest: OrderNoteRequest
    ): NetworkResult<Unit>

    @POST(value = "/order-bff/orders/addition/{orderId}")
    suspend fun startAdditionalOrderMode(
        @Path("orderId") orderId: Long
    ): NetworkResult<Unit>

    /**
     * Unlike startAdditionalOrderMode, this request carries neither a path parameter nor a body.
     */
    @POST(value = "/order-bff/orders/addition/exit")
    suspend fun exitAdditionalOrderMode(): NetworkResult<Unit>

    @GET(value = "/order-bff/orders/invoice/{orderId}")
    suspend fun getElectronicInvoice(
        @Path("orderId") orderId: Long
    ): NetworkResult<OrderElectronicInvoiceResponse>

    @PUT("/order-bff/orders/{orderId}/invoice/{addressId}")
    suspend fun changeInvoiceAddress(
        @Path("orderId") orderId: Long,
        @Path("addressId") orderInvoiceAddressId: Long
    ): NetworkResult<Unit>
}
