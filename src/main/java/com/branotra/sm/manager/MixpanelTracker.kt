/*
 * Sends Mixpanel events tagged with the vertical that companyStore holds at call time. mixpanelApi
 * is set from outside after construction. trackScreenEvent checks that it is initialized and
 * otherwise drops the event, while trackVerticalEvent assumes it is set.
 */
package com.branotra.sm.manager

import android.app.Application
import com.branotra.sm.data.CompanyStore
import app.order.state.OrderStateHolder
import org.json.JSONObject
import com.mixpanel.android.mpmetrics.MixpanelAPI
import analytics.EventJson
import com.branotra.sm.util.ext.isLottery

class MixpanelTracker(
    val companyStore: CompanyStore,
    val application: Application,
    val preferences: OrderStateHolder
) {

    lateinit var mixpanelApi: MixpanelAPI

    fun trackVerticalEvent(eventName: String) {
        val api = mixpanelApi
        val company = companyStore.company
        val props = JSONObject()
        props.put("vertical_id", company.companyId)
        props.put(
            "vertical_name",
            if (company.isLottery) "cekilis"
            else company.eventValue
        )
        api.track(eventName, props)
    }

    /**
     * screen_type and slug are put even when null, and org.json removes a key on a null put, so a
     * null value leaves the key absent. time is added only for a non-null epoch.
     */
    fun trackScreenEvent(epoch: Long?, eventName: String, screenType: String?, slug: String?) {
        if (!::mixpanelApi.isInitialized) return
        val type = companyStore.company
        mixpanelApi.track(
            eventName,
            JSONObject().apply {
                EventJson.putVertical(this, type)
                put(
                    "screen_type",
                    screenType
                )
                put("slug", slug)
                epoch?.let { put("time", it) }
            })
    }
}
