/*
 * Handles one kind of map-screen result per instance, picked by the constructor's type code, and
 * casts the untyped argument to what that branch expects. The branches do the following: swap
 * marker icons, leave after an address change, restart into home, select a card, show a coupon,
 * toggle a company filter, move the camera, or rebuild the store list and its clustered markers.
 * Several branches write to the fragment's pickupStoreViewModel, in selectedStoreMarker,
 * storeMarkers and companyFilters, so they share its state. Passing a value of the wrong shape for
 * the type throws at the cast.
 */
package com.branotra.sm.ui.pickupstore.map

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.branotra.sm.analytics.PickupStoreFilterEventTask
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.CartUpdateEvent
import com.branotra.sm.data.model.response.campaign.InboxResponse
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreCompanyCoupon
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreType
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.branotra.sm.data.model.response.pickupstore.toInboxResponse
import com.branotra.sm.ui.campaigns.coupon.CouponViewModel
import com.branotra.sm.ui.campaigns.coupon.showCouponDetail
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.pickupstore.CompanyFilter
import com.branotra.sm.ui.pickupstore.HuaweiMarkerIcon
import com.branotra.sm.ui.pickupstore.PickupStoreMarkerIcons
import com.branotra.sm.ui.pickupstore.stores.StoreCardScrollListener
import com.branotra.sm.util.ext.launchRequest
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.toCoroutineScope
import app.resources.ColorResources
import app.resources.DrawableIds
import io.reactivex.Completable

class PickupStoreMapActionHandler2(
    val fragment: PickupStoreHuaweiMapFragment,
    val type: Int
) : (Any?) -> Unit {

    /**
     * Generic casts are erased, so the Pair and List casts below check only the outer class, and a
     * wrong element type fails later, when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        // Any type other than 0 to 6 falls to the else branch, so it must be given a List of
        // StoreCard.
        when (type) {
            // Previous and current selected store marker
            0 -> {
                // Either half may be null, for example when no store was selected before, and
                // updateMarkerIcon is given the nullable pair as it is.
                val (previous, current) = it as Pair<Pair<StoreCard, Marker?>?, Pair<StoreCard, Marker?>?>
                PickupStoreHuaweiMapFragment.updateMarkerIcon(previous)
                PickupStoreHuaweiMapFragment.updateMarkerIcon(current)
                // The selection is recorded only after both icons are redrawn; the store-list
                // branch also sets it for a card loaded as selected.
                fragment.pickupStoreViewModel.selectedStoreMarker = current
            }
            1 -> {
                // The flag is set before either path runs, so both leaving the map and finishing
                // checkout report an address change.
                fragment.addressSelectionManager.addressChange = true
                // Outside checkout the map is popped off the fragment back stack and the view
                // model runs a request with action code 1; inside checkout a CartUpdateEvent is
                // posted and the activity finishes.
                if (fragment.activity !is CheckoutActivity) {
                    fragment.fragmentBackStackManager.popBackStack()
                    val viewModel = fragment.pickupStoreViewModel
                    viewModel.launchRequest(
                        onComplete = PickupStoreViewModelAction(viewModel, 1),
                        request = PickupStoreViewModelRequest(viewModel, null)
                    )
                } else {
                    AppEventBus.post(CartUpdateEvent)
                    fragment.requireActivity().finish()
                }
            }
            2 -> {
                val context = fragment.requireContext()
                val intent = HomeActivity.newIntent(context)
                // CLEAR_TASK together with NEW_TASK empties the task, so home becomes its root and
                // Back does not return to the map.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                fragment.startActivity(intent)
            }
            3 -> {
                val card = it as StoreCard
                fragment.binding.pickUpStoreCardListView.selectStoreCard(card)
            }
            4 -> {
                val coupon = it as PickUpStoreCompanyCoupon
                val response: InboxResponse = coupon.toInboxResponse()
                fragment.showCouponDetail(CouponViewModel.CouponEntity(response))
            }
            // Toggles a company filter and reloads the stores around the camera target
            5 -> {
                // Only the filter with a matching id is flipped, and a null list becomes empty;
                // for example, toggling id 2 in [1:off, 2:on] gives [1:off, 2:off].
                val filter = it as CompanyFilter
                // The target is read before the toggle, so the new search covers what the user is
                // looking at now.
                val target = fragment.huaweiMap.cameraPosition.target
                val viewModel = fragment.pickupStoreViewModel
                val id = filter.id
                val filters = viewModel.companyFilters
                filters.value = filters.value?.map { item ->
                    if (item.id == id) item.copy(isSelected = !item.isSelected) else item
                } ?: emptyList()
                viewModel.searchStores(target)
                // The argument is not the copied item, so it keeps its state from before the
                // toggle; analytics are logged when the passed filter was unselected, with a label
                // such as "7 - name" for id 7.
                if (!filter.isSelected) {
                    val label = "$id - ${filter.name}"
                    val analyticsWorker = viewModel.analyticsWorker
                    analyticsWorker.startFromUi(
                        Completable.fromAction(PickupStoreFilterEventTask(analyticsWorker, label, null))
                    )
                }
            }
            6 -> {
                val latLng = it as LatLng
                // The camera zooms to level 15 on the given point.
                fragment.huaweiMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f))
            }
            // Store list loaded: fill the card list and place the clustered markers
            else -> {
                val storeCards = it as List<StoreCard>
                fragment.binding.pickUpStoreCardListView.setOnStoreClickListener(
                    fragment::handleClickAction,
                    fragment.pickupStoreViewModel.toCoroutineScope()
                )
                // The click listener is attached before the list is set, so the new cards are
                // already wired when they appear.
                fragment.binding.pickUpStoreCardListView.setStoreList(storeCards)
                val cardListView = fragment.binding.pickUpStoreCardListView
                val recyclerView = cardListView.binding.rvStores as RecyclerView
                (recyclerView.tag as? StoreCardScrollListener)?.let { old -> recyclerView.removeOnScrollListener(old) }
                val scrollListener = StoreCardScrollListener(cardListView)
                recyclerView.tag = scrollListener
                recyclerView.addOnScrollListener(scrollListener)
                fragment.binding.pickUpStoreCardListView.setOnItemSelectedStoreCard(
                    androidx.compose.runtime.snapshots.e(fragment, 15)
                )
                // Clearing removes every earlier marker, so the markers and storeMarkers are
                // rebuilt from scratch on each load.
                fragment.huaweiMap.clear()
                val storeMarkers = storeCards.map { card ->
                    val storeType = card.storeType ?: PickUpStoreType.M
                    val markerIcon = PickupStoreMarkerIcons.getMarkerIcon(
                        storeType,
                        card.isSelected,
                        !card.pickPointCoupons.isEmpty()
                    ) as HuaweiMarkerIcon
                    val options = MarkerOptions()
                    // Missing coordinates fall back to 0 through orZero, which places the marker
                    // at 0,0.
                    options.position(LatLng(card.latitude.orZero(), card.longitude.orZero()))
                    options.icon(markerIcon.descriptor)
                    options.clusterable(true)
                    val marker: Marker? = fragment.huaweiMap.addMarker(options)
                    // The tag carries the store id, so a tapped marker can be traced back to its
                    // card.
                    marker?.tag = card.pickPointId
                    // If several cards are marked selected, the last one processed becomes the
                    // selected marker.
                    if (card.isSelected) {
                        fragment.pickupStoreViewModel.selectedStoreMarker = Pair(card, marker)
                    }
                    Pair(card, marker)
                }
                val viewModel = fragment.pickupStoreViewModel
                // Cards without a pickPointId are dropped, and when ids repeat, associateBy keeps
                // the last pair.
                viewModel.storeMarkers = storeMarkers
                    .filter { pair -> pair.first.pickPointId != null }
                    .associateBy { pair -> pair.first.pickPointId!! }
                fragment.huaweiMap.setMarkersClustering(true)
                val context = fragment.requireContext()
                // The cluster drawable is drawn into an ARGB_8888 bitmap at its intrinsic size,
                // because the cluster icon is set from a bitmap.
                val drawable = ContextCompat.getDrawable(context, DrawableIds.ic_huawei_cluster_marker)
                val bitmap: Bitmap?
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    drawable.draw(Canvas(bitmap))
                } else {
                    bitmap = null
                }
                fragment.huaweiMap.uiSettings.setMarkerClusterTextColor(
                    ContextCompat.getColor(context, ColorResources.basic_color_black)
                )
                fragment.huaweiMap.uiSettings.setMarkerClusterIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                // The progress overlay that the location button shows is hidden only after the
                // markers and cluster style are in place.
                fragment.binding.lProgressBackground.visibility = View.GONE
            }
        }
    }
}
