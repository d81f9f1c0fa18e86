/*
 * Serves the order screens' network calls by passing each request to one of two injected services
 * and handing the reply to shared helpers from NetworkResult or the util extensions. Most calls
 * are suspending requests to orderBFFService. getFilteredOrders, getOrderHistory, getOrderIssues
 * and retrieveTimeTable go to orderService instead, and the last two return a stream built by
 * buildSingleOperator rather than suspending. A companion formatter with a year-month-day pattern
 * is shared by rescheduleOrder, which formats the chosen day, and by the time-slot mapping, which
 * parses day keys back into Date. One in-memory cart detail is also kept here for callers to set
 * and read.
 */
package com.branotra.sm.data.repository

import android.annotation.SuppressLint
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.OrderBFFService
import com.branotra.sm.data.api.OrderService
import com.branotra.sm.data.common.model.TimeSlotInterval
import com.branotra.sm.data.common.model.TimeSlots
import com.branotra.sm.data.common.model.TimeSlotsResponse
import com.branotra.sm.data.followanonymousorder.model.CancelAnonymousOrderRequest
import com.branotra.sm.data.followanonymousorder.model.GetAnonymousOrderRequest
import com.branotra.sm.data.model.request.CancelOrderRequest
import com.branotra.sm.data.model.request.OrderNoteRequest
import com.branotra.sm.data.model.request.TimeSlotChangeRequest
import com.branotra.sm.data.model.request.order.AnonymousOrderDeliveryFormRequest
import com.branotra.sm.data.model.request.order.AnonymousOrderInvoiceFormRequest
import com.branotra.sm.util.ext.buildSingleOperator
import com.branotra.sm.util.ext.getDataOrThrow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderRepository(
    private val orderService: OrderService,
    private val orderBFFService: OrderBFFService,
) {

    /**
     * Paging arguments pass unchanged to the service, and the reply goes through
     * NetworkResult.getOrThrow, so the return type is whatever that helper yields for this call.
     */
    suspend fun getOrders(monthCount: Int, offset: Int, limit: Int) =
        NetworkResult.getOrThrow(orderBFFService.getOrders(monthCount, offset, limit))

    suspend fun getFilteredOrders(monthCount: Int, offset: Int, limit: Int, pickPoint: Boolean) =
        orderService.getFilteredOrders(
            monthCount,
            offset,
            limit,
            pickPoint
        ).getDataOrThrow()

    suspend fun getOrderHistory() =
        orderService.getOrderHistory().getDataOrThrow()

    fun getOrderIssues(orderId: Long) =
        orderService.getOrderIssues(orderId).buildSingleOperator()

    suspend fun getAnonymousOrder(getAnonymousOrderRequest: GetAnonymousOrderRequest) =
        NetworkResult.getOrThrow(orderBFFService.getAnonymousOrder(getAnonymousOrderRequest))

    /**
     * The block body discards the value of throwError, so this returns Unit, unlike
     * changeInvoiceAddress or cancelOrder, which return that value.
     */
    suspend fun cancelAnonymousOrder(cancelAnonymousOrderRequest: CancelAnonymousOrderRequest) {
        NetworkResult.throwError(orderBFFService.cancelAnonymousOrder(cancelAnonymousOrderRequest))
    }

    /** The order detail last kept as the home's cart detail (BusOrderDetail). */
    var cachedCartDetail: Any? = null
        /**
         * With the setter private, setCartDetailCache is the only way to write this. The value
         * lives only in this instance's memory and is typed Any?, so readers must cast it
         * themselves.
         */
        private set

    /**
     * Stores whatever it is given without a type check; passing null clears the cache.
     */
    fun setCartDetailCache(orderInfo: Any?) {
        cachedCartDetail = orderInfo
    }

    suspend fun getOrderDetail(orderId: Long) =
        NetworkResult.getOrThrow(orderBFFService.getOrderDetail(orderId))

    /**
     * The request gets only the formatted day, so any time of day held in date is dropped. The
     * returned value is the throwError result, declared as Any.
     */
    suspend fun rescheduleOrder(orderId: Long, date: Date, timeSlotId: Long): Any =
        with(TimeSlotChangeRequest()) {
            // Formatting uses the default locale captured when the companion object was
            // initialised.
            this.date = simpleDateFormat.format(date)
            this.timeslotId = timeSlotId
            NetworkResult.throwError(orderBFFService.rescheduleOrder(orderId, this))
        }

    /**
     * Not suspending: the stream's response is mapped by the same steps as toTimeSlots, so a
     * change to one mapping must be copied to the other. A response with no dateTimeSlotMap makes
     * the lambda yield null instead of a TimeSlots.
     */
    fun retrieveTimeTable(orderId: Long) =
        orderService.retrieveTimeSlotsForOrder(orderId)
            .buildSingleOperator().map { response: TimeSlotsResponse ->
                response.dateTimeSlotMap?.let { dateTimeSlotMap ->
                    // Re-key the time slots by their parsed date
                    val map = LinkedHashMap<Date?, List<TimeSlotInterval>?>()
                    // Entries follow the response map's iteration order, which LinkedHashMap
                    // keeps. If two keys parse to the same day, the later value replaces the
                    // earlier one, but the entry stays in its first position.
                    for ((key, value) in dateTimeSlotMap) {
                        // SimpleDateFormat.parse(String) throws ParseException when it cannot read
                        // a date from the start of the key, which fails the whole mapping. Parsing
                        // is lenient by default, so out-of-range fields roll over into later
                        // dates.
                        val date: Date? = simpleDateFormat.parse(key)
                        if (date != null) {
                            map[date] = value
                        }
                    }
                    // Only the day map is rebuilt. The first-available and instant-delivery fields
                    // are copied from the response as they are, with instantDelivery and
                    // instantDeliveryDurationInMins renamed.
                    TimeSlots(
                        dateTimeSlotMap = map,
                        firstAvailableDate = response.firstAvailableDate,
                        firstAvailableTimeSlot = response.firstAvailableTimeSlot,
                        isInstantDelivery = response.instantDelivery,
                        instantDeliveryDurationInMinutes = response.instantDeliveryDurationInMins,
                        instantDeliveryStatusDetail = response.instantDeliveryStatusDetail,
                        instantDeliveryStatus = response.instantDeliveryStatus
                    )
                }
            }

    suspend fun retrieveReceipt(orderId: Long) =
        NetworkResult.getOrThrow(orderBFFService.retrieveReceipt(orderId))

    suspend fun retrieveInvoiceForm(orderId: Long) =
        NetworkResult.getOrThrow(orderBFFService.retrieveInvoiceForm(orderId))

    suspend fun retrieveDeliveryForm(orderId: Long) =
        NetworkResult.getOrThrow(orderBFFService.retrieveDeliveryForm(orderId))

    suspend fun retrieveAnonymousDeliveryForm(deliveryFormRequest: AnonymousOrderDeliveryFormRequest) =
        NetworkResult.getOrThrow(orderBFFService.retrieveAnonymousDeliveryForm(deliveryFormRequest))

    suspend fun retrieveAnonymousInvoiceForm(invoiceFormRequest: AnonymousOrderInvoiceFormRequest) =
        NetworkResult.getOrThrow(orderBFFService.retrieveAnonymousInvoiceForm(invoiceFormRequest))

    suspend fun changeInvoiceAddress(orderId: Long, orderInvoiceAddressId: Long) =
        NetworkResult.throwError(orderBFFService.changeInvoiceAddress(orderId, orderInvoiceAddressId))

    suspend fun getElectronicInvoice(orderId: Long) =
        NetworkResult.getOrThrow(orderBFFService.getElectronicInvoice(orderId))

    suspend fun trackOrder(orderId: Long) =
        NetworkResult.getOrThrow(orderBFFService.trackOrder(orderId))

    suspend fun updateOrderNote(orderId: Long, orderNoteRequest: OrderNoteRequest): Any =
        NetworkResult.throwError(orderBFFService.updateOrderNote(orderId, orderNoteRequest))

    suspend fun confirmOrder(orderId: Long) =
        NetworkResult.getOrThrow(orderBFFService.confirmOrder(orderId))

    suspend fun cancelOrder(orderId: Long, selectedReason: CancelOrderRequest) =
        NetworkResult.throwError(orderBFFService.cancelOrder(orderId, selectedReason))

    suspend fun getOrderCancelReasons() =
        NetworkResult.getOrThrow(orderBFFService.getOrderCancelReasons())

    suspend fun getActiveOrders() =
        NetworkResult.getOrThrow(orderBFFService.getActiveOrders())

    suspend fun getUnratedOrders() =
        NetworkResult.getOrThrow(orderBFFService.getUnratedOrders())

    suspend fun createReturnShipmentInfo(orderId: Long) =
        NetworkResult.getOrThrow(orderBFFService.createReturnShipmentInfo(orderId))

    /**
     * Both mode calls go through throwError; exitAdditionalOrderMode takes no order id.
     */
    suspend fun startAdditionalOrderMode(orderId: Long) =
        NetworkResult.throwError(orderBFFService.startAdditionalOrderMode(orderId))

    suspend fun exitAdditionalOrderMode() =
        NetworkResult.throwError(orderBFFService.exitAdditionalOrderMode())

    companion object {

        // Locale.getDefault() is read once when the class loads, so a later locale change is not
        // picked up. The annotation silences the lint check for exactly that.
        @SuppressLint("ConstantLocale")
        private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        /** The retrieveTimeTable mapping as a plain function (the callback hub SwitchFunction's id 2 runs it). */
        @JvmStatic
        fun toTimeSlots(response: TimeSlotsResponse): TimeSlots? =
            response.dateTimeSlotMap?.let { dateTimeSlotMap ->
                val map = LinkedHashMap<Date?, List<TimeSlotInterval>?>()
                // Works the same as retrieveTimeTable: a null dateTimeSlotMap returns null, an
                // unparseable key throws ParseException, and a duplicate parsed day keeps the
                // later value.
                for ((key, value) in dateTimeSlotMap) {
                    val date: Date? = simpleDateFormat.parse(key)
                    if (date != null) {
                        map[date] = value
                    }
                }
                TimeSlots(
                    dateTimeSlotMap = map,
                    firstAvailableDate = response.firstAvailableDate,
                    firstAvailableTimeSlot = response.firstAvailableTimeSlot,
                    isInstantDelivery = response.instantDelivery,
                    instantDeliveryDurationInMinutes = response.instantDeliveryDurationInMins,
                    instantDeliveryStatusDetail = response.instantDeliveryStatusDetail,
                    instantDeliveryStatus = response.instantDeliveryStatus
                )
            }
    }
}
