/*
 * Keeps a paged list of the user's favourite dynamic pages and lets the user switch a page's
 * favourite state. loadFavoriteDynamicPages takes the offset from the size of loadedPages and
 * launches loadDynamicPages, which fetches one batch, appends it, republishes the list through
 * pages and sets reachedEnd when a batch comes back short. toggleFavorite calls the add or remove
 * endpoint, then updatePageFavorite patches the matching loaded page and posts an event on
 * AppEventBus. loadedPages is the shared state: clearing it on page 1 restarts paging at offset 0.
 */
package com.branotra.sm.ui.account.favoritedynamicpages

import com.branotra.sm.util.ext.launchInScopeWithDefaults
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.FavouriteCmsContentUpdatedEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.DynamicPageIdRequest
import com.branotra.sm.data.model.response.DynamicPage
import com.branotra.sm.data.repository.DynamicPageRepository
import com.branotra.sm.data.repository.FavoriteDynamicPageRepository

class FavoriteDynamicPageViewModel(
    private val analytics: AnalyticsTracker,
    private val dynamicPageRepository: DynamicPageRepository,
    private val favoriteRepository: FavoriteDynamicPageRepository
) : ScreenViewViewModel() {

    /**
     * Always receives the loadedPages instance itself, so observers get the same list object each
     * time rather than a copy.
     */
    val pages: MutableLiveData<ArrayList<DynamicPage>> = MutableLiveData()

    /**
     * Becomes true after a short batch and is reset only when page 1 is requested again.
     */
    var reachedEnd: Boolean = false
        private set

    val loadedPages: ArrayList<DynamicPage> = arrayListOf()
    private var offset: Int = 0

    private fun updatePageFavorite(dynamicPageId: Int, isFavorite: Boolean) {
        // Only the first loaded page with this id is changed; if none is loaded, nothing changes
        // locally but the event is still posted.
        loadedPages.firstOrNull { it.id == dynamicPageId }?.isFavourite = isFavorite
        AppEventBus.post(FavouriteCmsContentUpdatedEvent(dynamicPageId, isFavorite))
    }

    suspend fun loadDynamicPages(offset: Int, limit: Int) {
        val pages = dynamicPageRepository.getFavoriteDynamicPages(offset, limit)
        loadedPages.addAll(pages)
        this.pages.value = loadedPages
        // With limit 20, a batch of 7 ends paging; a full batch of 20 leaves it open, so the next
        // request may return 0 pages and end it then.
        if (pages.size < limit) {
            reachedEnd = true
        }
    }

    suspend fun toggleFavorite(dynamicPageId: Int, isCurrentlyFavorite: Boolean, name: String) {
        val body = DynamicPageIdRequest(dynamicPageId)
        if (isCurrentlyFavorite) {
            // updatePageFavorite runs only after throwError returns, so if it throws, neither the
            // loaded page nor the event bus is touched.
            NetworkResult.throwError(favoriteRepository.removeFavoriteDynamicPage(body))
            updatePageFavorite(dynamicPageId, false)
        } else {
            NetworkResult.throwError(favoriteRepository.favoriteDynamicPage(body))
            updatePageFavorite(dynamicPageId, true)
            // Analytics are recorded only when a page is added to favourites, never on removal.
            analytics.trackFavoriteDynamicPage(name)
        }
    }

    /** True while a load started through launchInScope is running. */
    val isLoading: Boolean
        get() = loading.value == true

    /**
     * Page 1 restarts the list from the first batch; a later page appends the next batch of
     * [PAGE_SIZE] after the pages loaded so far, until the end is reached.
     */
    fun loadFavoriteDynamicPages(page: Int) {
        // Any page number up to 1, including 0 or a negative one, restarts the list.
        if (page <= 1) {
            loadedPages.clear()
            reachedEnd = false
        } else if (reachedEnd || isLoading) {
            return
        }
        // On page 1 this is 0 after the clear; with 40 pages loaded, the next batch starts at
        // offset 40.
        val offset = loadedPages.size
        launchInScopeWithDefaults { loadDynamicPages(offset, PAGE_SIZE) }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
