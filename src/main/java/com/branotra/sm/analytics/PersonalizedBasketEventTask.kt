/*
 * Maps a ConceptCartEventType to a personalized basket event name and sends it with the current
 * company's vertical and the screen type. Module events carry only these fields. Basket and
 * card-like events also carry the index and list details. An ordinal with no mapping is reported
 * through Logger2 and sends nothing.
 */
package com.branotra.sm.analytics

import com.branotra.sm.ui.recommendationconceptcart.ConceptCartEventType
import logging.Logger2
import org.json.JSONObject
import io.reactivex.functions.Action
import com.branotra.sm.util.ext.isLottery

class PersonalizedBasketEventTask(
    val host: AnalyticsTracker,
    val concept: ConceptCartEventType,
    val screenType: String,
    val index: Int,
    val listId: Int,
    val listName: String?
) : Action {

    override fun run() {
        val events = host.manager.mixpanelTracker
        // The flag marks module events, which are sent without the basket list details.
        val (event, trackedInPopup) = when (concept.ordinal) {
            0 -> "Personalized Basket Module Impression" to true
            1 -> "Personalized Basket Module Clicked" to true
            2 -> "Personalized Basket Module Dismissed" to true
            3 -> "Personalized Basket Basket Impression" to false
            4 -> "Personalized Basket Basket Clicked" to false
            5 -> "Personalized Basket Card-like Impression" to false
            6 -> "Personalized Basket Card-like Clicked" to false
            else -> {
                Logger2.reportUnmatched()
                return
            }
        }
        val type = events.companyStore.company
        val json = JSONObject().apply {
            put("vertical_id", type.companyId)
            put("vertical_name", if (type.isLottery) "cekilis" else type.eventValue)
            put("screen_type", screenType)
            if (!trackedInPopup) {
                put("index", index)
                put("personalized_basket_list_name", listName)
                // A list id of 0 or less is left out. A null listName is dropped by put.
                if (listId > 0)
                    put("personalized_basket_list_id", listId)
            }
        }
        events.mixpanelApi.track(event, json)
    }
}
