package com.branotra.sm.ui.pickupstore.stores

/** Favourite notices of the stores list (shown by StoresListFragment.showNotification). */
sealed class FavouriteAction {
    data class OnChangeFavorite(val title: String?, val text: String?) : FavouriteAction()
}

/** Store selection notices of the stores list (shown by StoresListFragment.showNotification). */
sealed class PickupStoreSelectAction {
    data class OnSelectStore(val title: String?, val text: String?) : PickupStoreSelectAction()
}
