/*
 * Holds one order's price breakdown, line data, items, payments and delivery state; it is
 * Parcelable so it can be passed between Android components, and Gson reads the store from the
 * "storeDTO" key. The computed properties are getters, so they are worked out again on every
 * access. toOrderItemModel condenses the order into a list-row model using deliveryStatusType and
 * finalTotalPrice, and finalTotalPrice depends on secondaryPaymentInfo. linkedOrderItems also
 * changes the shared item objects as a side effect.
 */
package com.branotra.sm.data.model.response.order

import android.os.Parcelable
import com.branotra.sm.data.model.response.cart.CartDiscount
import com.branotra.sm.data.model.response.cart.UnavailableLineItem
import com.branotra.sm.data.model.response.foodsearch.search.Store
import com.branotra.sm.data.order.model.DeliveryStatus
import com.branotra.sm.data.order.model.DeliveryStatusType
import com.branotra.sm.data.order.model.OrderItemModel
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.orZero
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKey

@Parcelize
data class OrderInfo(
    var deliveryPrice: Int,
    var expireTime: Long? = null,
    var lineCouponDiscount: Int,
    var lineLoyaltyDiscount: Int? = null,
    var lineOtherDiscount: Int? = null,
    var lineSpecialDiscount: Int,
    var lineInstantDiscount: Int? = null,
    var productLoyaltyDiscount: Int? = null,
    var productOtherDiscount: Int? = null,
    var productPrice: Int,
    var productPriceWithoutPromotion: Int,
    var promotion: Int,
    var revenue: Int,
    var shownLineDiscount: Int,
    var shownProductDiscount: Int,
    var shownProductDiscountWithoutPromotion: Int,
    var totalDiscount: Int,
    var totalLoyaltyDiscount: Int? = null,
    var totalOtherDiscount: Int? = null,
    var totalPrice: Int,
    var totalReduction: Int? = null,
    var totalReductionWithoutPromotion: Int? = null,
    var lineDeliveryFeeDiscount: Int = 0,
    val shownDeliveryFee: Int,
    val servicePrice: Int,
    val itemInfos: List<OrderItemInfo>,
    val extra: OrderExtraInfo,
    val payments: List<OrderPaymentInfo>,
    val discounts: List<CartDiscount>,
    val lineStarDiscount: Int?,
    val deliveryStatus: DeliveryStatus,
    val line: OrderLine,
    val simpleOrderFeedback: SimpleOrderFeedback?,
    val deliveryInfoTextOnSuccess: String?,
    val unavailableItems: List<UnavailableLineItem>? = null,
    val shortfallItems: List<UnavailableLineItem>? = null,
    val undeliverableItemInfo: UndeliverableItemInfo? = null,
    val refunds: List<RefundItem>?,
    val insuranceActivationUrl: String? = null,
    @JsonKey("storeDTO")
    val store: Store? = null
) : Parcelable {

    // Passes null to fromName when no current status object exists.
    val deliveryStatusType
        get() = DeliveryStatusType.fromName(deliveryStatus.currentStatusObject?.name)

    // Example: revenue 1000 with a secondary payment priced 200 gives 800; with no secondary
    // payment, the orZero() fallback is subtracted instead.
    val finalTotalPrice: Int
        get() = revenue - secondaryPaymentInfo?.price.orZero()

    // Items with a null or blank product name are skipped, so no empty entries appear between
    // commas; with no named items the result is an empty string.
    val joinedProductNames: String
        get() = itemInfos.asSequence()
            .mapNotNull {
                val name = it.product?.name
                if (name.isNullOrBlank().not()) name else null
            }
            .joinToString(", ")

    fun toOrderItemModel(): OrderItemModel {
        // Holds one entry per item, with null where an item has no "PRODUCT_HD" image, so the list
        // stays aligned with itemInfos.
        val imageUrls = itemInfos.map { it.product?.dimensionImageUrlMap?.get("PRODUCT_HD") }
        val orderId = line.id
        val isShipment = line.deliveryModel?.isShipment.orFalse()
        val isShowRate = simpleOrderFeedback?.isShowRate.orFalse()
        val orderRate = simpleOrderFeedback?.orderRate.orZero()
        // Arguments are positional and must follow the constructor's parameter order.
        return OrderItemModel(
            imageUrls,
            orderId,
            deliveryStatusType,
            line.creationDate,
            line.serviceAreaObjectType,
            line.deliveryAddressInfo?.name,
            line.additionalOrderIds,
            line.parentId,
            line.type,
            finalTotalPrice, isShowRate, orderRate,
            isShipment
        )
    }

    // Links each child item to its parent item by product id and returns only the top-level items.
    val linkedOrderItems: List<OrderItemInfo>
        get() {
            // Items without a productId share the "" key. With duplicate keys, associateBy keeps
            // the last item.
            itemInfos
                .associateBy { it.item?.productId ?: "" }
                .also { map ->
                    itemInfos.forEach {
                        val parentProductId = it.item?.parentProductId
                        if (parentProductId != null) {
                            // Writes into the shared item object. If several children name the
                            // same parent, the last one wins. Example: A (productId p1) and B
                            // (parentProductId p1) give A.linkedInsuranceItemInfo = B.
                            map[parentProductId]?.linkedInsuranceItemInfo = it
                        }
                    }
                }

            // Returns [A] in that example. A child whose parent is not found is still left out.
            return itemInfos.filter { it.item?.parentProductId == null }
        }

    // Picks the first payment whose type differs from the line's payment type; gives null if the
    // list is empty or every payment matches.
    val secondaryPaymentInfo: OrderPaymentInfo?
        get() = payments.firstOrNull { it.type != line.paymentType }
}
