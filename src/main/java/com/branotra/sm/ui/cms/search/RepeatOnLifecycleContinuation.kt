/*
 * Collects app bus events in collectEvent's lifecycle scope, launching the collector each time
 * launchWhen reaches the given lifecycle state. BusEventFilter keeps only favourite-update events.
 * Each event's flag is copied onto the page with the matching id in the fragment's news list and
 * in its result list.
 */
package com.branotra.sm.ui.cms.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.bus.FavouriteCmsContentUpdatedEvent
import com.branotra.sm.data.model.response.DynamicPage
import kotlinx.coroutines.flow.FlowCollector
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

suspend fun collectEventsOnLifecycle(
    launchWhen: LifecycleOwner,
    state: Lifecycle.State,
    collectEvent: LifecycleOwner,
    fragment: CmsSearchFragment
) {
    launchWhen.repeatOnLifecycle(state) {
        AppEventBus.busFlow
        collectEvent.lifecycleScope.launch {
            AppEventBus.events
                .collect(BusEventFilter(FlowCollector { value ->
                    // c1_2 kind 16's body: the page's favourite flag is updated in both the news
                    // and the result list (a page may sit in both) and that row is redrawn.
                    val e = value as FavouriteCmsContentUpdatedEvent
                    val cmsId = e.cmsId
                    val isFavorite = e.isFavorite
                    // A null LiveData value counts as an empty list, so nothing changes before
                    // data has loaded.
                    val newsList = fragment.viewModel.newsLiveData.value ?: emptyList<DynamicPage>()
                    // indexOfFirst returns -1 when the id is absent, and such a list is left
                    // alone. For example, with cmsId 42 at news position 3, item 3's flag is set
                    // and row 3 is redrawn.
                    val newsIndex = newsList.indexOfFirst { it.id == cmsId }
                    if (newsIndex != -1) {
                        // The flag is written in place on the DynamicPage held by the LiveData
                        // list, and no new list is published. The index is used as the adapter
                        // position, so it relies on the adapter showing the list in the same
                        // order.
                        newsList[newsIndex].isFavourite = isFavorite
                        fragment.cmsSearchNewsAdapter.notifyItemChanged(newsIndex)
                    }
                    val resultList = fragment.viewModel.resultsLiveData.value ?: emptyList<DynamicPage>()
                    val resultIndex = resultList.indexOfFirst { it.id == cmsId }
                    if (resultIndex != -1) {
                        resultList[resultIndex].isFavourite = isFavorite
                        fragment.cmsSearchResultAdapter.notifyItemChanged(resultIndex)
                    }
                }))
        }
    }
}
