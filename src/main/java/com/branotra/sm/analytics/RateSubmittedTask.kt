/*
 * Sends a Mixpanel rating event for either an order or a courier, with the current company, the
 * order id, the rating, whether a note was added and the given reasons.
 */
package com.branotra.sm.analytics

import com.branotra.sm.util.ext.ReasonsJsonUtil
import com.branotra.sm.util.ext.isLottery
import org.json.JSONObject

class RateSubmittedTask(
    private val host: AnalyticsTracker,
    private val isOrder: Boolean,
    private val orderId: String,
    private val rating: Int,
    private val flag: Boolean,
    private val attachments: ArrayList<String>,
) : io.reactivex.functions.Action {

    override fun run() {
        val mixpanel = host.tracker.mixpanelTracker
        // isOrder only chooses the event name; the properties are built the same way in both
        // cases.
        val eventName = if (isOrder) "Rate Submitted - Order" else "Rate Submitted - Courier"
        val api = mixpanel.mixpanelApi
        val currentCompany = mixpanel.companyStore.company

        val props = JSONObject()
        props.put("vertical_id", currentCompany.companyId)
        props.put("vertical_name", if (currentCompany.isLottery) "cekilis" else currentCompany.eventValue)
        props.put("order_id", orderId)
        props.put("rating", rating)
        props.put("is_note_added", flag)
        // attachments are passed to ReasonsJsonUtil.addReasons together with props before
        // tracking.
        ReasonsJsonUtil.addReasons(props, attachments)
        api.track(eventName, props)
    }
}
