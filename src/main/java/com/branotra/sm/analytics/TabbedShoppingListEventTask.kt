package com.branotra.sm.analytics

import android.os.Bundle
import org.json.JSONObject
import io.reactivex.functions.Action
import com.branotra.sm.util.ext.isLottery

/**
 * Sends one of two order events: kind 0 logs to Firebase, and every other kind tracks a Mixpanel
 * policy activation.
 */
class TabbedShoppingListEventTask(
    val host: AnalyticsTracker,
    val orderId: Long,
    val kind: Int
) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                host.manager.firebaseAnalytics.logEvent("added_product_from_tabbed_shopping_list", Bundle().apply {
                    putLong("id", orderId)
                })
            }

            else -> {
                val mixpanel = host.manager.mixpanelTracker
                val mixpanelApi = mixpanel.mixpanelApi
                val type = mixpanel.companyStore.company
                val json = JSONObject()
                // The vertical_name value is either "cekilis" or the event value of the company
                // type, depending on whether the company is the lottery one.
                json.put("vertical_id", type.companyId)
                json.put("vertical_name", if (type.isLottery) "cekilis" else type.eventValue)
                json.put("order_id", orderId)
                mixpanelApi.track("Policy Activation Triggered", json)
            }
        }
    }
}
