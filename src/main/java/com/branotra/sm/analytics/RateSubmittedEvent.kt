/*
 * Sends one analytics event when a food order's rating is submitted, as an RxJava Action, so
 * nothing is sent until a caller invokes run. run reads the current company from the tracker's
 * company store, builds a flat JSONObject with the vertical, order id, the three ratings and the
 * note flag, lets ReasonsJsonUtil add the tag list, and passes the result to the Mixpanel API
 * under a fixed event name.
 */
package com.branotra.sm.analytics

import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.ReasonsJsonUtil
import org.json.JSONObject
import io.reactivex.functions.Action
import java.util.ArrayList

class RateSubmittedEvent(
    private val holder: AnalyticsTracker,
    private val orderId: String,
    private val ratingSpeed: Int,
    private val ratingService: Int,
    private val ratingTaste: Int,
    private val isNoteAdded: Boolean,
    private val tags: ArrayList<String>
) : Action {

    override fun run() {
        val mixpanelTracker = holder.manager.mixpanelTracker
        val company = mixpanelTracker.companyStore.company
        val properties = JSONObject()
        properties.put("vertical_id", company.companyId)
        properties.put(
            "vertical_name",
            if (CompanyTypes.isLottery(company)) "cekilis" else company.eventValue
        )
        properties.put("order_id", orderId)
        properties.put("rating_speed", ratingSpeed)
        properties.put("rating_service", ratingService)
        properties.put("rating_taste", ratingTaste)
        properties.put("is_note_added", isNoteAdded)
        ReasonsJsonUtil.addReasons(properties, tags)
        mixpanelTracker.mixpanelApi.track("Rate Submitted - Order - Food", properties)
    }
}
