/*
 * Sends one of two Mixpanel events, chosen by kind. One is a click event with the screen type and
 * whether it came from the top bar; the other is a search event with the search term and whether
 * the current location was used. The two constructors take the same types and differ only in
 * parameter order, which alone sets kind, so swapping flag and store changes which event is sent.
 * Both events include the vertical id and name only when a store was given.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.ext.CompanyTypes
import io.reactivex.functions.Action
import org.json.JSONObject

class TgaEventTask : Action {
    /**
     * 0 selects the click event and any other value selects the search event. The constructors
     * only ever set 0 or 1.
     */
    val kind: Int
    val holder: AnalyticsContext
    /**
     * The screen type for the click event and the search term for the search event.
     */
    val text: String
    /**
     * Sent as is_from_topbar for the click event and as is_use_current_location for the search
     * event.
     */
    val flag: Boolean
    val store: CompanyStore?

    constructor(holder: AnalyticsContext, text: String, flag: Boolean, store: CompanyStore?) {
        // Argument order text, flag, store selects the search event.
        this.kind = 1
        this.holder = holder
        this.text = text
        this.flag = flag
        this.store = store
    }

    constructor(holder: AnalyticsContext, text: String, store: CompanyStore?, flag: Boolean) {
        // Argument order text, store, flag selects the click event.
        this.kind = 0
        this.holder = holder
        this.text = text
        this.store = store
        this.flag = flag
    }

    override fun run() {
        try {
            when (this.kind) {
                0 -> {
                    val screenType = this.text
                    val tracker = holder.tracker.mixpanelTracker
                    val api = tracker.mixpanelApi
                    val props = JSONObject()
                    props.put("screen_type", screenType)
                    val store = this.store
                    // Without a store, the vertical fields are left out but the event is still
                    // sent.
                    if (store != null) {
                        props.put("vertical_id", store.getCompany().companyId)
                        val company = store.getCompany()
                        // Lottery companies report cekilis as the vertical name; others use their
                        // event value.
                        val verticalName = if (CompanyTypes.isLottery(company)) "cekilis" else company.eventValue
                        props.put("vertical_name", verticalName)
                    }
                    props.put("is_from_topbar", this.flag)
                    api.track("TGA Clicked", props)
                    return
                }
                else -> {
                    val searchTerm = this.text
                    val tracker = holder.tracker.mixpanelTracker
                    val api = tracker.mixpanelApi
                    val props = JSONObject()
                    val store = this.store
                    if (store != null) {
                        props.put("vertical_id", store.getCompany().companyId)
                        val company = store.getCompany()
                        val verticalName = if (CompanyTypes.isLottery(company)) "cekilis" else company.eventValue
                        props.put("vertical_name", verticalName)
                    }
                    // screen_type is a fixed value here rather than being taken from text, which
                    // carries the search term instead.
                    props.put("screen_type", "click_and_collect_map_search")
                    props.put("search_term", searchTerm)
                    props.put("is_use_current_location", this.flag)
                    api.track("TGA Searched", props)
                    return
                }
            }
        } catch (t: Throwable) {
            throw t
        }
    }
}
