/*
 * Sends one Mixpanel event per run, chosen by mode: mode 0 reports an adtech click or impression
 * for a dynamic page part, and every other mode reports a category click. The event and part
 * arguments are loosely typed, and their real types depend on mode, so the caller must pair them
 * correctly: an AdTechEventType with a DynamicPagePart, or a CategoryInfo with a screen-type
 * String. Vertical fields come from the company held in the tracker's companyStore when run is
 * called, not when the object is built.
 */
package com.branotra.sm.analytics

import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.cms.AdTechEventType
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.model.response.product.CategoryInfo
import com.branotra.sm.util.ext.isCekilis
import java.io.Serializable
import org.json.JSONObject
import io.reactivex.functions.Action

@Suppress("UNCHECKED_CAST")
class AdTechOrCategoryEvent(
    private val analytics: AnalyticsTracker,
    private val event: Serializable?,
    private val part: Any?,
    private val index: Int,
    private val mode: Int,
) : Action {
    override fun run() {
        // Only 0 selects the adtech branch. Any other value, including unknown ones, falls to the
        // category branch.
        when (mode) {
            AD_TECH_MODE -> {
                // These casts throw if the mode does not match the arguments supplied, for example
                // mode 0 with a CategoryInfo.
                val adTechEventType = event as AdTechEventType
                val dynamicPagePart = part as DynamicPagePart
                val mixpanelTracker = analytics.analyticsManager.mixpanelTracker
                val event = when (adTechEventType) {
                    AdTechEventType.CLICK -> "Adtech Clicked"
                    AdTechEventType.IMPRESSION -> "Adtech Impression"
                }
                val payload = mixpanelTracker.companyStore.run {
                    JSONObject().apply {
                        // On the company selection home screen no vertical is reported, and
                        // adtech_location takes the part's verticalIndex instead of its location.
                        if (dynamicPagePart.screenType != ScreenViewEvent.CompanySelectionHome.screenName) {
                            val company = this@run.company
                            put("vertical_id", company.companyId)
                            put("vertical_name", if (isCekilis(company)) "cekilis" else company.eventValue)
                            put("adtech_location", dynamicPagePart.location)
                        } else {
                            put("adtech_location", dynamicPagePart.verticalIndex)
                        }
                        put("adtech_id", dynamicPagePart.id)
                        put("adtech_name", dynamicPagePart.name)
                        put("adtech_type", dynamicPagePart.type.toString())
                        put("index", index)
                        put("screen_type", dynamicPagePart.screenType)
                        val slugFrom = dynamicPagePart.slugFrom
                        // The slug key is left out entirely rather than sent as null.
                        if (slugFrom != null) {
                            put("slug", slugFrom)
                        }
                    }
                }
                mixpanelTracker.mixpanelApi.track(event, payload)
            }
            else -> {
                // In this branch part is read as the screen type, so it must be a non-null String.
                val categoryInfo = event as CategoryInfo
                val screenType = part as String
                val mixpanelTracker = analytics.analyticsManager.mixpanelTracker
                mixpanelTracker.mixpanelApi.track("Category Clicked", mixpanelTracker.companyStore.run {
                    val type = this.company
                    JSONObject().apply {
                        put("vertical_id", type.companyId)
                        put("vertical_name", if (isCekilis(type)) "cekilis" else type.eventValue)
                        put("category_id", categoryInfo.id)
                        put("category_name", categoryInfo.name)
                        put("index", index)
                        put("category_slug", categoryInfo.prettyName)
                        put("is_special", categoryInfo.specialCategory)
                        put("screen_type", screenType)
                    }
                })
            }
        }
    }

    companion object {
        private const val AD_TECH_MODE = 0
    }
}
