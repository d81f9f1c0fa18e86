/*
 * Sends a Maya Impression (mode 0) or TGA Filtered (mode 1) Mixpanel event when run is called. The
 * public constructor used fixes the mode. A non-null store placed before screenType gives mode 0,
 * and screenType placed before a nullable store gives mode 1.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.ext.CompanyTypes
import org.json.JSONObject
import io.reactivex.functions.Action
import com.branotra.sm.util.ext.isLottery

internal class StoreEventTask2 private constructor(
    private val tracker: AnalyticsTracker,
    private val screenType: String,
    private val store: CompanyStore?,
    private val mode: Int
) : Action {

    constructor(tracker: AnalyticsTracker, screenType: String, store: CompanyStore?) : this(
        tracker,
        screenType,
        store,
        1
    )

    constructor(tracker: AnalyticsTracker, store: CompanyStore, screenType: String) : this(
        tracker,
        screenType,
        store,
        0
    )

    override fun run() {
        when (mode) {
            0 -> {
                val mixpanel = tracker.manager.mixpanelTracker
                // The !! below holds because mode 0 is reached only through the constructor whose
                // store is non-null.
                mixpanel.mixpanelApi.track(
                    "Maya Impression",
                    store!!.getCompany().let { company ->
                        JSONObject()
                            .apply {
                                put("vertical_id", company.companyId)
                                put("vertical_name", if (company.isLottery) "cekilis" else company.eventValue)
                                put("screen_type", screenType)
                            }
                    }
                )
            }

            else -> {
                val mixpanel = tracker.manager.mixpanelTracker
                mixpanel.mixpanelApi.track(
                    "TGA Filtered",
                    JSONObject().also { json ->
                        store?.let {
                            // With a null store both vertical keys are left out and only the two
                            // screen fields are sent.
                            json.put("vertical_id", it.company.companyId)
                            val company = it.getCompany()
                            // CompanyTypes.isLottery decides the cekilis name here, instead of the
                            // isLottery extension used in mode 0.
                            json.put("vertical_name", if (CompanyTypes.isLottery(company)) "cekilis" else company.eventValue)
                        }
                        // screen_type is fixed here, and the screenType argument is sent as
                        // filters_store_type.
                        json.put("screen_type", "click_and_collect_map")
                        json.put("filters_store_type", screenType)
                    }
                )
            }
        }
    }
}
