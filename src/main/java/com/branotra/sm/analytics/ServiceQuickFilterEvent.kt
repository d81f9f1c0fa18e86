/*
 * Sends a Mixpanel event for a service showcase or quick filter item: mode 0 logs an impression,
 * mode 1 a click, and any other mode a quick filter click. All three read the same
 * ShowCaseUiModel, taking id and name from its showCases item and the position from its index.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.serviceselection.ShowCaseUiModel
import com.branotra.sm.util.ext.isCekilis
import org.json.JSONObject
import io.reactivex.functions.Action

class ServiceQuickFilterEvent(
    private val analytics: AnalyticsTracker,
    private val showCase: ShowCaseUiModel,
    private val mode: Int,
) : Action {
    override fun run() {
        when (mode) {
            // Impression and click send identical properties, with no vertical fields, and differ
            // only in event name.
            SERVICE_IMPRESSION_MODE -> {
                val mixpanelTracker = analytics.analyticsManager.mixpanelTracker
                mixpanelTracker.mixpanelApi.track("Service Impression", JSONObject().apply {
                    put("service_id", showCase.showCases.id)
                    put("service_name", showCase.showCases.name)
                    put("service_index", showCase.index)
                })
            }
            SERVICE_CLICK_MODE -> {
                val mixpanelTracker = analytics.analyticsManager.mixpanelTracker
                mixpanelTracker.mixpanelApi.track("Service Clicked", JSONObject().apply {
                    put("service_id", showCase.showCases.id)
                    put("service_name", showCase.showCases.name)
                    put("service_index", showCase.index)
                })
            }
            else -> {
                val mixpanelTracker = analytics.analyticsManager.mixpanelTracker
                val showCases = showCase.showCases
                // Only the quick filter event adds the current company's vertical fields and the
                // item's call-to-action type and URL.
                mixpanelTracker.mixpanelApi.track("Quick Filter Clicked", mixpanelTracker.companyStore.run {
                    val company = this.company
                    JSONObject().apply {
                        put("vertical_id", company.companyId)
                        put("vertical_name", if (isCekilis(company)) "cekilis" else company.eventValue)
                        put("quick_filter_name", showCases.name)
                        put("quick_filter_id", showCases.id)
                        put("quick_filter_index", showCase.index)
                        put("quick_filter_cta_type", showCases.callToActionType)
                        // If a CTA value is null, put drops its key rather than storing null.
                        put("quick_filter_cta_url", showCases.callToActionUrl)
                    }
                })
            }
        }
    }

    companion object {
        private const val SERVICE_IMPRESSION_MODE = 0
        private const val SERVICE_CLICK_MODE = 1
    }
}
