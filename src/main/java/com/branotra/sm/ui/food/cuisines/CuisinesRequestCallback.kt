package com.branotra.sm.ui.food.cuisines

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.response.Banner

/**
 * Request callbacks of the cuisines screen; kind selects the outcome handled:
 * 0 top banners received, 1 top banner request failed, else a failed cuisine selection.
 */
class CuisinesRequestCallback(
    private val viewModel: CuisinesViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val response = p1 as AppResponse<List<Banner>>?
                viewModel.topBannersLiveData.value = response?.data
                viewModel.hasLoadedBannersLiveData.value = true
            }
            1 -> {
                // Without banners the banner row hides and the cuisines grid still shows.
                viewModel.topBannersLiveData.value = null
                viewModel.hasLoadedBannersLiveData.value = true
            }
            else -> viewModel.errorLiveData.value = p1 as Throwable
        }
    }
}
