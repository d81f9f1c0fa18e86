/*
 * Sends one of four Mixpanel substory events when run is called, chosen by mode: 0 Viewed, 1
 * Shared, 2 Dismissed, and any other value Engaged. Every payload carries the current company's
 * vertical fields plus the story and story-group values given at construction. The branches differ
 * only in the event name and in whether store_id and store_name are written.
 */
package com.branotra.sm.analytics

import org.json.JSONObject
import io.reactivex.functions.Action
import com.branotra.sm.util.ext.isLottery

internal class SubstoryEventTask(
    private val tracker: AnalyticsTracker,
    private val storyId: Long,
    private val storyName: String,
    private val index: Int,
    private val engageable: Boolean,
    private val cta: String,
    private val storyGroupId: Long,
    private val storyGroupName: String,
    private val indexGroup: Int,
    private val mode: Int
) : Action {

    override fun run() {
        when (mode) {
            0 -> {
                // Each branch reads the company at run time, so the vertical fields reflect the
                // store's company when the action runs, not when it was created.
                val mixpanel = tracker.manager.mixpanelTracker
                mixpanel.mixpanelApi.track(
                    "Substory Viewed",
                    JSONObject().apply {
                        val company = mixpanel.companyStore.company
                        put("vertical_id", company.companyId)
                        // Lottery companies report the fixed name cekilis instead of eventValue;
                        // the other branches use the same rule.
                        put("vertical_name", if (company.isLottery) "cekilis" else company.eventValue)
                        // put with a null value removes the key under org.json, so store_id and
                        // store_name do not appear in the sent JSON; the keys end up the same as
                        // in Shared.
                        put("store_id", null as Any?)
                        put("store_name", null as Any?)
                        put("story_id", storyId)
                        put("story_name", storyName)
                        // index and index_group are sent exactly as passed; nothing here checks
                        // their range.
                        put("index", index)
                        put("is_engageable", engageable)
                        put("story_cta", cta)
                        put("story_group_id", storyGroupId)
                        put("story_group_name", storyGroupName)
                        put("index_group", indexGroup)
                    }
                )
            }

            // Shared is the only branch that never writes the store keys.
            1 -> {
                val mixpanel = tracker.manager.mixpanelTracker
                mixpanel.mixpanelApi.track(
                    "Substory Shared",
                    JSONObject().apply {
                        val company = mixpanel.companyStore.company
                        put("vertical_id", company.companyId)
                        put("vertical_name", if (company.isLottery) "cekilis" else company.eventValue)
                        put("story_id", storyId)
                        put("story_name", storyName)
                        put("index", index)
                        put("is_engageable", engageable)
                        put("story_cta", cta)
                        put("story_group_id", storyGroupId)
                        put("story_group_name", storyGroupName)
                        put("index_group", indexGroup)
                    }
                )
            }

            // Dismissed builds the same payload as Viewed under a different event name.
            2 -> {
                val mixpanel = tracker.manager.mixpanelTracker
                mixpanel.mixpanelApi.track(
                    "Substory Dismissed",
                    JSONObject().apply {
                        val company = mixpanel.companyStore.company
                        put("vertical_id", company.companyId)
                        put("vertical_name", if (company.isLottery) "cekilis" else company.eventValue)
                        put("store_id", null as Any?)
                        put("store_name", null as Any?)
                        put("story_id", storyId)
                        put("story_name", storyName)
                        put("index", index)
                        put("is_engageable", engageable)
                        put("story_cta", cta)
                        put("story_group_id", storyGroupId)
                        put("story_group_name", storyGroupName)
                        put("index_group", indexGroup)
                    }
                )
            }

            else -> {
                // Any mode other than 0, 1 or 2 lands here, so an unexpected value is reported as
                // Engaged.
                val mixpanel = tracker.manager.mixpanelTracker
                mixpanel.mixpanelApi.track(
                    "Substory Engaged",
                    JSONObject().apply {
                        val company = mixpanel.companyStore.company
                        put("vertical_id", company.companyId)
                        put("vertical_name", if (company.isLottery) "cekilis" else company.eventValue)
                        put("store_id", null as Any?)
                        put("store_name", null as Any?)
                        put("story_id", storyId)
                        put("story_name", storyName)
                        put("index", index)
                        put("is_engageable", engageable)
                        put("story_cta", cta)
                        put("story_group_id", storyGroupId)
                        put("story_group_name", storyGroupName)
                        put("index_group", indexGroup)
                    }
                )
            }
        }
    }
}
