/*
 * Tracks one of four Mixpanel events, chosen by kind, and kind also fixes the element type
 * expected in seed: 0 expects CompanyUiModel items, 1 BannerSeen items, and 2 or any other value
 * strings. Kind 0 lists every vertical together with its index. The other kinds tag the current
 * company and attach banners, survey categories or dietary preferences as a JSON array.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.serviceselection.CompanyUiModel
import org.json.JSONArray
import org.json.JSONObject
import com.branotra.sm.util.ext.isLottery

class MixpanelEventTask(
    private val host: AnalyticsContext,
    private val seed: List<Any>,
    private val kind: Int,
) : io.reactivex.functions.Action {

    override fun run() {
        val mixpanel = host.tracker.mixpanelTracker
        val api = mixpanel.mixpanelApi

        when (kind) {
            0 -> {
                val verticals = JSONArray()
                // The cast is unchecked, so a seed with other element types fails with
                // ClassCastException only when an element is read inside the loop; an empty seed
                // sends an empty array.
                for (item in seed as List<CompanyUiModel>) {
                    val company = item.company
                    val index = item.index
                    val j = JSONObject()
                    j.put("vertical_id", company.companyId)
                    // Lottery companies are named with the fixed value "cekilis" in place of
                    // eventValue, here and in every branch below.
                    j.put("vertical_name", if (company.isLottery) "cekilis" else company.eventValue)
                    j.put("vertical_index", index)
                    verticals.put(j)
                }
                val props = JSONObject()
                props.put("verticals", verticals)

                api.track("Vertical Selection Page Viewed", props)
            }
            1 -> {
                val currentCompany = mixpanel.companyStore.company
                val props = JSONObject()
                props.put("vertical_id", currentCompany.companyId)
                props.put("vertical_name", if (currentCompany.isLottery) "cekilis" else currentCompany.eventValue)

                val urls = JSONArray()
                for (item in seed as List<BannerSeen>) {
                    val banner = item.banner
                    val j = JSONObject()
                    j.put("banner_creative_slot", item.index)
                    j.put("banner_name", banner.identifier)
                    j.put("banner_module", banner.placeholder)
                    j.put("banner_owner", banner.source)
                    val link = banner.callToActionUrl
                    // slug is the text after the last "/" of the call-to-action URL, so
                    // "a/b/summer" gives "summer". A URL with no "/" is kept whole, and a banner
                    // with no URL leaves the key out.
                    if (link != null) {
                        j.put("slug", link.substringAfterLast("/"))
                    }
                    urls.put(j)
                }
                props.put("banners", urls)

                api.track("Banner Viewed", props)
            }
            2 -> {
                val currentCompany = mixpanel.companyStore.company

                val base = JSONObject()
                base.put("vertical_id", currentCompany.companyId)
                base.put("vertical_name", if (currentCompany.isLottery) "cekilis" else currentCompany.eventValue)

                val arr = JSONArray()
                // Strings are copied in seed order; the preference branch below builds the same
                // shape under a different key and event name.
                for (c in seed as List<String>) {
                    arr.put(c)
                }
                base.put("category", arr)

                api.track("Onboarding Survey Submitted - Categories", base)
            }
            else -> {
                val currentCompany = mixpanel.companyStore.company

                val base = JSONObject()
                base.put("vertical_id", currentCompany.companyId)
                base.put("vertical_name", if (currentCompany.isLottery) "cekilis" else currentCompany.eventValue)

                val arr = JSONArray()
                for (c in seed as List<String>) {
                    arr.put(c)
                }
                base.put("preference", arr)

                api.track("Onboarding Survey Submitted - Dietary Preferences", base)
            }
        }
    }
}
