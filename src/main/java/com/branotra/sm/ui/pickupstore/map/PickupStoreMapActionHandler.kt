/*
 * Turns map events into UI changes through one function object whose branch is fixed by actionType
 * at construction. Each branch casts the incoming value to the one type it expects, so passing the
 * wrong value for an action throws ClassCastException. Most branches read and write state shared
 * on the fragment and its mapViewModel: the card list view, the Google map camera, the cluster
 * manager and renderer, and the selected cluster item. The handler also keeps its own scroll
 * listener across calls, so repeated store-list updates replace that listener rather than stacking
 * new ones. Any action number without its own branch restarts the home activity.
 */
package com.branotra.sm.ui.pickupstore.map

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import cluster.StoreClusterItem
import cluster.StoreMarkerIcons
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.branotra.sm.analytics.PickupFilterEventTask
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.CartUpdateEvent
import com.branotra.sm.data.model.ReturnSource
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreCompanyCoupon
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.branotra.sm.data.model.response.pickupstore.toInboxResponse
import com.branotra.sm.ui.campaigns.coupon.CouponDetailLauncher
import com.branotra.sm.ui.campaigns.coupon.CouponViewModel
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.home.activity.HomeActivityIntents
import com.branotra.sm.ui.home.activity.HomeDestination
import com.branotra.sm.ui.pickupstore.PickupFilterUiModel
import com.branotra.sm.ui.pickupstore.stores.StoreCardScrollListener
import com.branotra.sm.ui.pickupstore.stores.PickUpStoreCardListView
import com.branotra.sm.util.ext.isLoggedIn2
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import io.reactivex.Completable

class PickupStoreMapActionHandler(
    val fragment: PickupStoreGoogleMapFragment,
    val actionType: Int
) : Function1<Any?, Unit> {

    /**
     * The scroll listener last added to the store list by action 5, kept so the next list update
     * can remove it before adding a fresh one; null until the first update.
     */
    private var storeCardScrollListener: RecyclerView.OnScrollListener? = null

    override fun invoke(obj: Any?) {
        when (actionType) {

            0 -> {
                // Action 0 brings the given card into view in the card list.
                obj as StoreCard

                (fragment.binding.pickUpStoreCardListView as PickUpStoreCardListView).scrollToCard(obj)
            }

            1 -> {
                obj as PickUpStoreCompanyCoupon
                CouponDetailLauncher.showDetailSheet(
                    fragment,
                    CouponViewModel.CouponEntity((obj).toInboxResponse()),
                    8 // from the pick-up store map, not the inbox
                )
            }

            2 -> {
                obj as PickupFilterUiModel
                // The camera centre is read here and is where stores are reloaded after the
                // toggle.
                val cameraTarget = fragment.googleMap.cameraPosition.target
                val viewModel = fragment.mapViewModel
                val key = obj.key
                // Toggle the selection of the tapped filter
                viewModel.filters.value = viewModel.filters.value?.map { filter ->
                    if (filter.key == key) filter.copy(isSelected = !filter.isSelected) else filter
                } ?: emptyList()
                // If the filter list was null it becomes an empty list, not a list holding only
                // the tapped filter; stores reload whether the filter was turned on or off.
                viewModel.loadStoresNear(cameraTarget)
                // obj still carries the state from before the toggle, because the list was rebuilt
                // with copy, so false means the filter has just been switched on and only that is
                // logged. For example, switching on key "k" with label "L" logs "k - L".
                if (!obj.isSelected) {
                    // The company store is attached to the event only on the HOME tab; on other
                    // tabs null is sent.
                    val companyStore = if (viewModel.tabType == HomeDestination.HOME) {
                        viewModel.companyStore
                    } else {
                        null
                    }
                    val eventName = "$key - ${obj.label}"
                    val analyticsWorker = viewModel.analyticsWorker
                    // The analytics task is wrapped in a Completable and handed to the worker's
                    // queue rather than run here.
                    analyticsWorker.enqueue(
                        Completable.fromAction(PickupFilterEventTask(analyticsWorker, eventName, companyStore))
                    )
                }
            }

            3 -> {
                obj as LatLng
                // Action 3 centres the map on the point at zoom 15, animated rather than jumped.
                fragment.googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(obj, 15f)
                )
            }

            4 -> {
                obj as Pair<*, *>

                // Action 4 receives a (previous, new) pair, and either side may be null, for
                // example when nothing was selected before or when the selection is cleared.
                val oldItem = obj.first as StoreClusterItem?
                val newItem = obj.second as StoreClusterItem?
                fragment.mapViewModel.selectedItem = newItem
                // The new selection is stored first, so both icon refreshes below run after
                // selectedItem has changed; an item that has no current marker is skipped.
                val newItemRenderer = fragment.clusterRenderer
                if (newItem != null) {
                    val marker = newItemRenderer.getMarker(newItem)
                    if (marker != null) {
                        StoreMarkerIcons.update(newItem, marker)
                    }
                }
                val oldItemRenderer = fragment.clusterRenderer
                if (oldItem != null) {
                    val marker = oldItemRenderer.getMarker(oldItem)
                    if (marker != null) {
                        StoreMarkerIcons.update(oldItem, marker)
                    }
                }
            }

            5 -> {
                // Action 5 rebuilds both the card list and the map markers from the given cards.
                obj as List<StoreCard>

                (fragment.binding.pickUpStoreCardListView as PickUpStoreCardListView).let {
                    // The store click listener is rebound on every update with the current login
                    // state.
                    val isLogin = fragment.mapViewModel.isLoggedIn2()
                    it.setOnStoreClickListener(fragment::handleClickAction, isLogin)
                    it.setStoreList(obj)
                    val recyclerView = it.binding.recyclerViewStoreList as RecyclerView
                    // Removing the previous listener before adding a new one keeps only one
                    // listener from this handler on the RecyclerView; without it each update would
                    // add another.
                    storeCardScrollListener?.let { old -> recyclerView.removeOnScrollListener(old) }
                    val scrollListener = StoreCardScrollListener(it)
                    storeCardScrollListener = scrollListener
                    recyclerView.addOnScrollListener(scrollListener)
                    it.setOnItemSelectedStoreCard { _, storeCard ->
                        fragment.mapViewModel.selectStoreCard(storeCard)
                    }
                }
                // Markers are replaced as a whole: existing items are cleared, the new items
                // added, then cluster() redraws.
                fragment.clusterManager.clearItems()
                val clusterItems = obj.map { storeCard ->
                    val clusterItem = StoreClusterItem(storeCard)
                    // If several cards are marked selected, the last one in list order becomes
                    // selectedItem; if none is, the earlier selectedItem stays.
                    if (storeCard.isSelected) {
                        fragment.mapViewModel.selectedItem = clusterItem
                    }
                    clusterItem
                }
                fragment.clusterManager.addItems(clusterItems)
                fragment.clusterManager.cluster()
                // Cards with a null pickPointId are left out of this lookup, and for duplicate ids
                // associateBy keeps the later item, so ids [7, 7] map 7 to the second item.
                fragment.mapViewModel.clusterItemsByPickPointId = clusterItems
                    .filter { it.storeCard?.pickPointId != null }
                    .associateBy { it.storeCard?.pickPointId!! }
                // The loading view is hidden only once a store list has been applied.
                fragment.binding.loadingView.visibility = View.GONE

            }

            6 -> {
                fragment.utilities.restored = true
                // Outside CheckoutActivity the destination depends on returnSource; inside it, a
                // cart update is posted and the activity is closed.
                if (fragment.activity !is CheckoutActivity) {
                    // Any return source other than product list, product detail or NONE leaves the
                    // screen as it is, with only restored set.
                    when (fragment.returnSource) {
                        ReturnSource.PRODUCT_LIST,
                        ReturnSource.PRODUCT_DETAIL -> {
                            // For product list or detail returns, the result under
                            // RETURN_SOURCE_KEY is set on the parent fragment manager before this
                            // fragment is popped.
                            fragment.parentFragmentManager.setFragmentResult(
                                "RETURN_SOURCE_KEY",
                                bundleOf("RETURN_SOURCE" to false)
                            )
                            fragment.fragmentBackStackManager.popBackStack(false)
                        }

                        ReturnSource.NONE -> {
                            val viewModel = fragment.mapViewModel
                            // With no return source, the selected address is reloaded in the view
                            // model's scope, and any failure goes to errorOccurred instead of
                            // propagating.
                            viewModel.launchInScopeWithDefaults(
                                onError = { viewModel.errorOccurred(it) },
                                block = { viewModel.loadSelectedAddress() }
                            )
                        }

                        else -> {
                        }
                    }
                } else {
                    AppEventBus.post(CartUpdateEvent)
                    fragment.requireActivity().finish()
                }
            }

            else -> {
                val intent = HomeActivityIntents.createIntent(fragment.requireContext(), null, 4)
                // NEW_TASK together with CLEAR_TASK clears the existing task, so the home activity
                // becomes its root and back does not return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                fragment.startActivity(intent)
            }
        }
    }
}
