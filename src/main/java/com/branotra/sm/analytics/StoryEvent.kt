/*
 * Tracks either a click or an impression of a story group, chosen by eventType, as an RxJava
 * Action that sends on run. Both branches build identical properties from the company store, the
 * screen fields and the story group fields. They differ only in the Mixpanel event name.
 */
package com.branotra.sm.analytics

import com.branotra.sm.util.ext.CompanyTypes
import org.json.JSONObject
import io.reactivex.functions.Action

class StoryEvent(private val holder: AnalyticsTracker, private val screenType: String, private val screenName: String, private val storyGroupId: Long, private val storyGroupName: String, private val indexGroup: Int, private val eventType: Int) : Action {


    override fun run() {
        // Only 0 counts as a click. Every other eventType value, including negative or unexpected
        // ones, is sent as an impression.
        when (eventType) {
            // story clicked
            0 -> {
                val mixpanelTracker = holder.manager.mixpanelTracker
                val company = mixpanelTracker.companyStore.company
                val properties = JSONObject()
                properties.put("vertical_id", company.companyId)
                // Lottery companies report the fixed vertical name cekilis instead of their
                // eventValue.
                properties.put(
                    "vertical_name",
                    if (CompanyTypes.isLottery(company)) "cekilis" else company.eventValue
                )
                properties.put("screen_name", screenName)
                properties.put("screen_type", screenType)
                // On Android's org.json, put with a null value removes the key rather than storing
                // JSON null, so store_id and store_name never appear in the payload.
                properties.put("store_id", null)
                properties.put("store_name", null)
                properties.put("story_group_id", storyGroupId)
                properties.put("story_group_name", storyGroupName)
                properties.put("index_group", indexGroup)
                mixpanelTracker.mixpanelApi.track("Story Clicked", properties)
            }
            // story impression
            else -> {
                val mixpanelTracker = holder.manager.mixpanelTracker
                val company = mixpanelTracker.companyStore.company
                val properties = JSONObject()
                properties.put("vertical_id", company.companyId)
                properties.put(
                    "vertical_name",
                    if (CompanyTypes.isLottery(company)) "cekilis" else company.eventValue
                )
                properties.put("screen_name", screenName)
                properties.put("screen_type", screenType)
                properties.put("store_id", null)
                properties.put("store_name", null)
                properties.put("story_group_id", storyGroupId)
                properties.put("story_group_name", storyGroupName)
                properties.put("index_group", indexGroup)
                mixpanelTracker.mixpanelApi.track("Story Impression", properties)
            }
        }
    }
}
