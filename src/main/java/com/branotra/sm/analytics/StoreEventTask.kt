/*
 * Sends one Mixpanel event about a store when run as an RxJava Action, with the event name chosen
 * by kind: an impression, a selection, or a directions request for any other value. All three
 * branches build the same properties from the constructor values and differ only in the event
 * name.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.ext.CompanyTypes
import org.json.JSONObject
import io.reactivex.functions.Action

class StoreEventTask(
    val analytics: AnalyticsTracker,
    val screenType: String,
    val storeId: Long,
    val storeName: String,
    val isFavorite: Boolean,
    val store: CompanyStore?,
    val kind: Int,
) : Action {

    /**
     * 0 gives TGA Store Impression, 1 gives TGA Store Selected, and any other value gives TGA
     * Store Get Directions.
     */
    private companion object {
        private const val IMPRESSION = 0
        private const val DETAIL = 1
    }

    override fun run() {
        when (kind) {
            IMPRESSION -> {
                val mixpanelApi = analytics.manager.mixpanelTracker.mixpanelApi
                val props = JSONObject()
                // Without a CompanyStore, the vertical id and name keys are left out. For a
                // Cekilis company, the name is the fixed text "cekilis" instead of the company's
                // eventValue.
                if (store != null) {
                    props.put("vertical_id", store.company.companyId)
                    val company = store.company
                    props.put(
                        "vertical_name",
                        if (CompanyTypes.isCekilis(company)) "cekilis" else company.eventValue,
                    )
                }
                // These four keys are always sent, because their constructor values are non-null.
                props.put("screen_type", screenType)
                props.put("store_id", storeId)
                props.put("store_name", storeName)
                props.put("is_favorite", isFavorite)
                mixpanelApi.track("TGA Store Impression", props)
            }

            DETAIL -> {
                val mixpanelApi = analytics.manager.mixpanelTracker.mixpanelApi
                val props = JSONObject()
                // The vertical keys follow the same rule as in the impression branch.
                if (store != null) {
                    props.put("vertical_id", store.company.companyId)
                    val company = store.company
                    props.put(
                        "vertical_name",
                        if (CompanyTypes.isCekilis(company)) "cekilis" else company.eventValue,
                    )
                }
                props.put("screen_type", screenType)
                props.put("store_id", storeId)
                props.put("store_name", storeName)
                props.put("is_favorite", isFavorite)
                mixpanelApi.track("TGA Store Selected", props)
            }

            // Any other kind reports a directions request
            else -> {
                val mixpanelApi = analytics.manager.mixpanelTracker.mixpanelApi
                val props = JSONObject()
                // The vertical keys follow the same rule again; any change to the shared
                // properties has to be made in all three branches.
                if (store != null) {
                    props.put("vertical_id", store.company.companyId)
                    val company = store.company
                    props.put(
                        "vertical_name",
                        if (CompanyTypes.isCekilis(company)) "cekilis" else company.eventValue,
                    )
                }
                props.put("screen_type", screenType)
                props.put("store_id", storeId)
                props.put("store_name", storeName)
                props.put("is_favorite", isFavorite)
                mixpanelApi.track("TGA Store Get Directions", props)
            }
        }
    }
}
