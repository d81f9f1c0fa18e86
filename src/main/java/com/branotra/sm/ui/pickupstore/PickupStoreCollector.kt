/*
 * Turns app bus events into updates on a pickup store fragment and its activity-scoped store card
 * view model. The type number, fixed at construction, picks which event kind one collector
 * instance handles: 0 refreshes stores, 1 syncs favourites, and any other value swaps the preview
 * map. Favourite sync rewrites the store list and the favourite card list from the favourites
 * manager's ids, either by reloading cards or by filtering them locally.
 */
package com.branotra.sm.ui.pickupstore

import com.branotra.sm.bus.BusEvent
import com.branotra.sm.bus.FavouritesChangedEvent
import com.branotra.sm.bus.PickUpStorePinListEvent
import com.branotra.sm.bus.StoresRefreshEvent
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.branotra.sm.ui.pickupstore.stores.LoadStoreCardsBlock
import com.branotra.sm.ui.pickupstore.stores.StoresEventHandler
import com.branotra.sm.util.ext.launchInScope
import kotlinx.coroutines.flow.FlowCollector
import com.branotra.sm.R

class PickupStoreCollector(
    val fragment: PickupStoreFragment,
    val type: Int
) : FlowCollector<BusEvent> {
    /**
     * Each event is cast to the class its type expects, so an event of another class throws
     * ClassCastException instead of being skipped.
     */
    override suspend fun emit(value: BusEvent) {
        when (type) {
            0 -> handleStoresRefresh(value as StoresRefreshEvent)
            1 -> handleFavouritesChanged(value as FavouritesChangedEvent)
            else -> handlePickUpStorePins(value as PickUpStorePinListEvent)
        }
    }

    private fun handleStoresRefresh(event: StoresRefreshEvent) {
        fragment.viewModel.refreshStores()

        // The location check re-runs, with no new prompts, only after a runtime permission
        // request.
        if (fragment.viewModel.permissionRequested) {
            fragment.onPickupStoreClicked(false)
        }
    }

    private fun handleFavouritesChanged(event: FavouritesChangedEvent) {
        val storeViewModel = fragment.storeViewModel
        val favouritesManager = storeViewModel.favouritesManager
        val updatedStores = storeViewModel.stores.map { card ->
            card.copy(isFavourite = favouritesManager.favouriteStoreIds.contains(card.pickPointId))
        }
        storeViewModel.stores = updatedStores
        storeViewModel.storesLiveData.value = updatedStores

        val favouriteStoreIds = favouritesManager.favouriteStoreIds.toSet()
        val previousFavoriteIds = storeViewModel.cards.mapNotNull { it.pickPointId }.toSet()

        // More favourite ids than card pick point ids means a favourite was added (for example 3
        // ids against 2 cards), so the cards are reloaded; otherwise the existing cards are
        // narrowed locally.
        if (favouriteStoreIds.size > previousFavoriteIds.size) {
            storeViewModel.launchInScope(
                onError = StoresEventHandler(storeViewModel, 2),
                block = LoadStoreCardsBlock(storeViewModel)
            )
        } else {
            // Every card's flag is rewritten in place, and only cards still in the favourites are
            // kept, so a removed favourite drops out without a reload.
            val favoriteList = mutableListOf<StoreCard>()
            storeViewModel.apply {
                cards.forEach {
                    it.isFavourite = it.pickPointId in favouritesManager.favouriteStoreIds
                    if (it.isFavourite) favoriteList.add(it)
                }
                cards = favoriteList
                favoriteEventRelay.value = favoriteList
            }
        }
    }

    private fun handlePickUpStorePins(event: PickUpStorePinListEvent) {
        val preview = MapFragmentType.PickupStorePreviewMap(event.pickUpStores)
        val newFragment = fragment.mapTypeStore.newFragmentByMapType(preview)

        val oldFragment = fragment.childFragmentManager.findFragmentById(R.id.fragmentContainerViewPreviewMap)

        if (newFragment != null && (oldFragment == null || oldFragment::class != newFragment::class)) {
            fragment.childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerViewPreviewMap, newFragment)
                .commit()
        }
    }

}
