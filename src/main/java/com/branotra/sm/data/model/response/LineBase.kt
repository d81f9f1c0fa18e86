package com.branotra.sm.data.model.response

import java.io.Serializable
import java.util.Date

/**
 * The fields a cart line (cart.Line) and an order line (order.OrderLine) share, filled from the
 * response JSON.
 */
abstract class LineBase : Serializable {
    var id: Long = 0
    var storeId: Long? = null
    var creationDate: Date? = null
    var deliveryDate: Date? = null
    var timeSlotId: Long? = null
    var timeSlotDetails: String? = null
    var deliveryAddressId: Long = 0
    var deliveryAddressDetails: String? = null
    var invoiceAddressId: Long = 0
    var invoiceAddressDetails: String? = null
    var embeddedInvoiceAddressInfo: String? = null
    var serviceAreaObjectId: Long? = null
    var minimumRequiredTotalPrice: Int? = null

    enum class AlternativeProductChoice {
        NO_ALTERNATIVE,
    }
}
