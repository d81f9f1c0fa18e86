package com.branotra.sm.analytics

import android.os.Bundle
import com.huawei.hms.aaid.utils.a_2
import org.json.JSONObject
import tracking.TrackingTask

/**
 * Sends one of two order events: kind 0 logs to Firebase, and every other kind tracks a Mixpanel
 * policy activation.
 */
class TabbedShoppingListEventTask(
    val host: AnalyticsTracker,
    val orderId: Long,
    val kind: Int
) : TrackingTask {

    override fun run() {
        when (kind) {
            0 -> {
                host.manager.firebaseAnalytics.logEvent(Bundle().apply {
                    putLong("id", orderId)
                }, "added_product_from_tabbed_shopping_list")
            }

            else -> {
                val mixpanel = host.manager.mixpanelTracker
                val mixpanelApi = mixpanel.mixpanelApi
                val type = a_2.i(mixpanel.companyStore)
                val json = JSONObject()
                // The vertical_name value is either "cekilis" or the event value of the company
                // type, depending on what a_2.A returns.
                json.put("vertical_name", if (a_2.A(type, json, "vertical_id", type)) "cekilis" else type.eventValue)
                json.put("order_id", orderId)
                mixpanelApi.track("Policy Activation Triggered", json)
            }
        }
    }
}
