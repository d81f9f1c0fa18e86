/*
 * Sends one of four Help and Support Mixpanel events chosen by kind, each carrying the current
 * company's vertical fields and the order id.
 */
package com.branotra.sm.analytics

import io.reactivex.functions.Action
import com.branotra.sm.util.ext.isLottery
import org.json.JSONObject

internal class HelpSupportEventRunnable(
    private val manager: AnalyticsContext,
    private val orderId: Long?,
    private val kind: Int,
) : Action {
    override fun run() {
        // Kinds 0, 1 and 2 map to distinct click events; any other kind, including negative
        // values, reports the refund request as closed.
        when (kind) {
            0 -> track("Help and Support - Connect to Chat Clicked")
            1 -> track("Help and Support - Refund Request Clicked")
            2 -> track("Help and Support - Request Status Clicked")
            else -> track("Help and Support - Refund Request Closed")
        }
    }

    private fun track(eventName: String) {
        val mixpanel = manager.tracker.mixpanelTracker
        val api = mixpanel.mixpanelApi
        val store = mixpanel.companyStore
        val current = store.company
        val p = JSONObject()
        p.put("vertical_id", current.companyId)
        p.put("vertical_name", if (current.isLottery) "cekilis" else current.eventValue)
        // With org.json, putting a null orderId removes the key, so the event then has no
        // order_id.
        p.put("order_id", orderId)
        api.track(eventName, p)
    }
}
