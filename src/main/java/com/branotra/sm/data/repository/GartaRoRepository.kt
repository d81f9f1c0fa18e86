/*
 * Fetches a chef recipe recommendation: the request goes to the service, and the call result is
 * unwrapped with getDataOrThrow, so callers get the recipe response itself rather than a wrapper.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.GartaRoService
import com.branotra.sm.data.model.request.ChefRecommendationRequestModel
import com.branotra.sm.data.model.response.GartaRoRecipeResponse
import com.branotra.sm.util.ext.getDataOrThrow

class GartaRoRepository(private val gartaRoService: GartaRoService) {

    suspend fun getChefRecommendation(request: ChefRecommendationRequestModel): GartaRoRecipeResponse =
        gartaRoService.recipesGartaRoSuggestion(request).getDataOrThrow()
}
