/*
 * Packs many different zero-argument callbacks into one Function0 object. The constructor stores
 * three untyped values and an integer kind, and invoke() switches on kind, casts the values to the
 * types that branch expects and runs the matching work. Most branches pass the three values
 * straight to a static helper and return its result. Others clear focus, apply a background, open
 * a map, resolve certificate lists, write log lines or report restaurant impressions from a
 * scrolled list. Each kind must be paired with values of the right types in the right slots,
 * because a wrong one fails its cast with ClassCastException, and any kind not matched falls
 * through to the navigation branch.
 */
package androidx.compose.foundation.lazy

import android.graphics.Rect
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.changelist.OperationKt
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.test.ActionsKt
import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
import androidx.compose.ui.test.TestContext
import androidx.compose.ui.test.android.WindowCapture_androidKt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.BaseRoomConnectionManager
import androidx.work.Data
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.compose.common.badge.SheetHideCoroutine
import com.branotra.sm.data.food.placeholders.FoodPlaceholdersResponse
import com.branotra.sm.data.model.converter.RestaurantConverter
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.model.response.foodsearch.search.StoreInfo
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.model.response.order.OrderLine
import com.branotra.sm.ui.cms.dynamicpagepart.CmsContainerCardView
import com.branotra.sm.ui.common.PaginatedRecyclerView
import com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsFragment
import com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsViewModel
import com.branotra.sm.ui.food.favourites.favoritefoods.SendSponsorImpressionCoroutine
import com.branotra.sm.ui.food.search.FoodSearchResultFragment
import com.branotra.sm.ui.food.search.FoodSearchViewModel
import com.branotra.sm.ui.food.search.SendSponsorImpressionCoroutine as SearchSendSponsorImpressionCoroutine
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment
import com.branotra.sm.ui.gartaro.results.SharedCallbackDispatcher
import com.branotra.sm.util.ext.CommonExt
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.mpfoundation.navigation.model.Route
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.ui.QRBaseViewModel
import dynamicpage.DynamicPagePartAdapter
import app.support.FavoriteFoodCartHandler
import app.model.CertificateChain
import app.model.CertificateHolder
import app.model.ChainRequest
import g5.Span
import g5.SpanEvent
import kotlin.jvm.internal.e0
import kotlin.jvm.internal.f0_2
import kotlinx.coroutines.CoroutineScope
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.UUID

/**
 * The meaning of first, second and third depends entirely on kind, so the same slot holds a State
 * in one branch and a RecyclerView in another. The four properties are read-only, so invoke() can
 * run repeatedly with the same inputs.
 */
class DelegatingAction(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : Function0<Any?> {
    /**
     * Returns the helper's result for forwarding branches, certificate lists for kinds 20 and 21,
     * and Unit for branches that only cause side effects.
     */
    override fun invoke(): Any? {
        // Read once before the switch but used only by kinds 16 and 17, which launch their
        // impression coroutines through it.
        val dispatcher: SharedCallbackDispatcher = CommonExt.defaultHolder
        val unit = Unit
        // Kinds 0 to 24 are matched explicitly, and every other value, negatives included, reaches
        // the else branch.
        when (this.kind) {
            // Kinds 0 to 12 cast the three values and pass them unchanged to the helper in slot
            // order, except kind 11.
            0 -> return LazyListItemProviderKt.b(
                this.first as State<*>,
                this.second as LazyListState,
                this.third as LazyItemScopeImpl
            )
            1 -> return LazyLayoutPagerKt.e(
                this.first as State<*>,
                this.second as State<*>,
                this.third as Function0<*>
            )
            2 -> return BringIntoViewResponderNode.a(
                this.first as BringIntoViewResponderNode,
                this.second as LayoutCoordinates,
                this.third as Function0<*>
            )
            3 -> return OperationKt.a(
                this.first as Anchor,
                this.second as SlotWriter,
                this.third as OperationErrorContext
            )
            4 -> return AwaiterQueue.a(
                this.first as AwaiterQueue.Awaiter,
                this.second as AwaiterQueue,
                this.third as f0_2
            )

            5 -> return ActionsKt.n(
                this.first as SemanticsNode,
                this.second as SemanticsPropertyKey<*>,
                this.third as Function1<*, *>
            )
            6 -> return ActionsKt.k(
                this.first as SemanticsNode,
                this.second as e0,
                this.third as e0
            )

            7 -> return AndroidComposeUiTestEnvironment.AndroidComposeUiTestImpl.b(
                this.first as ComponentActivity,
                this.second as AndroidComposeUiTestEnvironment,
                this.third as Function2<*, *, *>
            )
            8 -> return WindowCapture_androidKt.d(
                this.first as Window,
                this.second as TestContext,
                this.third as Rect
            )
            9 -> return DropUnlessLifecycleKt.a(
                this.first as LifecycleOwner,
                this.second as Lifecycle.State,
                this.third as Function0<*>
            )
            10 -> return BaseRoomConnectionManager.DriverWrapper.a(
                this.first as BaseRoomConnectionManager,
                this.second as BaseRoomConnectionManager.DriverWrapper,
                this.third as String
            )
            // Kind 11 hands the third slot to the helper first, then the first and second, so the
            // WorkRequest must be stored in the third slot.
            11 -> return WorkerUpdater.a(
                this.third as WorkRequest,
                this.first as WorkManagerImpl,
                this.second as String
            )
            12 -> return WorkProgressUpdater.a(
                this.first as WorkProgressUpdater,
                this.second as UUID,
                this.third as Data
            )
            // Wraps the sheet state and the mutable state in a SheetHideCoroutine and passes it,
            // with the scope from the first slot and the literal arguments as written, to the
            // helper.
            13 -> return kotlinx.coroutines.e0.B(
                this.first as CoroutineScope,
                null,
                null,
                SheetHideCoroutine(
                    this.second as SheetState,
                    this.third as MutableState<*>,
                    null
                ),
                3
            )
            // The first callback runs before focus is cleared and the keyboard hidden. The
            // keyboard slot may be null, and then only the hide step is skipped.
            14 -> {
                (this.first as Function0<*>).invoke()
                (this.second as FocusManager).clearFocus()
                (this.third as SoftwareKeyboardController?)?.hide()
                return unit
            }
            // The background is applied before the callback runs, so the callback already sees the
            // new background.
            15 -> {
                (this.first as CmsContainerCardView).applyBackground(this.second as DynamicPagePart)
                (this.third as Function0<*>).invoke()
                return unit
            }
            // Reports impressions for favourite restaurants that are fully visible in the list and
            // have not been reported yet, then remembers their ids.
            16 -> {
                val first = this.first as RecyclerView
                val second = this.second as FavoriteFoodsFragment
                val foodPlaceholdersResponse = this.third as FoodPlaceholdersResponse

                // A missing layout manager, or one that is not a LinearLayoutManager, leaves both
                // positions null, so nothing is reported.
                val layoutManager = first.layoutManager as? LinearLayoutManager
                val firstVisibleItemPos = layoutManager?.findFirstCompletelyVisibleItemPosition()
                val lastVisibleItemPos = layoutManager?.findLastCompletelyVisibleItemPosition()

                // The find methods return -1 when no item is completely visible, so reporting only
                // happens while at least one row is fully on screen.
                if (firstVisibleItemPos != null && lastVisibleItemPos != null && firstVisibleItemPos != -1 && lastVisibleItemPos != -1) {
                    val listSize = second.favoriteRestaurantsAdapter.storeInfos.size
                    val pageTitle = foodPlaceholdersResponse.title
                    val callToActionUrl = foodPlaceholdersResponse.callToActionName
                    // The fragment's collection of ids already reported. It is read in the filter
                    // and appended to below, so it carries over between invocations.
                    val selectedIds = second.selectedFoodIds
                    // An empty adapter list becomes null, so the let below is skipped.
                    val storeInfos =
                        second.favoriteRestaurantsAdapter.storeInfos.ifEmpty { null }
                    storeInfos?.let {
                        val visibleSubList = try {
                            // The end index of subList is exclusive, hence the +1: positions 2 and
                            // 4 give items 2, 3 and 4. If the positions run past the adapter list,
                            // the exception is printed and nothing is reported on this call.
                            it.subList(firstVisibleItemPos, lastVisibleItemPos + 1)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }

                        visibleSubList?.let { subList ->
                            val notTrackedItems = subList.filter { item ->
                                !selectedIds.contains(item.store.id)
                            }

                            // The index passed is the item's position in the whole adapter list,
                            // found by indexOf, which gives the first equal item. allResultSize is
                            // the full list size and restaurantListSize the visible count. With 10
                            // stores and positions 2 to 4 fully visible, the indexes are 2, 3 and
                            // 4, the list size is 10 and the visible count is 3.
                            val restaurantModels = notTrackedItems.map { item ->
                                RestaurantConverter.from(
                                    item.store,
                                    second.favoriteRestaurantsAdapter.storeInfos.indexOf(item),
                                    false,
                                    pageTitle,
                                    callToActionUrl = callToActionUrl,
                                    isFromSearch = false,
                                    allResultSize = listSize,
                                    searchTerm = null,
                                    isSponsored = false,
                                    restaurantListSize = subList.size,
                                )
                            }

                            // Report each newly visible restaurant only once
                            if (restaurantModels.isNotEmpty()) {
                                // For each model, the analytics impression is recorded, a
                                // sponsor-impression coroutine is launched on the view model with
                                // the favourites screen name, and only then is the id stored.
                                restaurantModels.forEach { model ->
                                    second.getAnalyticsWorker().trackRestaurantImpression(restaurant = model)

                                    val viewModel: FavoriteFoodsViewModel = second.getViewModel()
                                    val screenName = ScreenViewEvent.FoodFavoriteRestaurants.screenName
                                    CommonExt.launchInScope(
                                        viewModel,
                                        false,
                                        dispatcher,
                                        SendSponsorImpressionCoroutine(
                                            viewModel,
                                            model,
                                            screenName,
                                            "FAVORITE_RESTAURANTS",
                                            null
                                        )
                                    )

                                    // Because the id is stored last, an exception in tracking or
                                    // launching leaves it unrecorded, so the item is tried again
                                    // on the next call.
                                    selectedIds.add(model.id)
                                }

                            }
                        }
                    }

                }
                // Unit is returned whether or not anything was reported.
                return unit
            }
            // Same visible-impression flow as kind 16, for search results. Here the adapter holds
            // mixed item types, stores may be null, and no analytics-worker call is made.
            17 -> {
                val firstVisibleItemPos: Int?
                val lastVisibleItemPos: Int?
                val first = this.first as PaginatedRecyclerView
                val second = this.second as FoodSearchResultFragment
                // The third list is used only for its size, which becomes the total result count
                // passed to the converter.
                val third = this.third as ArrayList<*>
                val layoutManager = first.layoutManager as? LinearLayoutManager
                firstVisibleItemPos = layoutManager?.findFirstCompletelyVisibleItemPosition()
                lastVisibleItemPos = layoutManager?.findLastCompletelyVisibleItemPosition()

                if (firstVisibleItemPos != null && lastVisibleItemPos != null && firstVisibleItemPos != -1 && lastVisibleItemPos != -1) {
                    val listSize = third.size
                    val selectedIds = second.selectedRestaurantIds
                    // The adapter positions from the RecyclerView index into the full adapter
                    // list. The subList range is taken from that list, and only the StoreInfo
                    // items within it are kept.
                    val restaurantItems =
                        second.foodSearchResultAdapter.items
                            .ifEmpty { null }
                    restaurantItems?.let {
                        val visibleSubList = try {
                            // Positions of rows that are not StoreInfo still count toward the
                            // range: positions 0 to 3 with one such row at 0 yield three stores.
                            // Out-of-range positions are printed and skipped, as in kind 16.
                            it.subList(firstVisibleItemPos, lastVisibleItemPos + 1)
                                .filterIsInstance<StoreInfo>()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        // An item whose store is null passes the filter unless the collection
                        // holds null, but mapNotNull below drops it, so it is never reported.
                        visibleSubList?.let { subList ->
                            val notTrackedItems = subList.filter { item ->
                                !selectedIds.contains(item.store?.id)
                            }

                            // Passes, by position, the visible store count, the item's first index
                            // in the full adapter list and the size of the third slot to this
                            // overload of the converter.
                            val restaurantModels = notTrackedItems.mapNotNull { restaurantItem ->
                                restaurantItem.store?.let { store ->
                                    RestaurantConverter.from(
                                        store,
                                        subList.size,
                                        second.foodSearchResultAdapter.items.indexOf(
                                            restaurantItem
                                        ),
                                        listSize,
                                    )
                                }
                            }

                            // Report each newly visible restaurant only once
                            if (restaurantModels.isNotEmpty()) {
                                // Only the sponsor-impression coroutine is launched here, with the
                                // restaurant-list screen name and no list label. Each id is then
                                // added so later scroll callbacks skip it.
                                restaurantModels.forEach { model ->
                                    val viewModel: FoodSearchViewModel = second.getViewModel()
                                    val screenName = ScreenViewEvent.FoodRestaurantList.screenName
                                    CommonExt.launchInScope(
                                        viewModel,
                                        false,
                                        dispatcher,
                                        SearchSendSponsorImpressionCoroutine(
                                            viewModel,
                                            model,
                                            screenName,
                                            null,
                                            null
                                        )
                                    )

                                    selectedIds.add(model.id)
                                }

                            }
                        }
                    }
                }
                return unit
            }
            // Reports a store-location click when the order line carries both ids, then opens the
            // delivery address on a map.
            18 -> {
                val orderInfo = this.first as OrderInfo
                val orderDetailFragment = this.second as OrderDetailFragment
                val deliveryAddress = this.third as OrderLine.DeliveryAddressInfo

                val restaurantId = orderInfo.line.serviceAreaObjectId
                val storeId = orderInfo.line.storeId
                val storeName = orderInfo.line.serviceAreaName

                // Tracking needs both the service-area id and the store id. The store name may be
                // null, and favourite status is checked against the service-area id.
                if (restaurantId != null && storeId != null) {
                    orderDetailFragment.getAnalyticsWorker().trackStoreLocationClick(
                        screenName = ScreenViewEvent.OrderDetail.screenName,
                        storeId = storeId,
                        storeName = storeName,
                        isFavoriteStore = orderDetailFragment.favouritePickUpStoreManager
                            .favouriteStoreIds
                            .contains(restaurantId),
                        isFromCompanyStore = orderDetailFragment.getCompanyStore(),
                    )
                }

                // The map opens even when tracking was skipped, using the name and coordinates of
                // the delivery address.
                orderDetailFragment.mapTypeStore.openLocationOnMap(
                    label = deliveryAddress.name,
                    latitude = deliveryAddress.latitude,
                    longitude = deliveryAddress.longitude,
                )

                return unit
            }
            // Forwards the event key, view model and navigation object to the exit handler and
            // returns its result.
            19 -> return QRBaseViewModel.onExitConfirmed(
                    this.first as EventKey,
                    this.second as QRBaseViewModel,
                    this.third as Navigation
                )
            // Resolves the certificate list for a host, keeping the given list when the chain has
            // no sdkUtils.
            20 -> {
                val certificateChain = this.first as CertificateChain
                // Declared var so it can be replaced by the resolved list.
                var certificates = this.second as List<Certificate>
                val host = this.third as String
                val sdkUtils = certificateChain.sdkUtils
                if (sdkUtils != null) {
                    certificates = sdkUtils.resolveList(host, certificates)
                }
                // Each element is cast to X509Certificate, so any other certificate type fails
                // with ClassCastException.
                return certificates.map { it as X509Certificate }
            }
            21 -> {
                // Unlike kind 20, a missing sdkUtils throws NullPointerException here. The
                // resolved list is returned without the X509 cast, keyed by the request URL.
                val sdkUtils = (this.first as CertificateChain).sdkUtils!!
                val certificates = (this.second as CertificateHolder).certificates()
                return sdkUtils.resolveList(
                    (this.third as ChainRequest).request.url,
                    certificates
                )
            }
            // Casts the handler's tag to String and logs the message from the second slot with the
            // argument array from the third.
            22 -> return FavoriteFoodCartHandler.log(
                (this.first as FavoriteFoodCartHandler).tag as String,
                this.second as String,
                this.third as Array<Any?>
            )
            // Logs the end of a span through the same handler method as kind 22.
            23 -> {
                val handler = this.first as FavoriteFoodCartHandler
                // Span first, then event, so the two {} markers in the message are filled in that
                // order.
                val args = arrayOf<Any?>(
                    this.second as Span,
                    this.third as SpanEvent
                )
                return FavoriteFoodCartHandler.log(
                    handler.tag as String,
                    "Finished span ({}): {}",
                    args
                )
            }
            // Calls the adapter's item-click callback with the string and the page part, then
            // returns Unit.
            24 -> {
                (this.first as DynamicPagePartAdapter).onItemClick.invoke(
                    this.second as String,
                    this.third as DynamicPagePart
                )
                return unit
            }
            else -> return Navigation.navigateToRouteWithArguments(
                this.first as Navigation,
                this.second as Route,
                this.third as String
            )
        }
    }
}
