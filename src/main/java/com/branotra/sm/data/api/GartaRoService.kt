/*
 * Declares one suspending call that posts a ChefRecommendationRequestModel as the request body to
 * /recipes/ai-suggest and returns a GartaRoRecipeResponse wrapped in AppResponse.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.request.ChefRecommendationRequestModel
import com.branotra.sm.data.model.response.GartaRoRecipeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface GartaRoService {

    @POST("/recipes/ai-suggest")
    suspend fun recipesGartaRoSuggestion(@Body request: ChefRecommendationRequestModel): AppResponse<GartaRoRecipeResponse>
}
