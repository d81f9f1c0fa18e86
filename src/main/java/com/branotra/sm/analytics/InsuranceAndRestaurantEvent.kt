/*
 * Logs insurance drawer and restaurant favorite events, picking the event shape by mode. The two
 * string fields change meaning per mode. In mode 0, name is the event name and detail a failure
 * reason. In the drawer modes they are screen type and screen name, and in the favorite modes they
 * are restaurant name and category. Insurance modes go to Mixpanel with the current company's
 * vertical fields, while the favorite modes log to Firebase Analytics instead.
 */
package com.branotra.sm.analytics

import android.os.Bundle
import com.branotra.sm.util.ext.isCekilis
import org.json.JSONObject
import io.reactivex.functions.Action
import tracking.event.FavoriteEvent

class InsuranceAndRestaurantEvent(
    private val analytics: AnalyticsTracker,
    private val name: String,
    private val detail: String?,
    private val mode: Int,
) : Action {
    override fun run() {
        // Mode values 0 to 5 match the companion constants. Anything else falls to the else
        // branch, which reports an insurance add drawer view.
        when (mode) {
            INSURANCE_ATTRIBUTE_VALIDATION_FAILED -> {
                val tracker = analytics.analyticsManager.mixpanelTracker
                val companyStore = tracker.companyStore
                val properties = JSONObject().apply {
                    put("vertical_id", companyStore.company.companyId)
                    val company = companyStore.company
                    put("vertical_name", if (isCekilis(company)) "cekilis" else company.eventValue)
                    // The reason key is added only when detail is non-null.
                    detail?.let { put("reason", it) }
                }
                // Unlike every other branch, the Mixpanel event name is not fixed but comes from
                // the caller through name.
                tracker.mixpanelApi.track(name, properties)
            }
            INSURANCE_ADD_DETAIL_DISMISS_MODE -> {
                val tracker = analytics.analyticsManager.mixpanelTracker
                tracker.mixpanelApi.track("Insurance Detail Drawer Dismissed", JSONObject().apply {
                    val type = tracker.companyStore.company
                    put("vertical_id", type.companyId)
                    put("vertical_name", if (isCekilis(type)) "cekilis" else type.eventValue)
                    put("screen_type", name)
                    // With a null detail, put removes screen_name rather than storing null, so the
                    // event carries no screen_name key.
                    put("screen_name", detail)
                })
            }
            INSURANCE_ADD_DRAWER_DISMISS_MODE -> {
                val tracker = analytics.analyticsManager.mixpanelTracker
                tracker.mixpanelApi.track("Insurance Add Drawer Dismissed", JSONObject().apply {
                    val type = tracker.companyStore.company
                    put("vertical_id", type.companyId)
                    put("vertical_name", if (isCekilis(type)) "cekilis" else type.eventValue)
                    put("screen_type", name)
                    put("screen_name", detail)
                })
            }
            RESTAURANT_ADD_FAVORITE_MODE -> {
                analytics.analyticsManager.run {
                    // Only this
                    // add-favorite branch also records FavoriteEvent.FAVORITE on orderTracker.
                    // Removal logs to Firebase only.
                    firebaseAnalytics.logEvent("yemek_restoran_fav", Bundle().apply {
                        putString("restoran_name", name)
                        // A null detail is still written to the Bundle under restoran_category.
                        putString("restoran_category", detail)
                    })
                    orderTracker.trackEvent(FavoriteEvent.FAVORITE)
                }
            }
            // Mode 4, the detail drawer viewed event, sends the same properties as the detail
            // dismiss branch.
            INSURANCE_ADD_DETAIL_SHOWING_MODE -> {
                val tracker = analytics.analyticsManager.mixpanelTracker
                tracker.mixpanelApi.track("Insurance Detail Drawer Viewed", JSONObject().apply {
                    val type = tracker.companyStore.company
                    put("vertical_id", type.companyId)
                    put("vertical_name", if (isCekilis(type)) "cekilis" else type.eventValue)
                    put("screen_type", name)
                    put("screen_name", detail)
                })
            }
            RESTAURANT_DELETE_FAVORITE_MODE -> {
                analytics.analyticsManager.run {
                    // Favorite removal uses the same Bundle keys as the add branch, so both events
                    // share parameter names.
                    firebaseAnalytics.logEvent("yemek_restoran_fav_remove", Bundle().apply {
                        putString("restoran_name", name)
                        putString("restoran_category", detail)
                    })
                }
            }
            else -> {
                val tracker = analytics.analyticsManager.mixpanelTracker
                tracker.mixpanelApi.track("Insurance Add Drawer Viewed", JSONObject().apply {
                    val type = tracker.companyStore.company
                    put("vertical_id", type.companyId)
                    put("vertical_name", if (isCekilis(type)) "cekilis" else type.eventValue)
                    put("screen_type", name)
                    put("screen_name", detail)
                })
            }
        }
    }

    companion object {
        private const val INSURANCE_ATTRIBUTE_VALIDATION_FAILED = 0
        private const val INSURANCE_ADD_DETAIL_DISMISS_MODE = 1
        private const val INSURANCE_ADD_DRAWER_DISMISS_MODE = 2
        private const val RESTAURANT_ADD_FAVORITE_MODE = 3
        private const val INSURANCE_ADD_DETAIL_SHOWING_MODE = 4
        private const val RESTAURANT_DELETE_FAVORITE_MODE = 5
    }
}
