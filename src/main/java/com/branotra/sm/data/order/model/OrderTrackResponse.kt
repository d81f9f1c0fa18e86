/*
 * Holds one order-tracking snapshot: the courier's and delivery address's coordinates, ETA values,
 * a cancellation flag and the delivery status that the current status type is derived from.
 */
package com.branotra.sm.data.order.model

class OrderTrackResponse(
    var courierName: String,
    var eta: Int,
    var cancelled: Boolean,
    var courierLatitude: Double,
    var courierLongitude: Double,
    var deliveryAddressLatitude: Double,
    var deliveryAddressLongitude: Double,
    var shownEta: String,
    var deliveryStatus: DeliveryStatus

) {
    /**
     * Recomputed on every read, so reassigning deliveryStatus changes the result.
     */
    val parsedCurrentDeliveryStatusType: DeliveryStatusType
        get() {
            val currentStatusObject = deliveryStatus.currentStatusObject

            return DeliveryStatusType.fromName(currentStatusObject?.name)
        }
}
