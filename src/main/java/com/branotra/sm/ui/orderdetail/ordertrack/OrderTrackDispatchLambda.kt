/*
 * Implements a single `Function1` whose `branch` field, fixed at construction, selects which of
 * branches 0 to 28 runs on each `invoke`; any other value runs the final fallback. `owner` and
 * `extra` hold that handler's two captured values, and `p1` is the value the caller emits. Each is
 * cast back to the type its branch expects, so a branch number paired with the wrong captured
 * types fails with `ClassCastException` at the first cast. The handlers cover order-tracking map
 * updates on Google and HMS maps, pickup-store place lookups, product and list view-model
 * callbacks, Compose lazy list and grid item emission, lifecycle and permission effects that undo
 * themselves on dispose, and payment-form observers. Most branches return `Unit`; 17 and 18 return
 * whatever the delegated function returns, and 23 and 24 return the result of `onDispose`.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.navigation.NavGraphBuilder
import androidx.recyclerview.widget.RecyclerView
import pelriren.masterpass.attributes.MasterPassEditText
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.branotra.sm.analytics.SearchAnalyticsEvent
import com.branotra.sm.analytics.VariantClickTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.OrderRated
import com.branotra.sm.bus.OrderRefreshEvent
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.checkout.model.InstallmentInfoRaw
import com.branotra.sm.data.checkout.model.MasterPassCardViewEntity
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.model.request.checkout.DiscountResponse
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.model.response.cart.PaymentGroups
import com.branotra.sm.data.model.response.product.Variant
import com.branotra.sm.data.order.model.OrderTrackResponse
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.account.credits.points.PointLazyItem
import com.branotra.sm.ui.checkout.payment.adapters.paymenttype.model.MasterPassCardsDiscounts
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceImageItem
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceSelectionUiModel
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceUiModel
import com.branotra.sm.ui.lottery.myticketdetail.MyTicketDetailBottomSheetFragment
import com.branotra.sm.ui.pickupstore.PickupStoreViewModel
import com.branotra.sm.ui.pickupstore.search.PickupStoreGoogleSearchPlaceFragment
import com.branotra.sm.ui.pickupstore.search.PickupStoreHuaweiSearchPlaceFragment
import com.branotra.sm.ui.productdetail.ProductDetailFragment
import com.branotra.sm.ui.productdetail.ProductDetailViewModel
import com.branotra.sm.ui.productlist.ProductListViewModel
import com.branotra.sm.ui.rateorder.RateOrderBottomSheetFragment
import com.branotra.sm.ui.rateorder.RateOrderViewModel
import com.branotra.sm.ui.recommendationcart.RecommendationCartFragment
import com.branotra.sm.ui.recommendationconceptcart.RecommendationConceptCartGeneralModel
import com.branotra.sm.ui.recommendationconceptcart.RecommendationConceptCartItem
import com.branotra.sm.ui.search.SearchViewModel
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchViewModel
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcasesCard
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcasesUiState
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.SingleEventLiveData
import com.branotra.sm.util.ext.RecyclerViewUtils
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.masterpass.components.applyLabelGraphicsLayer
import com.welrorex.qrpaymentlib.presentation.navigation.buildNavGraph
import ads.AdClickArgs
import creditcard.CardFormField
import app.checkout.payment2.CreditCardViewHolder
import databinding.BottomSheetMyTicketDetailBinding
import dynamicpage.ProductViewHolder
import mappers.asFavorite
import masterpass.MasterPassAccountStatus
import app.ui.expandable.ExpandableViewHolder
import app.ui.payment.PaymentChoiceViewHolder
import app.permission.PermissionRequester
import app.product.options.OptionParams
import app.resources.DrawableIds
import app.resources.StringResources
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import io.reactivex.Completable

/**
 * Shared single-argument callback; [branch] selects which captured [owner] / [extra] pair handles the argument.
 */
class OrderTrackDispatchLambda(
    @JvmField val branch: Int,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?
) : Function1<Any?, Any?> {
    /**
     * Nothing checks that `branch` matches the captured types before a branch runs.
     */
    override fun invoke(p1: Any?): Any? = when (branch) {
        // Branch 0 handles each tracking update on the Google map. `owner` is the fragment and
        // `extra` is its view model. The new status is compared with the fragment's stored
        // `orderInfo`, which this branch never reassigns, so the comparison is always against that
        // stored order and not against the previous emission.
        0 -> {
            val `this$0` = owner as GoogleOrderTrackFragment
            val `$this_initObservers` = extra as OrderTrackViewModel
            val it = p1 as OrderTrackResponse
            // Both sides use `?.`, so a missing status object on both sides compares equal and
            // skips the refresh.
            if (`this$0`.orderInfo.deliveryStatus.currentStatusObject?.name != it.deliveryStatus.currentStatusObject?.name) {
                `this$0`.orderDetailViewModel?.refreshOrder(`this$0`.orderInfo.line.id)
                val isDelivered =
                    it.deliveryStatus.currentStatusObject?.name == "DELIVERED"
                val isCancelled =
                    it.deliveryStatus.currentStatusObject?.name == "CANCELLED"
                // For a DELIVERED or CANCELLED status, the `Nexus2TrackConfig` layout stays open
                // and broadcasts `OrderRefreshEvent`, while every other config leaves the screen.
                // In both cases the marker and camera work below still runs for this emission.
                if (isDelivered || isCancelled) {
                    if (`this$0`.trackConfig == OrderTrackViewFactory.Nexus2TrackConfig) AppEventBus.post(
                        OrderRefreshEvent
                    ) else `this$0`.navigateBack()
                }
            }
            `$this_initObservers`.deliveryStatus = it.deliveryStatus
            // The markers kept from the previous update are removed before new markers are added, so
            // repeated updates don't pile up pins.
            `this$0`.deliveryMarker?.remove()
            `this$0`.courierMarker?.remove()
            val markerIcon = BitmapDescriptorFactory.fromResource(DrawableIds.ic_selected_address_pin)

            val deliveryMarkerLatLng = LatLng(it.deliveryAddressLatitude, it.deliveryAddressLongitude)
            val deliveryMarkerOptions =
                MarkerOptions().position(deliveryMarkerLatLng).icon(markerIcon)

            // The marker returned by `addMarker` is stored so that the removal step at the top of
            // the next update can take it off the map.
            `this$0`.courierMarker = `this$0`.googleMap.addMarker(deliveryMarkerOptions)

            // With a `YEMEK` company the food-delivery icon is used whatever the status. Otherwise
            // `ON_DELIVERY` gives the scooter pin, and any other status, including a null status
            // object, gives the store pin.
            val courierMarkerDrawable = when (`this$0`.companyStore.getCompany()) {
                CompanyStore.CompanyType.YEMEK -> DrawableIds.ic_migros_food_delivery_marker
                else -> when (it.deliveryStatus.currentStatusObject?.name) {
                    "ON_DELIVERY" -> DrawableIds.ic_scooter_pin
                    else -> DrawableIds.ic_current_store_pin
                }
            }

            // The drawable is rasterized at its intrinsic size because `BitmapDescriptorFactory`
            // accepts a resource or a bitmap. `Bitmap.createBitmap` rejects zero or negative
            // sizes, so the drawable must report a positive intrinsic width and height. If
            // `getDrawable` returns null, the icon below is null too.
            val drawable = ContextCompat.getDrawable(`this$0`.requireContext(), courierMarkerDrawable)
            val bitmap = drawable?.let {
                val bitmap = Bitmap.createBitmap(
                    it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // `Drawable.draw` paints only inside the drawable's bounds, which start empty, so
                // without `setBounds` the bitmap would stay blank.
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                it.draw(canvas)
                bitmap
            }

            val courierMarkerIcon = bitmap?.let { bitmap -> BitmapDescriptorFactory.fromBitmap(bitmap) }
            val courierMarkerLatLng = LatLng(it.courierLatitude, it.courierLongitude)

            val courierMarkerOptions =
                MarkerOptions().position(courierMarkerLatLng).icon(courierMarkerIcon)

            `this$0`.deliveryMarker = `this$0`.googleMap.addMarker(courierMarkerOptions)

            // The camera frames both marker positions. 120 dp is converted to pixels for the
            // padding, so at a density of 2.0 the padding is 240 px.
            val boundsBuilder = LatLngBounds.builder()
            boundsBuilder.include(`this$0`.courierMarker?.position ?: LatLng(0.0, 0.0))
            boundsBuilder.include(`this$0`.deliveryMarker?.position ?: LatLng(0.0, 0.0))

            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                boundsBuilder.build(), AppUtils.dpToPx(`this$0`.requireContext(), 120f).toInt()
            )

            // A bounds-with-padding camera update needs the map view to have completed layout
            // before it is applied.
            `this$0`.googleMap.animateCamera(cameraUpdate)
            `this$0`.orderTrackView?.render(it)

            // The remaining-time card is shown or hidden on each emission, following the server's
            // flag, and the ETA string is reformatted from the new `eta` every time.
            `this$0`.binding.remainingTimeCard.visibility =
                if (it.deliveryStatus.shouldShowRemainingTimeCard) View.VISIBLE else View.GONE
            `this$0`.binding.etaText.text = `this$0`.getString(StringResources.order_track_eta, it.eta)
            Unit
        }

        // Branch 1 is the same tracking-update flow on HMS map classes. The map reference is
        // nullable, so each marker and camera call is skipped when `map` is null. Only the courier
        // marker is kept in `mapMarker`, and that is the only marker removed at the start of the
        // next update.
        1 -> {
            val `this$0` = owner as HuaweiOrderTrackFragment
            val `$this_initObservers` = extra as OrderTrackViewModel
            val it = p1 as OrderTrackResponse
            if (`this$0`.orderInfo.deliveryStatus.currentStatusObject?.name != it.deliveryStatus.currentStatusObject?.name) {
                `this$0`.orderDetailViewModel?.refreshOrder(`this$0`.orderInfo.line.id)
                val isDelivered =
                    it.deliveryStatus.currentStatusObject?.name == "DELIVERED"
                val isCancelled =
                    it.deliveryStatus.currentStatusObject?.name == "CANCELLED"
                if (isDelivered || isCancelled) {
                    if (`this$0`.trackConfig == OrderTrackViewFactory.Nexus2TrackConfig) AppEventBus.post(
                        OrderRefreshEvent
                    ) else `this$0`.navigateBack()
                }
            }
            com.huawei.hms.maps.model.LatLng(it.courierLatitude, it.courierLongitude)
            `$this_initObservers`.deliveryStatus = it.deliveryStatus
            `this$0`.mapMarker?.remove()
            val markerIcon =
                com.huawei.hms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds.ic_selected_address_pin)

            val deliveryMarkerLatLng = com.huawei.hms.maps.model.LatLng(
                it.deliveryAddressLatitude, it.deliveryAddressLongitude
            )
            val deliveryMarkerOptions =
                com.huawei.hms.maps.model.MarkerOptions().position(deliveryMarkerLatLng).icon(markerIcon)

            `this$0`.map?.addMarker(deliveryMarkerOptions)

            val courierMarkerDrawable = when (`this$0`.companyStore.getCompany()) {
                CompanyStore.CompanyType.YEMEK -> DrawableIds.ic_migros_food_delivery_marker
                else -> when (it.deliveryStatus.currentStatusObject?.name) {
                    "ON_DELIVERY" -> DrawableIds.ic_scooter_pin
                    else -> DrawableIds.ic_current_store_pin
                }
            }

            val drawable = ContextCompat.getDrawable(`this$0`.requireContext(), courierMarkerDrawable)
            val bitmap = drawable?.let {
                val bitmap = Bitmap.createBitmap(
                    it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                it.draw(canvas)
                bitmap
            }

            val courierMarkerIcon =
                com.huawei.hms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap)
            val courierMarkerLatLng = com.huawei.hms.maps.model.LatLng(
                it.courierLatitude, it.courierLongitude
            )

            val courierMarkerOptions =
                com.huawei.hms.maps.model.MarkerOptions().position(courierMarkerLatLng).icon(courierMarkerIcon)

            `this$0`.mapMarker = `this$0`.map?.addMarker(courierMarkerOptions)

            // The bounds here come straight from the response coordinates instead of from the
            // added markers' positions, so they do not depend on `addMarker` succeeding.
            val boundsBuilder = com.huawei.hms.maps.model.LatLngBounds.Builder()
            boundsBuilder.include(
                com.huawei.hms.maps.model.LatLng(
                    it.deliveryAddressLatitude, it.deliveryAddressLongitude
                )
            )
            boundsBuilder.include(
                com.huawei.hms.maps.model.LatLng(
                    it.courierLatitude, it.courierLongitude
                )
            )

            val cameraUpdate = com.huawei.hms.maps.CameraUpdateFactory.newLatLngBounds(
                boundsBuilder.build(), AppUtils.dpToPx(`this$0`.requireContext(), 120f).toInt()
            )

            `this$0`.map?.animateCamera(cameraUpdate)
            `this$0`.orderTrackView?.render(it)

            `this$0`.binding.remainingTimeCard.visibility =
                if (it.deliveryStatus.shouldShowRemainingTimeCard) View.VISIBLE else View.GONE
            `this$0`.binding.etaText.text = `this$0`.getString(StringResources.order_track_eta, it.eta)
            Unit
        }

        // Branch 2 ignores `p1` and publishes the captured store list. `LiveData.setValue` must be
        // called on the main thread.
        2 -> {
            val `this$0` = owner as PickupStoreViewModel
            val `$stores` = extra as ArrayList<*>
            `this$0`.storesLiveData.value = `$stores`
            Unit
        }

        // Branch 3 handles a Google Places fetch for a chosen prediction. A place without a
        // location does nothing. The label is the text before the first comma of the unstyled full
        // text, so "Main Street, Springfield" opens as "Main Street", and text with no comma is
        // used whole.
        3 -> {
            val `$prediction` = owner as AutocompletePrediction
            val `this$0` = extra as PickupStoreGoogleSearchPlaceFragment
            val it = p1 as FetchPlaceResponse
            val latLng = it.place.location
            if (latLng != null) {
                val primaryText = `$prediction`.getFullText(null)
                `this$0`.openSearchResult(
                    primaryText.split(",").first(), latLng.latitude, latLng.longitude, false
                )
            }
            Unit
        }

        // Branch 4 follows the same location check and first-comma label rule as branch 3, but
        // passes the result to the HMS search fragment's `onPlaceSelected`.
        4 -> {
            val `$prediction` = owner as AutocompletePrediction
            val `this$0` = extra as PickupStoreHuaweiSearchPlaceFragment
            val it = p1 as FetchPlaceResponse
            val latLng = it.place.location
            if (latLng != null) {
                val primaryText = `$prediction`.getFullText(null)
                `this$0`.onPlaceSelected(
                    primaryText.split(",").first(), latLng.latitude, latLng.longitude, false
                )
            }
            Unit
        }

        // Branch 5 handles a variant option click on product detail. `map` is used only for its
        // side effect: each option's `isSelected` becomes true only when its `optionValueId`
        // equals the clicked one, so exactly the matching options end up selected.
        5 -> {
            val `this$0` = owner as ProductDetailFragment
            val `$pairs` = extra as Pair<*, Long>
            val it = p1 as OptionParams
            val options = it.options

            `this$0`.variantOptionAdapter.options.map { option ->
                option.isSelected = options.optionValueId == option.optionValueId
            }

            // The whole image list is rebound, because option selection can change every displayed
            // image.
            `this$0`.binding.productDetail.imageList.adapter?.notifyDataSetChanged()
            val selectedColorIndex = `this$0`.colorAdapter?.selectionListener
            // The product id comes from the captured pair's `second`, and `selectionListener` may
            // be null when there is no color adapter.
            `this$0`.viewModel.loadProductVariant(
                `$pairs`.second, `this$0`.variantOptionAdapter.selectedParams.options, selectedColorIndex, it, `this$0`.variantOptionAdapter.selectedParams
            )
            val analyticsTracker = `this$0`.analyticsTracker
            // `Completable.fromAction` is deferred, so the `VariantClickTask` runs only when the
            // tracker subscribes to the posted completable, not at this line.
            analyticsTracker.post(
                Completable.fromAction(VariantClickTask(analyticsTracker, it, 1))
            )
            Unit
        }

        // Branch 6 picks the product id to load from a variant response. The id goes into a shared
        // `Ref`, so the caller sees the chosen value after this callback. A null or empty `data`
        // leaves it null and nothing is loaded.
        6 -> {
            val `$correctProductId` = owner as Ref.ObjectRef<Long?>
            val `this$0` = extra as ProductDetailViewModel
            val it = p1 as AppResponse<List<Variant>>
            // Prefer a variant that is on sale, otherwise fall back to any other variant
            `$correctProductId`.element = it.data?.find { variant -> variant.status == "IN_SALE" }?.productId
            if (`$correctProductId`.element == null) {
                // The fallback takes the first variant in list order whose status is not
                // `IN_SALE`. For example, with [id 5 SOLD_OUT, id 7 IN_SALE] the first search
                // already returns 7, and with [id 5 SOLD_OUT] it returns 5.
                `$correctProductId`.element = it.data?.find { variant -> variant.status != "IN_SALE" }?.productId
            }
            // The product is loaded together with the cart snapshot held in `cartInfo` at this
            // moment.
            `$correctProductId`.element?.let { `this$0`.loadProductWithCart(it, `this$0`.cartInfo.value, null) }
            Unit
        }

        // Branches 7 and 9 ignore `p1` and forward the captured ad's deeplink to the view model's
        // navigator.
        7 -> {
            val `$adArgs` = owner as AdClickArgs
            val `this$0` = extra as ProductDetailViewModel
            `this$0`.deeplinkNavigator.post(DeepLinkArgs(`$adArgs`.deeplink))
            Unit
        }

        // Branch 8 tags each part in place before publishing, so observers receive parts that
        // already carry location, screen type and source slug. An empty list is still published.
        8 -> {
            val `this$0` = owner as ProductListViewModel
            val `$slug` = extra as String
            val pageParts = p1 as List<DynamicPagePart>
            pageParts.forEach {
                it.location = "MIDDLE"
                it.screenType = ScreenViewEvent.ProductList.className
                it.slugFrom = `$slug`
            }
            `this$0`.searchResultLive.value = pageParts
            Unit
        }

        9 -> {
            val `$adArgs` = owner as AdClickArgs
            val `this$0` = extra as ProductListViewModel
            `this$0`.deeplinkNavigator.post(DeepLinkArgs(`$adArgs`.deeplink))
            Unit
        }

        // Branch 10 broadcasts the rating result. The order id is null when `orderFeedback` is
        // null, and `p1` is the boolean the caller emits.
        10 -> {
            val `this$0` = owner as RateOrderBottomSheetFragment
            val `$this_with` = extra as RateOrderViewModel
            val it = p1 as Boolean
            AppEventBus.post(
                OrderRated(`$this_with`.orderRate, `this$0`.orderFeedback?.orderId, it)
            )
            Unit
        }

        // Branch 11 records product impressions for recommendation positions. Positions outside
        // the captured list are dropped, the rest are mapped to products, and products with ids of
        // 0 or below are dropped. For example, with a list of 3 products, positions [0, 1, 5] lose
        // 5, and if those two products have ids 10 and 0, only id 10 remains.
        11 -> {
            val `this$0` = owner as RecommendationCartFragment
            val `$searchByOption` = extra as List<ProductModel>
            val validIndexes = (p1 as List<Int>)
                .filter { it in `$searchByOption`.indices }
                .map { `$searchByOption`[it] }
                .filter { it.id > 0L }
            if (validIndexes.isNotEmpty()) {
                val compactRecyclerView = `this$0`.binding.recyclerView

                // `selectedIds` belongs to the fragment and persists across calls, so a product id
                // already in it is not tracked again. New ids are added before tracking, so
                // `productAddedListItemCount` is the set size including this batch.
                val shownIds = `this$0`.selectedIds
                val newRecommendations = validIndexes.filter { it.id !in shownIds }
                shownIds.addAll(newRecommendations.map { it.id })
                val trackingDetails = TrackingDetails(isRecommendation = true)
                if (newRecommendations.isNotEmpty()) {
                    `this$0`.analyticsTracker.trackProductImpressions(
                        list = newRecommendations,
                        listPageName = null,
                        listPage = "list",
                        listPageItemCount = RecyclerViewUtils.firstVisiblePosition(compactRecyclerView),
                        productAddedListItemCount = shownIds.size,
                        trackingDetails = trackingDetails
                    )
                }
            }
            Unit
        }

        // Branch 12 emits one lazy-list item per product, keyed by product id. Compose requires
        // keys to be unique within a list, so two products with the same id would fail at
        // composition.
        12 -> {
            val recommendationConceptCartList = (owner as RecommendationConceptCartGeneralModel).recommendationConceptCartList
            val onViewDetailClicked = extra as (ProductModel) -> Unit
            val scope = p1 as LazyListScope
            scope.items(items = recommendationConceptCartList, key = { product -> product.id }) { product ->
                RecommendationConceptCartItem(product = product, onViewDetail = onViewDetailClicked)
            }
            Unit
        }

        // Branch 13 handles a barcode lookup hit. The deferred search event and the search-result
        // tracking run before the product is published to `mutableState`. The category falls back
        // to an empty string when it is missing.
        13 -> {
            val `this$0` = owner as SearchViewModel
            val `$barcode` = extra as String
            val it = p1 as ProductModel
            val analyticsTracker = `this$0`.analyticsTracker
            val queryType: QueryType = QueryType.BarcodeQuery
            analyticsTracker.post(
                Completable.fromAction(SearchAnalyticsEvent(analyticsTracker, `$barcode`, queryType, 1, false))
            )
            `this$0`.analyticsTracker.trackSearchResult(
                `$barcode`, queryType.analyticsKey, `this$0`.companyStore, it.category?.name.orEmpty(), it.asFavorite, 1L
            )
            `this$0`.mutableState.value = it
            Unit
        }

        // Branch 14 ignores `p1` and publishes the captured company type as a cart change.
        14 -> {
            val `this$0` = owner as ServiceSelectionSearchViewModel
            val it = extra as CompanyStore.CompanyType
            `this$0`.cartChanges.value = it
            Unit
        }

        // Branch 15 follows the same keyed-item rule as branch 12: showcase ids must be unique
        // within the list.
        15 -> {
            val uiState = owner as DynamicShowcasesUiState
            val onApproximatePositionSeen = extra as (index: Int) -> Unit
            val scope = p1 as LazyListScope
            scope.items(items = uiState.showcases, key = { showcase -> showcase.id }) { showcase ->
                DynamicShowcasesCard(showcase = showcase, onApproximatePositionSeen = onApproximatePositionSeen)
            }
            Unit
        }

        // Branch 16 delivers a value only when the `pending` flag was set. `compareAndSet` clears
        // the flag atomically, so among several observers of one `SingleEventLiveData` only the
        // first to run receives each value. Later calls do nothing until a new value sets
        // `pending` again.
        16 -> {
            val liveData = owner as SingleEventLiveData<*>
            val observer = extra as Observer<Any?>
            if (liveData.pending.compareAndSet(true, false)) {
                observer.onChanged(p1)
            }
            Unit
        }

        // Branches 17 and 18 only unpack their captured values and delegate, returning the
        // delegate's result.
        17 -> applyLabelGraphicsLayer(
            owner as State<Float>, extra as State<Float>, p1 as GraphicsLayerScope
        )

        18 -> buildNavGraph(
            owner as Navigation, extra as EventUseCase, p1 as NavGraphBuilder
        )

        // Branch 19 supplies no key, so items are identified by position. A click stores that
        // point in the shared `MutableState`, and every composable reading it recomposes.
        19 -> {
            val points = owner as List<Any?>
            val `$currentClicked` = extra as MutableState<Any?>
            val scope = p1 as LazyListScope
            scope.items(items = points) { pointData ->
                PointLazyItem(
                    point = pointData,
                    onClick = {
                        `$currentClicked`.value = pointData
                    }
                )
            }
            Unit
        }

        // Branch 20 emits grid items keyed by id, and those ids must be unique within the grid, as
        // in branch 12.
        20 -> {
            val uiModel = owner as PreferenceUiModel
            val onSelected = extra as (PreferenceSelectionUiModel) -> Unit
            val scope = p1 as LazyGridScope
            scope.items(items = uiModel.preferenceSelectionUiModel, key = { item -> item.id }) { item ->
                PreferenceImageItem(data = item, onSelected = onSelected)
            }
            Unit
        }

        // Branch 21 reports a click using the first image part's id and event id, with the emitted
        // string as `slugFrom`. The captured list must be non-empty, because `first()` throws on
        // an empty list. When `eventListener` is null the click is dropped.
        21 -> {
            val `this$0` = owner as ProductViewHolder
            val `$imagePageParts` = extra as List<DynamicPagePart>
            val it = p1 as String
            `this$0`.eventListener?.invoke(
                ClickedDynamicPagePart(
                    partId = `$imagePageParts`.first().id, slugFrom = it, eventId = `$imagePageParts`.first().eventId?.toLong()
                )
            )
            Unit
        }

        // Branch 22 handles the permission result. The stored status is recomputed from the
        // requester rather than taken from the granted flag, and the caller still receives the raw
        // flag.
        22 -> {
            val `this$0` = owner as PermissionRequester
            val `$onStatusChange` = extra as (Boolean) -> Unit
            val it = p1 as Boolean
            val status = `this$0`.computeStatus()
            `this$0`.statusState.value = status
            `$onStatusChange`(it)
            Unit
        }

        // Branch 23 keeps the launcher on the requester only while the effect is in composition.
        // After dispose the field is null again.
        23 -> {
            val `this$0` = owner as PermissionRequester
            val launcher = extra as ManagedActivityResultLauncher<String, Boolean>
            val scope = p1 as DisposableEffectScope
            `this$0`.launcher = launcher
            scope.onDispose {
                `this$0`.launcher = null
            }
        }

        // Branch 24 ties the observer's registration to the effect. Compose runs the previous
        // `onDispose` before re-running the effect with new keys, so the same observer is never
        // registered twice from here.
        24 -> {
            val lifecycle = owner as Lifecycle
            val `$observer` = extra as LifecycleEventObserver
            val scope = p1 as DisposableEffectScope
            lifecycle.addObserver(`$observer`)
            scope.onDispose {
                lifecycle.removeObserver(`$observer`)
            }
        }

        // Branch 25 reacts only when the payment type differs from the last one recorded in the
        // shared `IntRef`. It records the new value, clears the selected payment, and for -1
        // clears the card form, then re-selects whatever installment the form still holds after
        // `clear()`. For example, going from 2 to -1 takes the clearing path, and emitting -1
        // again does nothing.
        25 -> {
            val `$lastSelectedPaymentType` = owner as Ref.IntRef
            val `this$0` = extra as PaymentChoiceViewHolder
            val paymentType = p1 as Int?
            if (`$lastSelectedPaymentType`.element != paymentType) {
                `$lastSelectedPaymentType`.element = paymentType!!
                val viewModel = `this$0`.viewModel
                viewModel.selectPayment(null)
                val creditCardBinding = viewModel.creditCardBinding
                if (paymentType == -1) {
                    creditCardBinding.clear()
                    (creditCardBinding.selectedInstallment as InstallmentInfoRaw?)?.let {
                        viewModel.selectInstallment(PaymentType.CREDIT_CARD, it)
                    }
                }
            }
            Unit
        }

        // Branch 26 decides from the tab layout's current selected position, not from the tab
        // passed in. Position 0 shows the tickets and tracks the screen view. Any other position
        // shows the terms and tracks the terms screen only when the draw has a name.
        26 -> {
            val `$this_with` = owner as BottomSheetMyTicketDetailBinding
            val `this$0` = extra as MyTicketDetailBottomSheetFragment
            val it = p1 as TabLayout.Tab
            if (`$this_with`.tabLayout.selectedTabPosition == 0) {
                val ticketBinding = `this$0`.binding
                ticketBinding.ticketsContainer.visibility = View.VISIBLE
                ticketBinding.termsContainer.visibility = View.GONE
                MyTicketDetailBottomSheetFragment.trackScreenView(`this$0`)
            } else {
                val ticketBinding = `this$0`.binding
                ticketBinding.ticketsContainer.visibility = View.GONE
                ticketBinding.termsContainer.visibility = View.VISIBLE
                `this$0`.ticketDraw.drawName?.let {
                    `this$0`.analytics.trackScreen(ScreenViewEvent.Lottery.MyTickets.Terms(it))
                }
            }
            Unit
        }

        // Branch 27 shows the card list only for a non-null, non-empty list. It shows the
        // empty-state text only for a non-null empty list whose payment group has a description.
        // Null discounts hide both.
        27 -> {
            val `this$0` = owner as CreditCardViewHolder
            val paymentGroups = extra as PaymentGroups?
            val masterPassCardsDiscounts = p1 as MasterPassCardsDiscounts?
            `this$0`.binding.masterPassCardList.visibility =
                if (masterPassCardsDiscounts?.masterPassCards != null && masterPassCardsDiscounts.masterPassCards.size > 0) View.VISIBLE
                else View.GONE
            `this$0`.binding.emptyCardsDescription.visibility =
                if (masterPassCardsDiscounts?.masterPassCards != null && masterPassCardsDiscounts.masterPassCards.isEmpty() && paymentGroups?.description != null) View.VISIBLE
                else View.GONE
            Unit
        }

        // Branch 28 ignores null focus and repeats of the last recorded field, so the focus
        // request does not re-trigger itself. The field is recorded before focus moves.
        28 -> {
            val lastFocusedField = owner as Ref.ObjectRef<CardFormField?>
            val `this$0` = extra as CreditCardViewHolder
            val currentFocus = p1 as CardFormField?
            if (lastFocusedField.element != currentFocus && currentFocus != null) {
                lastFocusedField.element = currentFocus
                when (currentFocus) {
                    CardFormField.CARD_NUMBER -> {
                        (`this$0`.binding.paymentCardNumberEditText as TextInputEditText).requestFocus()
                    }

                    CardFormField.CARD_HOLDER_NAME -> {
                        (`this$0`.binding.paymentCardHolderNameEditText as TextInputEditText).requestFocus()
                    }

                    // For the month field, the form is reset, the other card-number field loses
                    // focus, and the month dropdown opens. The year field runs only the reset and
                    // its own dropdown.
                    CardFormField.MONTH -> {
                        val resetAction = `this$0`.resetAction
                        val binding = `this$0`.binding
                        resetAction.invoke()
                        (binding.masterPassCardNumberEditText as MasterPassEditText).clearFocus()
                        CreditCardViewHolder.showDropdown(binding.paymentCardExpirationMonthAutoCompleteTextView as AutoCompleteTextView)
                    }

                    CardFormField.YEAR -> {
                        `this$0`.resetAction.invoke()
                        CreditCardViewHolder.showDropdown(
                            `this$0`.binding.paymentCardExpirationYearAutoCompleteTextView as AutoCompleteTextView
                        )
                    }

                    // For CVC, focus is requested before the reset action runs, which is the
                    // reverse of the order used for the month and year fields.
                    CardFormField.CVC -> {
                        (`this$0`.binding.paymentCardCvcEditText as TextInputEditText).requestFocus()
                        `this$0`.resetAction.invoke()
                    }
                }
            }
            Unit
        }

        else -> {
            // The fallback branch applies the payment card account state. The link prompt shows
            // only for `EXISTING_NOT_LINKED`, and the card list shows only for `EXISTING_LINKED`.
            // A null status hides both.
            val `this$0` = owner as ExpandableViewHolder
            val paymentGroups = extra as PaymentGroups?
            val masterPassCardsDiscounts = p1 as MasterPassCardsDiscounts?
            (`this$0`.binding.linkAccountLayout as ConstraintLayout).visibility =
                if (masterPassCardsDiscounts?.masterPassAccountStatus == MasterPassAccountStatus.EXISTING_NOT_LINKED) View.VISIBLE
                else View.GONE
            (`this$0`.binding.cardsRecyclerView as RecyclerView).visibility =
                if (masterPassCardsDiscounts?.masterPassAccountStatus == MasterPassAccountStatus.EXISTING_LINKED) View.VISIBLE
                else View.GONE
            // The per-status step runs first. Unlinked and newly created accounts get an empty
            // adapter with no selection (-1), and a linked account switches the payment type.
            when (masterPassCardsDiscounts?.masterPassAccountStatus) {
                MasterPassAccountStatus.EXISTING_NOT_LINKED -> {
                    `this$0`.masterPassCardsAdapter().submitCards(
                        ArrayList<MasterPassCardViewEntity>(),
                        ArrayList<DiscountResponse>(),
                        false
                    )
                    `this$0`.selectedPosition.value = -1
                }

                MasterPassAccountStatus.EXISTING_LINKED -> {
                    `this$0`.viewModel.setPaymentType(PaymentType.MASTERPASS)
                }

                MasterPassAccountStatus.NEW_ACCOUNT_CREATED -> {
                    `this$0`.masterPassCardsAdapter().submitCards(
                        ArrayList<MasterPassCardViewEntity>(),
                        ArrayList<DiscountResponse>(),
                        false
                    )
                    `this$0`.selectedPosition.value = -1
                }

                else -> {}
            }
            // The card check below runs for any status and overrides the step above. For example,
            // an `EXISTING_NOT_LINKED` result that carries two cards is cleared first and then
            // refilled, with position 0 selected.
            if (masterPassCardsDiscounts?.masterPassCards != null && masterPassCardsDiscounts.masterPassCards.isNotEmpty()) {
                `this$0`.viewModel.setPaymentType(PaymentType.MASTERPASS)
                `this$0`.viewModel.creditCardBinding.run {
                    // Selecting the first card resets both validation events to false before the
                    // cards are submitted. The discounts fall back to an empty list, and the cards
                    // are disabled only when the group's `isDisabled` is true.
                    `this$0`.selectedPosition.value = 0

                    (cardValidationEvent as SingleEventLiveData<Boolean>).value = false
                    (cvcValidationEvent as SingleEventLiveData<Boolean>).value = false
                    `this$0`.masterPassCardsAdapter().submitCards(
                        masterPassCardsDiscounts.masterPassCards,
                        masterPassCardsDiscounts.discountMap ?: ArrayList<DiscountResponse>(),
                        paymentGroups?.isDisabled == true
                    )
                    // The installment from the selected card is applied only when that card and
                    // its installment both exist.
                    masterPassCardsDiscounts.selectedMasterPassCard?.installmentInfoRaw?.let {
                        `this$0`.viewModel.selectInstallment(PaymentType.MASTERPASS, it)
                    }
                }
            } else {
                // With no cards, the adapter is emptied and the selection is set to -1 whatever
                // the account status.
                `this$0`.masterPassCardsAdapter().submitCards(
                    ArrayList<MasterPassCardViewEntity>(),
                    ArrayList<DiscountResponse>(),
                    false
                )
                `this$0`.selectedPosition.value = -1
            }
            Unit
        }
    }
}
