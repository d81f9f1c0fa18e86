package com.branotra.sm.analytics

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.ext.CompanyTypes
import org.json.JSONObject
import io.reactivex.functions.Action

/**
 * Mixpanel event of the pick-up store map's two "get the store list" buttons: [kind] 0 is the
 * search-this-area button, 1 the current-location pin. [store] (only on the HOME tab) adds the
 * vertical. GUESS: event and property names are not known from the code base.
 */
class StoreSearchGetStoreListClickTask(
    val analytics: AnalyticsTracker,
    val store: CompanyStore?,
    val kind: Int,
) : Action {

    override fun run() {
        val props = JSONObject()
        if (store != null) {
            val company = store.company
            props.put("vertical_id", company.companyId)
            props.put("vertical_name", if (CompanyTypes.isCekilis(company)) "cekilis" else company.eventValue)
        }
        props.put("click_type", if (kind == 0) "search_this_area" else "current_location")
        analytics.manager.mixpanelTracker.mixpanelApi.track("TGA Store Search Get Store List Click", props)
    }
}
