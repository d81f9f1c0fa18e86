/*
 * Sends a Mixpanel "TGA Favorited" event for one store. The screen type, store id and store name
 * are always included, and the vertical fields are included only when a company is given.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.ext.isLottery
import org.json.JSONObject
import io.reactivex.functions.Action

internal class FavoriteTgaEventRunnable(
    private val manager: AnalyticsContext,
    private val screenType: String,
    private val storeId: Long,
    private val storeName: String,
    private val company: CompanyStore?,
) : Action {
    override fun run() {
        val tracker = manager.tracker
        val mixpanel = tracker.mixpanelTracker
        val api = mixpanel.mixpanelApi
        val props = JSONObject().apply {
            // A null company leaves out both vertical_id and vertical_name. Lottery companies
            // report "cekilis" as the vertical name.
            val storeCompany = company
            if (storeCompany != null) {
                put("vertical_id", storeCompany.company.companyId)
                val current = storeCompany.company
                put("vertical_name", if (current.isLottery()) "cekilis" else current.eventValue)
            }
            put("screen_type", screenType)
            put("store_id", storeId)
            put("store_name", storeName)
        }
        api.track("TGA Favorited", props)
    }
}
