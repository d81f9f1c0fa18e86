/*
 * Loads the NPS survey for the food view model. It fetches the response, marks NpsState as YEMEK,
 * pushes the referrer event id to eventReporter, and publishes the response through npsResult as
 * the last step.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.request.nps.NpsRequest
import com.branotra.sm.data.model.request.nps.SurveyTypeRequest
import com.branotra.sm.util.NpsState

// region nps
internal suspend fun FoodViewModel.fetchNps() {
    val npsResponse = getNpsUseCase(NpsRequest(SurveyTypeRequest.NPS.value))
    NpsState.companyType = CompanyStore.CompanyType.YEMEK
    npsResponse.referrerEventId.toLong()
        .let { eventReporter.pushId(it) }
    npsResult.value = npsResponse
}
// endregion nps
