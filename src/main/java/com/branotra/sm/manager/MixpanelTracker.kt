package com.branotra.sm.manager

import android.app.Application
import com.branotra.sm.data.CompanyStore
import app.order.state.OrderStateHolder
import org.json.JSONObject
import analytics2.MixpanelApi
import vertical.putVertical

class MixpanelTracker(
    val companyStore: CompanyStore,
    val application: Application,
    val preferences: OrderStateHolder
) {

    /**
     * Must be assigned before trackVerticalEvent. That method reads it unchecked and throws if it
     * is unset.
     */
    lateinit var mixpanelApi: MixpanelApi

    fun trackVerticalEvent(eventName: String) {
        val api = mixpanelApi
        val company = companyStore.company
        val props = com.huawei.hms.aaid.utils.a_2.p(company)
        props.put(
            "vertical_name",
            if (com.huawei.hms.aaid.utils.a_2.A(company, props, "vertical_id", company)) "cekilis"
            else company.eventValue
        )
        api.track(eventName, props)
    }

    fun trackScreenEvent(epoch: Long?, eventName: String, screenType: String?, slug: String?) {
        // Screen events are skipped silently until mixpanelApi is set.
        if (!::mixpanelApi.isInitialized) return
        val type = com.huawei.hms.aaid.utils.a_2.i(companyStore)
        mixpanelApi.track(
            eventName,
            JSONObject().apply {
                putVertical(type)
                put(
                    "screen_type",
                    screenType
                )
                put("slug", slug)
                // time is added only when an epoch is given.
                epoch?.let { put("time", it) }
            })
    }
}
