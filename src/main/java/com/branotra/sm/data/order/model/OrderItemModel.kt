/*
 * Holds one order's summary: ids, delivery status, store, date, revenue and rating, with some
 * fields nullable.
 */
package com.branotra.sm.data.order.model

import androidx.compose.runtime.Immutable
import com.branotra.sm.data.model.OrderType
import com.branotra.sm.data.model.ServiceArea
import java.util.Date

@Immutable
data class OrderItemModel(
    val orderItemInfoImageUrls: List<String?>,
    val orderId: Long,
    val deliveryStatusType: DeliveryStatusType,
    val orderNoCreationDate: Date?,
    val serviceArea: ServiceArea?,
    val storeName: String?,
    val additionalOrderId: String,
    val orderParentId: Long?,
    val orderType: OrderType?,
    val revenue: Int,
    val isShowRate: Boolean,
    val orderRate: Int,
    val isShipment: Boolean
)
