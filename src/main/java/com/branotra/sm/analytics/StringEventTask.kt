/*
 * Sends one analytics event per run() call, picked by eventIndex, and carries the string param
 * into it. Depending on the branch, param goes under a property key such as content_name, step,
 * screen_type, order_id, tab_title, app_language, section_name or button_name. It may instead be
 * used as the Mixpanel event name itself, or handed on to trackVerticalEvent or
 * EventJson.screenJson. Mixpanel branches add the vertical_id and vertical_name pair from the
 * company read at run time. Indices 0 through 14 each have a branch, and any other value sends
 * Location Permission Primer Viewed.
 */
package com.branotra.sm.analytics

import android.os.Bundle
import org.json.JSONObject
import io.reactivex.functions.Action
import analytics.EventJson
import com.branotra.sm.util.ext.isLottery

/**
 * Fires one of a fixed set of analytics events carrying [param], selected by [eventIndex].
 */
class StringEventTask(
    val holder: AnalyticsTracker,
    val param: String,
    val eventIndex: Int,
) : Action {
    /**
     * param is a non-null String fixed at construction, so every branch can place it into a
     * payload without a null check. The company is looked up afresh on each call.
     */
    override fun run() {
        // Branches are out of numeric order. An index such as 15 or -1 has no branch of its own
        // and falls to else.
        when (eventIndex) {
            0 -> {
                // Maya Video Played
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val type = mixpanelTracker.companyStore.company
                mixpanelApi
                    .track(
                        "Maya Video Played", JSONObject().apply {
                            put("vertical_id", type.companyId)
                            put(
                                "vertical_name",
                                if (type.isLottery) "cekilis" else type.eventValue
                            )
                            put("content_name", param)
                        })
            }

            11 -> {
                // Indices 11 and 1 make the same call, passing param to trackVerticalEvent with
                // nothing added. What gets sent is decided inside that method.
                holder.tracker.mixpanelTracker.trackVerticalEvent(param)
            }

            1 -> {
                holder.tracker.mixpanelTracker.trackVerticalEvent(param)
            }

            6 -> {
                // Maya Content Favorited
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val type = mixpanelTracker.companyStore.company
                mixpanelApi
                    .track(
                        "Maya Content Favorited", JSONObject().apply {
                            put("vertical_id", type.companyId)
                            put(
                                "vertical_name",
                                if (type.isLottery) "cekilis" else type.eventValue
                            )
                            put("content_name", param)
                        })
            }

            3 -> {
                // Onboarding Dismissed
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val company = mixpanelTracker.companyStore.company
                mixpanelApi
                    .track("Onboarding Dismissed",
                        JSONObject().apply {
                            put("vertical_id", company.companyId)
                            put(
                                "vertical_name",
                                if (company.isLottery) "cekilis" else company.eventValue
                            )
                            // param is recorded under step, alongside the shared vertical keys.
                            put("step", param)
                        })
            }

            8 -> {
                holder.tracker.apply {
                    // Index 8 sends two events with the same param under tab_title: first
                    // tracker.trackEvent with a Bundle, then the Mixpanel Product Detail Tab
                    // Clicked event.
                    val bundle =
                        Bundle().apply { putString("tab_title", param) }
                    trackEvent(bundle, "product_detail_tab_clicked")
                    val mixpanelApi = mixpanelTracker.mixpanelApi
                    val company = mixpanelTracker.companyStore.company
                    mixpanelApi.track(
                        "Product Detail Tab Clicked",
                        JSONObject().apply {
                            put("vertical_id", company.companyId)
                            put(
                                "vertical_name",
                                if (company.isLottery) "cekilis" else company.eventValue
                            )
                            put(
                                "tab_title", param
                            )
                        })
                }
            }

            2 -> {
                // Drawer Opened - Address Selection
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val type = mixpanelTracker.companyStore.company
                mixpanelApi
                    .track("Drawer Opened - Address Selection",
                        JSONObject().apply {
                            put("vertical_id", type.companyId)
                            put(
                                "vertical_name",
                                if (type.isLottery) "cekilis" else type.eventValue
                            )
                            // Here param is the screen_type value, not a content name. The else
                            // branch uses param the same way.
                            put("screen_type", param)
                        })
            }

            4 -> {
                // Maya Content Viewed
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val type = mixpanelTracker.companyStore.company
                mixpanelApi
                    .track("Maya Content Viewed",
                        JSONObject().apply {
                            put("vertical_id", type.companyId)
                            put(
                                "vertical_name",
                                if (type.isLottery) "cekilis" else type.eventValue
                            )
                            put("content_name", param)
                        })
            }

            9 -> {
                // Maya Content Shared
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val type = mixpanelTracker.companyStore.company
                mixpanelApi
                    .track("Maya Content Shared",
                        JSONObject().apply {
                            put("vertical_id", type.companyId)
                            put(
                                "vertical_name",
                                if (type.isLottery) "cekilis" else type.eventValue
                            )
                            // Indices 0, 6, 4 and 9 share one payload shape: the vertical pair
                            // plus content_name set to param.
                            put("content_name", param)
                        })
            }

            10 -> {
                // Rate & Review Impression
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val company = mixpanelTracker.companyStore.company
                mixpanelApi
                    .track("Rate & Review Impression",
                        JSONObject().apply {
                            put("vertical_id", company.companyId)
                            put(
                                "vertical_name",
                                if (company.isLottery) "cekilis" else company.eventValue
                            )
                            // param is recorded as order_id. Any string is passed through as
                            // given.
                            put("order_id", param)
                        })
            }

            14 -> {
                // param1 is a plain alias of param. The event property and the user profile
                // property below therefore always get the same value.
                val param1 = param
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val type = mixpanelTracker.companyStore.company
                mixpanelApi
                    .track(
                        "App Language Updated", JSONObject().apply {
                            put("vertical_id", type.companyId)
                            put(
                                "vertical_name",
                                if (type.isLottery) "cekilis" else type.eventValue
                            )
                            put("app_language", param1)
                        }
                    )
                // Also stored as a user profile property
                mixpanelTracker.mixpanelApi.people.set("app_language", param1)
            }

            5 -> {
                // Sends yemek_section_click for every company, since no company check is made
                // here. param becomes section_name.
                holder.tracker.apply { trackEvent(Bundle().apply { putString("section_name", param) }, "yemek_section_click") }
            }

            7 -> {
                // The generic click event takes its button_name from param, so this one index
                // covers every button.
                holder.tracker.trackEvent(Bundle().apply { putString("button_name", param) }, "click")
            }

            12 -> {
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val company = mixpanelTracker.companyStore.company
                mixpanelApi
                    .track(
                        param, JSONObject().apply {
                            put("vertical_id", company.companyId)
                            put(
                                "vertical_name",
                                if (company.isLottery) "cekilis" else company.eventValue
                            )
                        })
            }

            13 -> {
                // The properties come from EventJson.screenJson given param and null. This branch
                // adds no vertical keys of its own.
                holder.tracker.mixpanelTracker.mixpanelApi
                    .track(
                        "TGA Campaigns Page Viewed", EventJson.screenJson(param, null)
                    )
            }

            else -> {
                // Location Permission Primer Viewed
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val type = mixpanelTracker.companyStore.company
                mixpanelApi
                    .track("Location Permission Primer Viewed",
                        JSONObject().apply {
                            put("vertical_id", type.companyId)
                            put(
                                "vertical_name",
                                if (type.isLottery) "cekilis" else type.eventValue
                            )
                            // Any index outside 0 through 14 lands here, and param is sent as
                            // screen_type, as in index 2.
                            put("screen_type", param)
                        })
            }
        }
    }
}
