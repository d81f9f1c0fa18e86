/*
 * Sends one analytics event chosen by caseId when run as an RxJava Action, and every case also
 * reads clicked, each for its own purpose. All SDK access goes through manager.tracker. Case 0
 * fans out to the product repository logger, to Adjust and to the tracker itself. Cases 1, 2, 3
 * and 5 build a Mixpanel JSON object with the current company's vertical fields. Case 4, and every
 * other caseId, delegate to trackAppRatePopupDismissed.
 */
package com.branotra.sm.analytics

import tracking.event.AdjustEventToken
import android.os.Bundle
import com.adjust.sdk.Adjust
import io.reactivex.functions.Action
import com.branotra.sm.util.ext.isLottery
import org.json.JSONObject

/**
 * @param caseId Identifies which tracking logic to execute.
 */
internal class AnalyticsEventRunnable(
    private val manager: AnalyticsContext,
    private val clicked: Boolean,
    private val caseId: Int,
) : Action {
    override fun run() {
        when (caseId) {
            0 -> {
                val tracker = manager.tracker
                val eventLogger = tracker.productRepository
                eventLogger.initialize()
                val params = Bundle()
                // The event name depends on clicked: "clicked_company" when true and
                // "started_company" otherwise. The same name is sent again through
                // tracker.trackEvent at the end of this case.
                eventLogger.logEvent(params, if (clicked) "clicked_company" else "started_company")

                val adjustTracker = tracker.orderTracker
                val companyStore = adjustTracker.companyStore
                // The company is set as an Adjust global callback parameter before the loop, so
                // events tracked after this point carry it, in addition to the partner parameter
                // added to each event.
                Adjust.addGlobalCallbackParameter("company", companyStore.company.value)
                for (event in arrayOf(AdjustEventToken.COMPANY_SELECTED, AdjustEventToken.COMPANY_ENTERED)) {
                    // createEvent may return null for a token. That token is then skipped and the
                    // other one is still tracked.
                    val adjustEvent = adjustTracker.createEvent(event) ?: continue
                    adjustEvent.addPartnerParameter("company", companyStore.company.value)
                    Adjust.trackEvent(adjustEvent)
                }

                if (clicked) {
                    tracker.trackEvent(Bundle(), "clicked_company")
                } else {
                    tracker.trackEvent(Bundle(), "started_company")
                }
            }

            1 -> {
                val mixpanel = manager.tracker.mixpanelTracker
                val api = mixpanel.mixpanelApi
                val store = mixpanel.companyStore
                // open_type is "Auto" when clicked is true and "Manuel" when it is false.
                val openType = if (clicked) "Auto" else "Manuel"
                val current = store.company
                val obj = JSONObject()
                obj.put("vertical_id", current.companyId)
                // Lottery companies always report the fixed vertical name "cekilis"; every other
                // company reports its eventValue.
                obj.put("vertical_name", if (current.isLottery) "cekilis" else current.eventValue)
                obj.put("open_type", openType)
                api.track("Policy Activation Drawer Dismissed", obj)
            }

            2 -> {
                val mixpanel = manager.tracker.mixpanelTracker
                val store = mixpanel.companyStore
                // When clicked is false, track receives null and no properties are sent. When
                // clicked is true, only the two vertical fields are attached.
                val props = if (!clicked) null else {
                    val current = store.company
                    val obj = JSONObject()
                    obj.put("vertical_id", current.companyId)
                    obj.put("vertical_name", if (current.isLottery) "cekilis" else current.eventValue)
                    obj
                }
                val api = mixpanel.mixpanelApi
                api.track("App Rate Popup Viewed", props)
            }

            3 -> {
                val mixpanel = manager.tracker.mixpanelTracker
                val store = mixpanel.companyStore
                val props = if (!clicked) null else {
                    val current = store.company
                    val obj = JSONObject()
                    obj.put("vertical_id", current.companyId)
                    obj.put("vertical_name", if (current.isLottery) "cekilis" else current.eventValue)
                    obj
                }
                val api = mixpanel.mixpanelApi
                api.track("Rate Submitted - App", props)
            }

            // Case 4 passes false as the second argument. The else branch below passes true for
            // every other caseId, including negative values and values above 5.
            4 -> manager.tracker.trackAppRatePopupDismissed(clicked, false)

            5 -> {
                val mixpanel = manager.tracker.mixpanelTracker
                val store = mixpanel.companyStore
                val current = store.company
                val obj = JSONObject()
                obj.put("vertical_id", current.companyId)
                obj.put("vertical_name", if (current.isLottery) "cekilis" else current.eventValue)
                // In this case clicked is sent as is_from_header.
                obj.put("is_from_header", clicked)
                val api = mixpanel.mixpanelApi
                api.track("My Favorites Viewed", obj)
            }

            else -> manager.tracker.trackAppRatePopupDismissed(clicked, true)
        }
    }
}
