package com.branotra.sm.analytics

import android.os.Bundle
import io.reactivex.functions.Action

/**
 * The "delivery selected" event of the checkout time selection: how many delivery days were
 * offered, how many cart lines there are, whether instant delivery was offered, the delivery
 * address and the cart line id. Run through [AnalyticsContext.execute] (off the main thread).
 */
class CartEventDeliverySelected(
    private val analytics: AnalyticsContext,
    private val dateTimeSlotMap: Map<*, *>?,
    private val cartLines: List<*>?,
    private val isDeliveryInstant: Boolean?,
    private val deliveryAddressInfo: Any?,
    private val lineId: Long?,
) : Action {

    override fun run() {
        val bundle = Bundle()
        bundle.putInt("delivery_day_count", dateTimeSlotMap?.size ?: 0)
        bundle.putInt("cart_line_count", cartLines?.size ?: 0)
        // Missing values are left out rather than sent as defaults.
        isDeliveryInstant?.let { bundle.putBoolean("instant_delivery", it) }
        deliveryAddressInfo?.let { bundle.putString("delivery_address", it.toString()) }
        lineId?.let { bundle.putLong("cart_id", it) }
        analytics.tracker.trackEvent(bundle, "delivery_selected")
    }
}
