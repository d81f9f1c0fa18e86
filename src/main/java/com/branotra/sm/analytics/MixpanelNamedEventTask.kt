/*
 * Sends a Mixpanel event tagged with the company's vertical id and name when run as an RxJava
 * Action. The two constructors take the same types in a different order, and that order alone
 * fixes the mode. Each mode uses value and extra differently.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.CompanyStore
import io.reactivex.functions.Action
import com.branotra.sm.util.ext.isLottery
import org.json.JSONObject

internal class MixpanelNamedEventTask : Action {

    // 0 tracks "Maya Clicked" with the value as screen type, 1 tracks the value as event name
    private val mode: Int

    private val holder: AnalyticsTracker
    private val store: CompanyStore
    private val value: String
    private val extra: String?

    constructor(holder: AnalyticsTracker, value: String, store: CompanyStore, extra: String?) {
        this.holder = holder
        this.store = store
        this.value = value
        this.extra = extra
        // Putting value before store selects this constructor, which sets mode 1.
        this.mode = 1
    }

    constructor(holder: AnalyticsTracker, store: CompanyStore, value: String, extra: String?) {
        this.holder = holder
        this.store = store
        this.value = value
        this.extra = extra
        // Putting store before value selects this constructor, which sets mode 0.
        this.mode = 0
    }

    override fun run() {
        when (mode) {
            0 -> {
                val manager = holder.manager
                val mixpanelApi = manager.mixpanelTracker.mixpanelApi
                val company = store.company
                val json = JSONObject().apply {
                    put("vertical_id", company.companyId)
                    if (!company.isLottery) {
                        put("vertical_name", company.eventValue)
                    } else {
                        put("vertical_name", "cekilis")
                    }
                    put("screen_type", value)
                    // The slug key is added only when extra is present; otherwise the event has no
                    // slug.
                    if (extra != null) {
                        put("slug", extra)
                    }
                }
                mixpanelApi.track("Maya Clicked", json)
            }
            else -> {
                val manager = holder.manager
                val mixpanelApi = manager.mixpanelTracker.mixpanelApi
                val company = store.company
                val json = JSONObject().apply {
                    put("vertical_id", company.companyId)
                    if (!company.isLottery) {
                        put("vertical_name", company.eventValue)
                    } else {
                        put("vertical_name", "cekilis")
                    }
                    // In this mode extra fills screen_type rather than slug, and screen_type is
                    // left out when extra is null.
                    if (extra != null) {
                        put("screen_type", extra)
                    }
                }
                // The event name is the caller's value, so any string passed to the first
                // constructor becomes a Mixpanel event name.
                mixpanelApi.track(value, json)
            }
        }
    }
}
