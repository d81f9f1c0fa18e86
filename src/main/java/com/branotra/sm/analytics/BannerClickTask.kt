/*
 * Sends one Mixpanel event for a banner tap when run is called, as an RxJava Action. The mode
 * given at construction picks the event and its payload. The tracker supplies the Mixpanel client
 * and the company store, and the store's current company fills the vertical fields.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.model.response.Banner
import org.json.JSONObject
import io.reactivex.functions.Action
import analytics.EventJson
import com.branotra.sm.util.ext.isLottery

internal class BannerClickTask(
    private val tracker: AnalyticsTracker,
    private val banner: Banner,
    private val index: Int,
    private val mode: Int
) : Action {

    override fun run() {
        // Mode 0 reports a quick filter click. Any other value reports a banner click built by
        // EventJson.bannerEventJson.
        when (mode) {
            0 -> {
                val mixpanel = tracker.manager.mixpanelTracker
                mixpanel.mixpanelApi.track(
                    "Quick Filter Clicked",
                    JSONObject().apply {
                        val company = mixpanel.companyStore.company
                        put("vertical_id", company.companyId)
                        // Lottery companies get the fixed name cekilis in place of their
                        // eventValue.
                        put("vertical_name", if (company.isLottery) "cekilis" else company.eventValue)
                        put("quick_filter_name", banner.identifier)
                        put("quick_filter_id", banner.id)
                        put("quick_filter_index", index)
                        // Missing CTA values are sent as empty strings, so both CTA keys are
                        // always present.
                        put("quick_filter_cta_type", banner.callToActionType ?: "")
                        put("quick_filter_cta_url", banner.callToActionUrl ?: "")
                    }
                )
            }

            else -> {
                val mixpanel = tracker.manager.mixpanelTracker
                mixpanel.mixpanelApi.track(
                    "Banner Clicked",
                    EventJson.bannerEventJson(mixpanel.companyStore, banner, index, false)
                )
            }
        }
    }
}
