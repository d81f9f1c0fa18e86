/*
 * Turns each JSON string the page posts into a request model, stores it on the fragment, and
 * starts a repository call in the view model scope. The result goes into the recommendation
 * LiveData, and null messages are ignored.
 */
package com.branotra.sm.ui.gartaro

import android.webkit.JavascriptInterface
import com.branotra.sm.data.model.request.ChefRecommendationRequestModel
import com.branotra.sm.util.ext.launchInViewModelScope
import app.network.GsonProvider

class ChefRecommendationJsBridge(private val fragment: ChefRecommendationFragment) {

    @JavascriptInterface
    @Suppress("unused")
    fun postMessage(eventData: String?) {
        if (eventData != null) {
            // Gson returns null for empty input, so a default request model is used in that case.
            val jsonModel = GsonProvider.createGson().fromJson(
                eventData,
                ChefRecommendationRequestModel::class.java,
            ) ?: ChefRecommendationRequestModel()
            fragment.chefRecommendationRequestModel = jsonModel
            with(fragment.viewModel) {
                val request = fragment.chefRecommendationRequestModel
                launchInViewModelScope {
                    recommendation.value = repository.getChefRecommendation(request)
                }
            }
        }
    }
}
