package com.branotra.sm.analytics

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.ext.CompanyTypes
import org.json.JSONObject
import io.reactivex.functions.Action

/**
 * Mixpanel event of a pick-up store map filter being switched on; [filterName] is "key - label".
 * [store] (only on the HOME tab) adds the vertical. GUESS: event and property names are not known
 * from the code base.
 */
class PickupFilterEventTask(
    val analytics: AnalyticsTracker,
    val filterName: String,
    val store: CompanyStore?,
) : Action {

    override fun run() {
        val props = JSONObject()
        if (store != null) {
            val company = store.company
            props.put("vertical_id", company.companyId)
            props.put("vertical_name", if (CompanyTypes.isCekilis(company)) "cekilis" else company.eventValue)
        }
        props.put("filter_name", filterName)
        analytics.manager.mixpanelTracker.mixpanelApi.track("TGA Pickup Filter Click", props)
    }
}
