/*
 * Sends one analytics event chosen by kind, using an id and a name. Kinds 0, 1, 3 and 4, and any
 * value outside 0–5, send an order event whose JSON comes from EventJson.orderEventJson. Kind 2,
 * built by the secondary constructor, logs a category view to firebaseAnalytics for two company
 * types only. Kind 5 logs a tabbed shopping list selection.
 */
package com.branotra.sm.analytics

import analytics.EventJson
import android.os.Bundle
import com.branotra.sm.data.CompanyStore
import io.reactivex.functions.Action

class OrderViewEventTask(
    val host: AnalyticsTracker,
    val id: Long,
    val name: String,
    val kind: Int
) : Action {

    /**
     * The arguments come in the order name then id and are swapped into id and name. The
     * constructor always creates kind 2.
     */
    constructor(host: AnalyticsTracker, categoryName: String, categoryId: Long) : this(host, categoryId, categoryName, 2)


    override fun run() {
        val manager = host.manager
        when (kind) {
            0 -> {
                val mixpanel = manager.mixpanelTracker
                mixpanel.mixpanelApi.track("Order Detail Viewed", EventJson.orderEventJson(mixpanel.companyStore, id, name))
            }

            1 -> {
                val mixpanel = manager.mixpanelTracker
                mixpanel.mixpanelApi.track("Order Info Slip Viewed", EventJson.orderEventJson(mixpanel.companyStore, id, name))
            }

            2 -> {
                with(manager) {
                    // For any other company type, kind 2 sends nothing.
                    if (companyStore.company == CompanyStore.CompanyType.YEMEK || companyStore.company == CompanyStore.CompanyType.HEMEN) {
                        val bundle = Bundle().apply {
                            putString("category_name", name)
                            putLong("category_id", id)
                            putString("company", companyStore.company.eventValue)
                        }
                        // The event name goes through withCompanyPrefix, and the bundle also
                        // carries the company's eventValue.
                        firebaseAnalytics.logEvent(withCompanyPrefix("view_category"), bundle)
                    }
                }
            }

            3 -> {
                val mixpanel = manager.mixpanelTracker
                mixpanel.mixpanelApi.track("Order Invoice Viewed", EventJson.orderEventJson(mixpanel.companyStore, id, name))
            }

            4 -> {
                val mixpanel = manager.mixpanelTracker
                mixpanel.mixpanelApi.track("Order Invoice Shared", EventJson.orderEventJson(mixpanel.companyStore, id, name))
            }

            5 -> {
                host.manager.firebaseAnalytics.logEvent("selected_tabbed_shopping_list", Bundle().apply {
                    putLong("id", id)
                    putString("tab_name", name)
                })
            }

            else -> {
                val mixpanel = manager.mixpanelTracker
                mixpanel.mixpanelApi.track("Order Delivery Form Viewed", EventJson.orderEventJson(mixpanel.companyStore, id, name))
            }
        }
    }
}
