/*
 * Reports either a banner impression or a banner click: kind 0 means viewed and any other value
 * means clicked. Each path first sends a Bundle event through manager.tracker. It then sends a
 * Mixpanel event built by EventJson.bannerEventJson from the same banner, slot and location. The
 * view path sends its Bundle only when bannerPromotions returns items, and it skips Mixpanel for
 * HOME_SCREEN_SLIDER banners. The click path chooses the Bundle layout according to the current
 * company.
 */
package com.branotra.sm.analytics

import android.os.Bundle
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.manager.AnalyticsTracker
import analytics.EventJson
import io.reactivex.functions.Action

internal class BannerEventRunnable(
    private val manager: AnalyticsContext,
    private val banner: Banner,
    private val position: Int,
    private val location: String,
    private val kind: Int,
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val tracker = manager.tracker
                val data = Bundle()
                val promotions = AnalyticsTracker.bannerPromotions(banner, position, location)
                // An empty promotion list sends no view_promotion event, but the Mixpanel step
                // below still runs.
                if (promotions.isNotEmpty()) {
                    data.putParcelableArrayList("items", promotions)
                    tracker.trackEvent(data, "view_promotion")
                }

                val banner = banner
                val pos = position
                val loc = location
                // Banners with placeholder HOME_SCREEN_SLIDER get no "Banner Viewed" event; the
                // click path has no such check.
                if (banner.placeholder != "HOME_SCREEN_SLIDER") {
                    val mixpanel = tracker.mixpanelTracker
                    // excludeCompany is true only when the location string equals the
                    // COMPANY_SELECTION_HOME_TOP value.
                    val isTopSlider = loc == BannerLocation.COMPANY_SELECTION_HOME_TOP.value
                    val api = mixpanel.mixpanelApi
                    val store = mixpanel.companyStore
                    val json = EventJson.bannerEventJson(
                        store = store,
                        banner = banner,
                        slot = pos,
                        excludeCompany = isTopSlider,
                    )
                    api.track("Banner Viewed", json)
                }
            }

            else -> {
                val tracker = manager.tracker
                val data = Bundle()
                val banner = banner
                val pos = position
                val loc = location
                val companyStore = tracker.companyStore
                val current = companyStore.company
                // YEMEK gets one flat bundle that describes the banner directly; every other
                // company gets the promotions list instead.
                if (current == CompanyStore.CompanyType.YEMEK) {
                    // imageName is the text after the last slash, so "a/b/c.png" gives "c.png". A
                    // URL with no slash is kept whole, a URL ending in a slash gives an empty
                    // name, and a null URL gives an empty string.
                    val imageName = banner.imageUrl?.let { url ->
                        val ss = Regex("/")
                        val parts = ss.split(url, 0)
                        parts.last()
                    } ?: ""

                    val bundle = data.apply {
                        putString("promotion_id", banner.id.toString())
                        putString("promotion_name", banner.identifier)
                        putString("creative_name", imageName)
                        putString("location_id", loc)
                        // The slot is sent as a string here, so position 3 becomes "3".
                        putString("creative_slot", pos.toString())
                        putString("company", companyStore.company.eventValue)
                    }

                    val tracker = tracker
                    tracker.trackEvent(bundle, "select_promotion")
                } else {
                    val promotions = AnalyticsTracker.bannerPromotions(banner, pos, loc)
                    // With no promotions, neither select_promotion nor select_content is sent.
                    // When promotions exist, only the first item goes to select_content.
                    if (promotions.isNotEmpty()) {
                        val tracker = tracker
                        data.putParcelableArrayList("items", promotions)
                        tracker.trackEvent(data, "select_promotion")
                        tracker.productRepository.logEvent(promotions[0], "select_content")
                    }
                }

                // "Banner Clicked" is sent on every click, whatever the company and whether or not
                // a Bundle event was sent.
                val mixpanel = tracker.mixpanelTracker
                val isTopSlider = loc == BannerLocation.COMPANY_SELECTION_HOME_TOP.value
                val api = mixpanel.mixpanelApi
                val store = mixpanel.companyStore
                val json = EventJson.bannerEventJson(
                    store = store,
                    banner = banner,
                    slot = pos,
                    excludeCompany = isTopSlider,
                )
                api.track("Banner Clicked", json)
            }
        }
    }
}
