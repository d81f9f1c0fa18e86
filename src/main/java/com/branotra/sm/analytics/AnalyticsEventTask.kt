/*
 * Sends one analytics event, or one small group of events, per run() call, picked by the integer
 * eventIndex fixed at construction. Every branch reaches its sink through holder.tracker. Events
 * go to orderTracker or Adjust for app and cart events, to firebaseAnalytics or trackEvent for
 * Bundle events, and to mixpanelTracker.mixpanelApi for Mixpanel, while one branch calls the
 * SFMCSdk directly. Most Mixpanel branches rebuild the same vertical_id and vertical_name pair
 * from the company read at the moment run executes. The task keeps no state beyond holder and
 * eventIndex, so running it twice sends the same events twice.
 */
package com.branotra.sm.analytics

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.branotra.sm.data.CompanyStore
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.events.EventManager
import org.json.JSONObject
import io.reactivex.functions.Action
import tracking.event.AppStartedEvent
import tracking.event.AppStartedSecondaryEvent
import tracking.event.CartCreatedEvent
import tracking.event.TrackedEvent
import com.branotra.sm.util.ext.isLottery

/**
 * Fires one of a fixed set of analytics events, selected by [eventIndex].
 */
class AnalyticsEventTask(
    val holder: AnalyticsTracker,
    val eventIndex: Int,
) : Action {
    /**
     * Each call walks exactly one branch and returns nothing. Nothing is cached, so every value,
     * the tracker's sub-objects and the current company included, is fetched again from
     * holder.tracker on each run.
     */
    override fun run() {
        // The branches are not in numeric order. Values 0 through 28 each have their own branch,
        // so only an index outside that range reaches else.
        when (eventIndex) {
            // Adjust events
            0 -> {
                // Hands the TRACKED enum value to orderTracker.trackEvent, which alone decides
                // what is built and sent for it. Index 26 uses the same path with a different
                // event.
                holder.tracker.orderTracker.trackEvent(TrackedEvent.TRACKED)
            }

            // Firebase Bundle trackEvents
            24 -> {
                holder.tracker.apply {
                    // view_promotion is logged only while the current company is YEMEK. For any
                    // other company this index sends nothing at all and raises no error.
                    if (companyStore.company == CompanyStore.CompanyType.YEMEK) firebaseAnalytics.logEvent("view_promotion", Bundle().apply {
                            putString(
                                "company",
                                companyStore.company.eventValue
                            )
                        })
                }
            }

            // Sends the two app-start events in a fixed order, APP_STARTED first and
            // APP_STARTED_SECONDARY second.
            13 -> {
                // Here orderTracker only builds the Adjust events. Sending them goes straight
                // through the static Adjust.trackEvent, not through orderTracker.trackEvent as in
                // indices 0 and 26.
                val orderTracker = holder.tracker.orderTracker
                val events = arrayOf(AppStartedEvent.APP_STARTED, AppStartedSecondaryEvent.APP_STARTED_SECONDARY)
                for (event in events) {
                    // Only events with an Adjust mapping are sent
                    val adjustEvent = orderTracker.createEvent(event)
                    // A null from createEvent skips only that one event, and the loop still moves
                    // on to the next. Depending on the mappings, both events, one of them or
                    // neither may be sent.
                    if (adjustEvent != null) {
                        Adjust.trackEvent(adjustEvent)
                    }
                }
            }

            26 -> {
                // CART_CREATED takes the same orderTracker.trackEvent path as index 0.
                holder.tracker.orderTracker.trackEvent(CartCreatedEvent.CART_CREATED)
            }

            7 -> {
                // Calls the Salesforce Marketing Cloud SDK's static track with a custom event
                // built from the name app_open alone. holder is not touched in this branch.
                SFMCSdk.track(EventManager.customEvent("app_open"))
            }

            17 -> {
                holder.tracker.apply {
                    // Index 17 sends two events in order: first the Firebase clicked_company_wheel
                    // event, then the Mixpanel Vertical Wheel Clicked event. Unlike index 24, the
                    // Firebase part has no company check.
                    firebaseAnalytics.logEvent("clicked_company_wheel", Bundle().apply {
                        putString(
                            "company", companyStore.company.eventValue
                        )
                    })
                    val mixpanelApi = mixpanelTracker.mixpanelApi
                    // The Mixpanel half reads the company from mixpanelTracker.companyStore, while
                    // the Firebase half above reads tracker.companyStore. Each is fetched on its
                    // own, so they come from different references.
                    val company = mixpanelTracker.companyStore.company
                    mixpanelApi.track(
                        "Vertical Wheel Clicked",
                        JSONObject().apply {
                            // For a company where isLottery is true, vertical_name is the literal
                            // cekilis whatever its eventValue is. Otherwise it is eventValue, and
                            // vertical_id is companyId in both cases.
                            put("vertical_id", company.companyId)
                            put(
                                "vertical_name",
                                if (company.isLottery) "cekilis" else company.eventValue
                            )
                        }
                    )
                }
            }

            6 -> {
                // The company is read when run executes, not when the task is created. A task
                // queued before a company switch therefore reports the company that is current
                // when it runs.
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val company = mixpanelTracker.companyStore.company
                // This is the pattern shared by the Mixpanel-only branches: "vertical_id", then
                // "vertical_name" ("cekilis" for the lottery company, company.eventValue otherwise),
                // before any branch-specific keys are added.
                mixpanelApi
                    .track("Notification Permission Primer Viewed",
                        JSONObject().apply {
                            put("vertical_id", company.companyId)
                            put(
                                "vertical_name",
                                if (company.isLottery) "cekilis" else company.eventValue
                            )
                            // screen_type is the only key beyond the shared pair, and it is fixed
                            // to notification_permission. No caller input can change it.
                            put("screen_type", "notification_permission")
                        })
            }

            25 -> {
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val company = mixpanelTracker.companyStore.company
                // Same two-key payload as index 6, without screen_type.
                mixpanelApi
                    .track("Maya Search Viewed",
                        JSONObject().apply {
                            put("vertical_id", company.companyId)
                            put(
                                "vertical_name",
                                if (company.isLottery) "cekilis" else company.eventValue
                            )
                        })
            }

            28 -> {
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val company = mixpanelTracker.companyStore.company
                // Sends the shared pair only. The matching dismissal is StringEventTask index 3,
                // which also records the step.
                mixpanelApi
                    .track(
                        "Onboarding Started",
                        JSONObject().apply {
                            put("vertical_id", company.companyId)
                            put(
                                "vertical_name",
                                if (company.isLottery) "cekilis" else company.eventValue
                            )
                        }
                    )
            }

            2 -> {
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val company = mixpanelTracker.companyStore.company
                mixpanelApi
                    .track("My Dietary Preferences Viewed",
                        JSONObject().apply {
                            put("vertical_id", company.companyId)
                            put(
                                "vertical_name",
                                if (company.isLottery) "cekilis" else company.eventValue
                            )
                        })
            }

            27 -> {
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val company = mixpanelTracker.companyStore.company
                // The event name alone marks the drawer's context. The payload is the same shared
                // pair used by the other Mixpanel-only indices.
                mixpanelApi
                    .track("Drawer Opened - Order Delivered",
                        JSONObject().apply {
                            put("vertical_id", company.companyId)
                            put(
                                "vertical_name",
                                if (company.isLottery) "cekilis" else company.eventValue
                            )
                        })
            }

            22 -> {
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val company = mixpanelTracker.companyStore.company
                // Same shared two-key payload. Only the event name differs from the neighbouring
                // branches.
                mixpanelApi
                    .track("Categories Page Viewed",
                        JSONObject().apply {
                            put("vertical_id", company.companyId)
                            put(
                                "vertical_name",
                                if (company.isLottery) "cekilis" else company.eventValue
                            )
                        })
            }

            3 -> {
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val company = mixpanelTracker.companyStore.company
                // Indices 3, 8, 9 and 20 are the Help and Support events. They send distinct names
                // with identical payloads, so only the event name tells them apart.
                mixpanelApi
                    .track("Help and Support - Request Status Closed",
                        JSONObject().apply {
                            put("vertical_id", company.companyId)
                            put(
                                "vertical_name",
                                if (company.isLottery) "cekilis" else company.eventValue
                            )
                        })
            }

            8 -> {
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val company = mixpanelTracker.companyStore.company
                mixpanelApi
                    .track("Help and Support - Issues with Order Clicked",
                        JSONObject().apply {
                            put("vertical_id", company.companyId)
                            put(
                                "vertical_name",
                                if (company.isLottery) "cekilis" else company.eventValue
                            )
                        })
            }

            9 -> {
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val company = mixpanelTracker.companyStore.company
                mixpanelApi
                    .track("Help and Support Viewed",
                        JSONObject().apply {
                            put("vertical_id", company.companyId)
                            put(
                                "vertical_name",
                                if (company.isLottery) "cekilis" else company.eventValue
                            )
                        })
            }

            20 -> {
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val company = mixpanelTracker.companyStore.company
                mixpanelApi
                    .track(
                        "Help and Support - FAQ Viewed",
                        JSONObject().apply {
                            put("vertical_id", company.companyId)
                            put(
                                "vertical_name",
                                if (company.isLottery) "cekilis" else company.eventValue
                            )
                        })
            }

            23 -> {
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val company = mixpanelTracker.companyStore.company
                // Indices 23 and 12 form the login pair, viewed then completed. Both carry only
                // the shared vertical keys.
                mixpanelApi
                    .track("Login Page Viewed",
                        JSONObject().apply {
                            put("vertical_id", company.companyId)
                            put(
                                "vertical_name",
                                if (company.isLottery) "cekilis" else company.eventValue
                            )
                        })
            }

            12 -> {
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val company = mixpanelTracker.companyStore.company
                mixpanelApi
                    .track("Login Completed", JSONObject().apply {
                        put("vertical_id", company.companyId)
                        put(
                            "vertical_name",
                            if (company.isLottery) "cekilis" else company.eventValue
                        )
                    })
            }

            21 -> {
                // Indices 21, 5, 15, 16, 14, 18 and 19 pass an empty Bundle, so only the event
                // name varies. Note the argument order: the bundle comes first, then the name.
                holder.tracker.trackEvent(Bundle(), "gold_subscription_success")
            }

            5 -> {
                holder.tracker.trackEvent(Bundle(), "recommendations_product_add")
            }

            15 -> {
                holder.tracker.trackEvent(Bundle(), "rated_order")
            }

            16 -> {
                holder.tracker.trackEvent(Bundle(), "rated_deliverer")
            }

            14 -> {
                holder.tracker.trackEvent(Bundle(), "started_rate_and_review")
            }

            18 -> {
                holder.tracker.trackEvent(Bundle(), "selected_click_and_collect")
            }

            19 -> {
                holder.tracker.trackEvent(Bundle(), "started_donation")
            }

            1 -> {
                holder.tracker.trackEvent(Bundle().apply {
                    // is_rooted is always true here, because this index has no false case. Index 1
                    // can therefore only report a rooted device.
                    putBoolean(
                        "is_rooted",
                        true
                    )
                }, "device_root_status")
            }

            4 -> {
                holder.tracker.apply {
                    // The Firebase event name is whatever withCompanyPrefix returns for review.
                    // The company is also sent separately in the company parameter.
                    firebaseAnalytics.logEvent(withCompanyPrefix("review"), Bundle().apply {
                        putString("company", companyStore.company.eventValue)
                    })
                }
            }

            11 -> {
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val company = mixpanelTracker.companyStore.company
                // The shared pair only, sent each time this index runs, with no check for opt-out.
                mixpanelApi
                    .track("Cart Personalized Offer Drawer Viewed",
                        JSONObject().apply {
                            put("vertical_id", company.companyId)
                            put(
                                "vertical_name",
                                if (company.isLottery) "cekilis" else company.eventValue
                            )
                        })
            }

            10 -> {
                holder.tracker.mixpanelTracker.mixpanelApi.let {
                    // This is the only branch that checks hasOptedOutTracking before sending. It
                    // tracks Substory Shared with a null properties object, so no vertical_id or
                    // vertical_name is attached.
                    if (!it.hasOptedOutTracking()) it.track(
                        "Substory Shared", null
                    )
                }
            }

            else -> {
                // Any index not matched above, for example 29 or -1, lands here and sends Policy
                // Activation Drawer Viewed.
                val mixpanelTracker = holder.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val type = mixpanelTracker.companyStore.company
                mixpanelApi
                    .track(
                        "Policy Activation Drawer Viewed", JSONObject().apply {
                            put("vertical_id", type.companyId)
                            put(
                                "vertical_name",
                                if (type.isLottery) "cekilis" else type.eventValue
                            )
                            // open_type is fixed to Auto. Nothing in this task ever sends another
                            // open_type value.
                            put("open_type", "Auto")
                        })
            }
        }
    }
}
