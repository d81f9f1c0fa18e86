/*
 * Maps each order status to its display text, drawable, string and color resources. Lookups start
 * from fromName, which matches the constant name rather than the display value and falls back to
 * CANCELLED. The image is resolved through a per-entry function that takes a shipping-truck flag.
 * Only ON_DELIVERY reads that flag, and every other entry returns its fixed image.
 */
package com.branotra.sm.data.order.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.StringResources

enum class DeliveryStatusType(
    val value: String,
    @param:DrawableRes private val statusImageResource: Int,
    @param:StringRes val statusStringResource: Int,
    @param:ColorRes val statusColor: Int,
    // By default the image does not depend on the shipping truck flag.
    val getStatusImageResource: (Boolean) -> Int = { _ -> statusImageResource },
) {
    ACTIVE(
        value = "Sipariş alındı",
        statusImageResource = DrawableIds.ic_thumbs_up_small_with_bg,
        statusStringResource = StringResources.active,
        statusColor = ColorResources.brand_color_info_600
    ),
    PREPARING(
        value = "Hazırlanıyor",
        statusImageResource = DrawableIds.ic_order_preparing_time,
        statusStringResource = StringResources.being_prepared,
        statusColor = ColorResources.brand_color_info_600
    ),
    READY_FOR_DELIVERY(
        value = "Teslimat için hazır",
        statusImageResource = DrawableIds.ic_ready_for_delivery_order_detail,
        statusStringResource = StringResources.ready_for_delivery,
        statusColor = ColorResources.brand_color_info_600
    ),
    READY_FOR_PICK_UP_STORE(
        value = "Mağazada teslime hazır.",
        statusImageResource = DrawableIds.ic_ready_for_pickup_store,
        statusStringResource = StringResources.ready_to_pickup_store,
        statusColor = ColorResources.brand_color_info_600
    ),
    ON_DELIVERY(
        value = "Yolda",
        statusImageResource = DrawableIds.ic_shipping_order_list,
        statusStringResource = StringResources.in_delivery,
        statusColor = ColorResources.brand_color_info_600,
        getStatusImageResource = { isShippingTruckOrder ->
            if (isShippingTruckOrder) {
                DrawableIds.ic_shipping_truck
            } else {
                DrawableIds.ic_shipping_order_list
            }
        },
    ),
    DELIVERED(
        value = "Teslim edildi",
        statusImageResource = DrawableIds.ic_completed_order_list,
        statusStringResource = StringResources.delivered,
        statusColor = ColorResources.system_color_success_600
    ),
    CANCELLED(
        value = "İptal edildi",
        statusImageResource = DrawableIds.ic_cancelled_order_list,
        statusStringResource = StringResources.cancelled,
        statusColor = ColorResources.food_cancel_text_color
    );

    companion object {
        /**
         * Matches the exact constant name, so "ON_DELIVERY" gives ON_DELIVERY, while null, an
         * unknown name or a display value string all give CANCELLED.
         */
        fun fromName(name: String?): DeliveryStatusType {
            return entries.firstOrNull { it.name == name } ?: CANCELLED
        }

        /**
         * Delegates to the entry's image function, so ON_DELIVERY with true gives the truck icon,
         * and every other entry ignores the flag.
         */
        fun getStatusImageResource(status: DeliveryStatusType, isShippingTruckOrder: Boolean): Int {
            return status.getStatusImageResource(isShippingTruckOrder)
        }

        /**
         * Returns the color stored on the entry: DELIVERED and CANCELLED each have their own
         * color, and all the others share the info color.
         */
        fun getStatusColor(status: DeliveryStatusType): Int {
            return status.statusColor
        }
    }
}
