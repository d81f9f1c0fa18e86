/*
 * Pins where SurveyStoreMerger places a survey among restaurant search results. results builds a
 * FoodSearchResponse around the given stores, and survey wraps a presentation type in a
 * SurveyInfo. merge returns a combined list for an embedded survey and null when there is nothing
 * to merge.
 */
package com.branotra.sm.ui.food.search

import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResponse
import com.branotra.sm.data.model.response.foodsearch.search.StoreInfo
import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo
import com.branotra.sm.data.model.response.newsurvey.SurveyPresentationType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SurveyStoreMergerTest {

    private val gson = Gson()
    private val first = gson.fromJson("""{"id":1,"name":"Burger"}""", StoreInfo::class.java)
    private val second = gson.fromJson("""{"id":2,"name":"Pide"}""", StoreInfo::class.java)

    /**
     * hitCount follows the number of stores given; every other field is fixed.
     */
    private fun results(vararg stores: StoreInfo): FoodSearchResponse =
        FoodSearchResponse(false, emptyList(), stores.toList(), title = "", hitCount = stores.size, pageCount = 1, recommendationInfos = emptyList())

    private fun survey(type: SurveyPresentationType) = SurveyInfo(SurveyUiState(3, type, emptyList(), true), false)

    @Test
    fun anEmbeddedSurveySitsRightAfterTheFirstRestaurant() {
        val embedded = survey(SurveyPresentationType.EMBEDDED)

        // The embedded survey is inserted right after the first store, ahead of the rest.
        assertEquals(listOf(first, embedded, second), SurveyStoreMerger().merge(results(first, second), embedded))
        // With no stores, no survey is added either, giving an empty list rather than a lone
        // survey.
        assertEquals(emptyList<Any>(), SurveyStoreMerger().merge(results(), embedded))
    }

    @Test
    fun noSurveyOrADrawerSurveyLeavesTheResultsAlone() {
        // A missing survey or a bottom-sheet survey yields null, not the unchanged store list.
        assertNull(SurveyStoreMerger().merge(results(first, second), null))
        assertNull(SurveyStoreMerger().merge(results(first, second), survey(SurveyPresentationType.BOTTOM_SHEET)))
    }
}
