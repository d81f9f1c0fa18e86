/*
 * Sends one Mixpanel store info view event for a click and collect store, with its id, name and
 * favorite state.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.ext.isCekilis
import org.json.JSONObject
import io.reactivex.functions.Action

class StoreInfoViewEvent(
    private val analytics: AnalyticsTracker,
    private val storeId: Long,
    private val storeName: String,
    private val favorite: Boolean,
    private val store: CompanyStore?,
) : Action {
    override fun run() {
        val tracker = analytics.analyticsManager.mixpanelTracker
        tracker.mixpanelApi.track("TGA Store Info Viewed", JSONObject().apply {
            // Vertical fields are sent only when a CompanyStore is passed. With a null store the
            // event still goes out with the store properties.
            store?.let {
                put("vertical_id", it.company.companyId)
                val company = it.company
                put("vertical_name", if (isCekilis(company)) "cekilis" else company.eventValue)
            }
            put("screen_type", "click_and_collect_store_detail")
            put("store_id", storeId)
            put("store_name", storeName)
            put("is_favorite", favorite)
        })
    }
}
