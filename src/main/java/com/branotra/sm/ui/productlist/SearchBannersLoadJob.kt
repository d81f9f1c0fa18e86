/*
 * Loads search-page banners only while bannerLive is still null and the criteria describe a search
 * with a title. The title is sent as keywords, and the request runs on the IO scheduler and is
 * awaited. On any exception, loading is cleared and bannerLive is set to an empty list. That
 * non-null value stops later runs from trying again.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.data.model.request.BannerRequest
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.util.ext.subscribeOnIo
import app.logging2.AppLogger
import kotlinx.coroutines.rx2.await
import java.util.Collections

class SearchBannersLoadJob(private val viewModel: ProductListViewModel, private val listCriteria: ProductListCriteria) {

    suspend fun run() {
        if (viewModel.bannerLive.value == null) {
            val title = listCriteria.title
            if (title != null && listCriteria.isSearch) {
                try {
                    val bannerRequest = BannerRequest()
                    bannerRequest.placeholder = "SEARCH_PAGE"
                    bannerRequest.keywords = title
                    viewModel.bannerLive.value = viewModel.bannerRepository.getBanners(bannerRequest).subscribeOnIo().await()
                } catch (e: Exception) {
                    AppLogger.debug(e)
                    viewModel.setLoading(false)
                    viewModel.bannerLive.value = Collections.emptyList<Any>()
                }
            }
        }
    }
}
