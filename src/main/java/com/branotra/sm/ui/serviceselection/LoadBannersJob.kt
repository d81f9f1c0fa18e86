/*
 * Fetches global banners for a fixed slider placeholder, publishes them as the banner UI state,
 * then marks banner loading complete in the notification section state.
 */
package com.branotra.sm.ui.serviceselection

import com.branotra.sm.data.model.request.BannerRequest
import com.branotra.sm.ui.serviceselection.view.banner.BannerModel
import com.branotra.sm.ui.serviceselection.view.banner.BannerViewUiState
import kotlinx.coroutines.flow.update

internal class LoadBannersJob(private val viewModel: ServiceSelectionViewModel) {

    suspend fun run() {
        val body = BannerRequest().apply { placeholder = "GLOBAL_SCREEN_FREEBOX_SLIDER" }
        val banners = viewModel.bannerRepository.getGlobalBannersByPlaceholders(body)

        viewModel.bannerUiState.update {
            BannerViewUiState(
                data = BannerModel(banners.orEmpty())
            )
        }
        // Set only after the banner state is updated; if the repository call throws, neither
        // update happens.
        viewModel.notificationSectionState.update { it.copy(bannerLoadingCompleted = true) }
    }
}
