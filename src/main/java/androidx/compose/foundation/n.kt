/*
 * Bundles many unrelated one-argument callbacks into a single Function1 class, n, where each
 * instance stores three captured values and a branch number fixed at construction. When invoke
 * runs, it casts the captured values and its argument to the types that branch expects. It then
 * either forwards them to a helper function or runs the callback body inline. Inline bodies build
 * lazy list content, track analytics impressions, resolve place searches, update survey answers,
 * merge cart info, report banner swipes, restart delayed jobs and toggle favourites. A captured
 * value of the wrong type is only caught when invoke runs, as a ClassCastException, not when the
 * object is built.
 */
package androidx.compose.foundation

import android.content.Context
import android.os.Bundle
import android.widget.ImageView

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

import checkout.CheckoutDiscountListUiState
import app.checkout.ComposeItemLambda
import app.checkout.ComposeLambdaHolder
import app.checkout.ListItemGetter

import coil3.compose.AsyncImagePainter

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.compose.screen.campaigns.components.LazyItemContentLambda
import com.branotra.sm.compose.screen.new_survey.state.QuestionUiState
import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState
import com.branotra.sm.compose.screen.new_survey.state.ReasonUiState
import com.branotra.sm.data.cms.AdTechEventType
import com.branotra.sm.data.cms.CallToActionUrlWithIndex
import com.branotra.sm.data.food.placeholders.StoreInfos
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.converter.RestaurantConverter
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.manager.FavouriteProductManager
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider
import com.branotra.sm.ui.food.cart.FoodCartFragment
import com.branotra.sm.ui.lottery.cart.DelegatingCallback
import com.branotra.sm.ui.map.GoogleMapViewModel
import com.branotra.sm.ui.map.HuaweiMapViewModel
import com.branotra.sm.ui.map.MapSearchCallback
import com.branotra.sm.ui.map.MapViewModelCallback
import com.branotra.sm.ui.new_survey.SurveyViewModel
import com.branotra.sm.ui.productdetail.ProductDetailViewModel
import com.branotra.sm.ui.serviceselection.view.banner.BannerSwiped
import com.branotra.sm.util.DelayedAction
import com.welrorex.mpfoundation.utils.PermissionHelper

import favourites.FavouriteUtils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.e0

import lambdas.SelectorLambda


import app.productlist2.ProductViewHolder

import app.productlist.ProductListAdapter

/**
 * Every field is a val, so an instance never changes after construction and each call to invoke
 * sees the same captured values. The three fields have no fixed meaning of their own, because each
 * branch of invoke reads them as different types.
 */
class n : Function1<Any?, Any?> {

    /**
     * Read as a different type by each branch; the casts in invoke define what a given branch
     * requires here.
     */
    @JvmField
    val field0: Any?

    @JvmField
    val field1: Any?

    @JvmField
    val field2: Any?

    // Selects which captured lambda body runs in invoke
    @JvmField
    val branch: Int

    /**
     * Takes the branch first and stores the string as field1, which branches such as 0 and 13 read
     * back as a String.
     */
    constructor(branch: Int, field1: String?, field0: Any?, field2: Any?) : super() {
        this.branch = branch
        this.field0 = field0
        this.field1 = field1
        this.field2 = field2
    }

    /**
     * Assigns the same fields as the first constructor, but the first captured value comes before
     * the branch, so callers must keep this order or the casts in invoke will fail.
     */
    constructor(field1: Any?, branch: Int, field0: Any?, field2: Any?) : super() {
        this.branch = branch
        this.field0 = field0
        this.field1 = field1
        this.field2 = field2
    }

    /**
     * Always selects branch 14. field1 carries the status string handed to each discount row, and
     * field2 carries the event callback the rows receive.
     */
    constructor(field0: CheckoutDiscountListUiState, field2: Function1<Any?, Any?>, field1: String?) : super() {
        this.branch = 14
        this.field0 = field0
        this.field1 = field1
        this.field2 = field2
    }

    /**
     * Returns whatever the chosen body yields. Forwarding branches return their helper's result,
     * and inline bodies return Unit, except branch 22, which returns a new QuestionUiState. A null
     * argument throws here for any branch that casts it to a non-null type.
     */
    override fun invoke(arg: Any?): Any? {
        when (branch) {
            // Like every forwarding branch below, this passes field1 first, then field0, then
            // field2, then the argument, so constructor position matters more than the field
            // names.
            0 -> return androidx.compose.foundation.c(field1 as String, field0 as CoroutineScope, field2 as BasicTooltipState, arg as SemanticsPropertyReceiver)
            // Branches 1 and 2 both take a measure context, but this branch reads it from field0
            // while branch 2 reads it from field1, so each caller must fill the fields to match.
            1 -> return androidx.compose.foundation.lazy.staggeredgrid.a(
                field1 as List<*>,
                field0 as LazyStaggeredGridMeasureContext,
                field2 as LazyLayoutMeasureScope,
                arg as Placeable.PlacementScope
            )
            2 -> return androidx.compose.foundation.lazy.staggeredgrid.c(
                field1 as LazyStaggeredGridMeasureContext,
                field0 as ArrayList<*>,
                field2 as LazyLayoutMeasureScope,
                arg as Placeable.PlacementScope
            )
            // Branches 3 and 4 both take an Offset argument and keep the TextFieldSelectionState
            // in field0; they differ only in what field1 and field2 hold.
            3 -> return TextFieldSelectionState.l(
                field1 as kotlin.jvm.internal.g0,
                field0 as TextFieldSelectionState,
                field2 as kotlin.jvm.internal.g0,
                arg as Offset
            )
            4 -> return androidx.compose.foundation.text.input.internal.selection.a(field1 as Function0<*>, field0 as TextFieldSelectionState, field2 as Function0<*>, arg as Offset)
            5 -> return androidx.compose.foundation.text.input.internal.selection.d(
                field1 as TextFieldSelectionState,
                field0 as CoroutineScope,
                field2 as Context,
                arg as TextContextMenuBuilderScope
            )
            // Branches 6, 8, 9, 10 and 26 all cast the argument to DisposableEffectScope, so they
            // can only be invoked with that scope.
            6 -> return androidx.compose.runtime.livedata.b(field1 as LiveData<*>, field0 as LifecycleOwner, field2 as MutableState<*>, arg as DisposableEffectScope)
            // The argument is passed on without a cast, so any value, including null, reaches the
            // helper unchanged.
            7 -> return androidx.lifecycle.a(
                field1 as Function1<Any?, Any?>,
                field0 as Ref.ObjectRef<*>,
                field2 as MediatorLiveData<*>,
                arg
            )
            8 -> return androidx.lifecycle.compose.o(field1 as LifecycleOwner, field0 as Lifecycle.Event, field2 as State<*>, arg as DisposableEffectScope)
            9 -> return androidx.lifecycle.compose.p(
                field1 as LifecycleOwner,
                field0 as LifecycleStartStopEffectScope,
                field2 as Function1<*, *>,
                arg as DisposableEffectScope
            )
            10 -> return androidx.lifecycle.compose.l(
                field1 as LifecycleOwner,
                field0 as LifecycleResumePauseEffectScope,
                field2 as Function1<*, *>,
                arg as DisposableEffectScope
            )
            // The NavOptions and Extras may be null, but the NavBackStackEntry argument may not.
            11 -> return Navigator.b(field1 as Navigator<*>, field0 as NavOptions?, field2 as Navigator.Extras?, arg as NavBackStackEntry)
            12 -> return FragmentNavigator.e(
                field1 as FragmentNavigator,
                field0 as Fragment,
                field2 as NavBackStackEntry,
                arg as LifecycleOwner
            )
            // The argument array in field2 may be null, while both strings must be present.
            13 -> return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.s(
                    field1 as String,
                    field0 as String,
                    field2 as Array<Any?>?,
                    arg as SupportSQLiteDatabase
                )
            // Emits one leading item, one item per discount, then one trailing item, so 3
            // discounts give 5 list entries and an empty list gives only the two fixed ones.
            14 -> {
                val state = field0 as CheckoutDiscountListUiState
                val onEvent = field2 as Function1<Any?, Any?>
                val status = field1 as String?
                val scope = arg as LazyListScope
                scope.item(content = ComposeLambdaHolder.leadingItemContent)
                val discounts = state.checkoutDiscountsList
                val keySelector = SelectorLambda(1)
                // The key for each row comes from SelectorLambda applied to the index and the
                // discount; a null key throws because of the non-null assertion. ListItemGetter is
                // passed as the content-type function, and each row's content receives the whole
                // list, the state, the callback and the status.
                scope.items(discounts.size, { index: Int -> keySelector(index, discounts[index])!! }, ListItemGetter(discounts, 0), composableLambdaInstance(2039820996, true, ComposeItemLambda(discounts, state, onEvent, status, 0)))
                scope.item(content = ComposeLambdaHolder.trailingItemContent)
                return Unit
            }
            // Any of the three painters may be null here.
            15 -> return coil3.compose.internal.b(field1 as Painter?, field0 as Painter?, field2 as Painter?, arg as AsyncImagePainter.State)
            // Any of the three callbacks may be null here.
            16 -> return coil3.compose.internal.a(
                field1 as Function1<*, *>?,
                field0 as Function1<*, *>?,
                field2 as Function1<*, *>?,
                arg as AsyncImagePainter.State
            )
            17 -> {
                val content = field1 as List<*>
                val onPolicyUrlClick = field0 as Function1<Any?, Any?>
                val onIntroductionUrlClick = field2 as Function1<Any?, Any?>
                val scope = arg as LazyListScope
                // With a null key, LazyColumn identifies rows by position, so reordering content
                // re-binds rows rather than moving them. Both URL click callbacks go to every row.
                scope.items(content.size, null, ListItemGetter(content, 3), composableLambdaInstance(802480018, true, LazyItemContentLambda(content, onPolicyUrlClick, onIntroductionUrlClick, 0)))
                return Unit
            }
            18 -> {
                val items = field1 as List<*>
                val onAction = field0 as Function1<Any?, Any?>
                val slider = field2 as DynamicPagePartSlider
                val ctaWithIndex = arg as CallToActionUrlWithIndex
                // Example: with 3 slides and a safeIndex of 5, upperBound is 2, so the click is
                // tracked against the last slide at index 2.
                val rawIndex = ctaWithIndex.safeIndex
                val upperBound = items.size - 1
                // Clamp the clicked index to the last slide
                val validIndex = if (rawIndex > upperBound) upperBound else rawIndex
                // The URL is handed to onAction before the click is tracked, whichever slide the
                // index resolves to.
                onAction.invoke(ctaWithIndex.url)
                slider.analyticsWorker.trackAdTechEvent(AdTechEventType.CLICK, items[validIndex] as DynamicPagePart, validIndex)
                return Unit
            }
            19 -> {
                val fragment = field0 as FoodCartFragment
                val locationId = field1 as String?
                val foodDeliveryId = field2 as String?
                val position = arg as Int
                // Holds the ids already reported, so scrolling back to a store does not track it
                // again.
                val trackedKeys = fragment.trackedRestaurantIds
                val adapter = fragment.nearbyRestaurantsAdapter
                val stores = adapter.stores
                // The store lookup happens in this helper, and the body below only runs when it
                // yields a non-null store.
                val store = kotlin.collections.v.V(position, stores) as StoreInfos?
                if (store != null && !trackedKeys.contains(store.store.id)) {
                    // impressionCount is the number of ids tracked before this one. Example: after
                    // two stores have been reported, the next one gets 2, and the set grows to 3.
                    val restaurant = RestaurantConverter.from(
                        store.store,
                        position,
                        false,
                        locationId,
                        listId = foodDeliveryId,
                        isAd = false,
                        totalCount = stores.size,
                        isInitialList = !fragment.isFirstLoad,
                        impressionCount = trackedKeys.size
                    )
                    // The impression is reported before the id is recorded.
                    fragment.getAnalyticsWorker().trackRestaurant(restaurant, ScreenViewEvent.FoodCart.screenName)
                    trackedKeys.add(restaurant.id)
                }
                return Unit
            }
            20 -> {
                val sessionToken = field1 as AutocompleteSessionToken
                val placesClient = field0 as PlacesClient
                val viewModel = field2 as GoogleMapViewModel
                val autocompleteResponse = arg as FindAutocompletePredictionsResponse
                if (autocompleteResponse.autocompletePredictions.isNotEmpty()) {
                    val placeFields = listOf(Place.Field.LOCATION)
                    // Only the first prediction is resolved, and only its location field is
                    // requested. Reusing the autocomplete session token ties this lookup to the
                    // same Places session.
                    val task = placesClient.fetchPlace(FetchPlaceRequest.builder((kotlin.collections.v.S(autocompleteResponse.autocompletePredictions) as AutocompletePrediction).placeId, placeFields).setSessionToken(sessionToken).build())
                    // The place is passed to the view model through the wrapped callback only when
                    // the fetch succeeds; no failure listener is attached.
                    task.addOnSuccessListener(DelegatingCallback(MapViewModelCallback(viewModel, 2), 9))
                } else {
                    // With no predictions, the searched position is reset to the last known
                    // location.
                    val centerLatLng = viewModel.searchedLatLng
                    val defaultCenter = viewModel.lastLocation
                    centerLatLng.value = LatLng(defaultCenter.latitude, defaultCenter.longitude)
                }
                return Unit
            }
            // Follows the same flow as branch 20 for HuaweiMapViewModel. Only the success callback
            // wrapper differs, and LatLng here is the Huawei maps type.
            21 -> {
                val sessionToken = field1 as AutocompleteSessionToken
                val placesClient = field0 as PlacesClient
                val viewModel = field2 as HuaweiMapViewModel
                val autocompleteResponse = arg as FindAutocompletePredictionsResponse
                if (autocompleteResponse.autocompletePredictions.isNotEmpty()) {
                    val placeFields = listOf(Place.Field.LOCATION)
                    val task = placesClient.fetchPlace(FetchPlaceRequest.builder((kotlin.collections.v.S(autocompleteResponse.autocompletePredictions) as AutocompletePrediction).placeId, placeFields).setSessionToken(sessionToken).build())
                    task.addOnSuccessListener(DelegatingCallback(MapSearchCallback(viewModel, 2), 16))
                } else {
                    val centerLatLng = viewModel.searchedLatLng
                    val defaultCenter = viewModel.lastLocation
                    centerLatLng.value = com.huawei.hms.maps.model.LatLng(defaultCenter.latitude, defaultCenter.longitude)
                }
                return Unit
            }
            22 -> {
                val viewModel = field0 as SurveyViewModel
                val reasonId = field1 as String?
                val option = field2 as ReasonOptionUiState
                val state = arg as QuestionUiState
                // Built as a local function value and applied only to the matching reason. Example
                // for RADIO_BUTTON: if A is selected and B is clicked, A becomes false and B true.
                // Clicking B again turns B off as well, leaving none selected.
                val transform: (Any?) -> Any? = { value ->
                    val reasonState = value as ReasonUiState
                    // The when covers every view type. COMMENT copies the option's text onto every
                    // option. MULTI_SELECTION flips only the clicked option. RADIO_BUTTON flips the
                    // clicked option and clears all the others, so at most one stays selected.
                    when (reasonState.reasonType) {
                        com.branotra.sm.data.model.response.newsurvey.SurveyReasonViewType.COMMENT -> reasonState.copy(
                            currentReason = reasonState.currentReason.map { it.copy(comment = option.comment) }
                        )

                        com.branotra.sm.data.model.response.newsurvey.SurveyReasonViewType.MULTI_SELECTION -> reasonState.copy(
                            currentReason = reasonState.currentReason.map {
                                if (it.optionId == option.optionId) it.copy(isSelected = !it.isSelected) else it
                            }
                        )

                        com.branotra.sm.data.model.response.newsurvey.SurveyReasonViewType.RADIO_BUTTON -> reasonState.copy(
                            currentReason = reasonState.currentReason.map {
                                if (it.optionId == option.optionId) it.copy(isSelected = !it.isSelected) else it.copy(isSelected = false)
                            }
                        )
                    }
                }
                // Replace only the reason whose id matches the selected one
                val mappedList = state.reasons.map { reason ->
                    if ((reason as ReasonUiState).id == reasonId) transform.invoke(reason) as ReasonUiState else reason
                }
                // Returns a new state instead of changing the old one, so the caller must use the
                // return value. Reasons that do not match are kept as the same objects.
                return state.copy(reasons = mappedList)
            }
            23 -> {
                val viewModel = field1 as ProductDetailViewModel
                val parentProductId = field0 as Long?
                val cartItemId = field2 as Long?
                val cartInfo = arg as CartInfo
                // cartInfoLiveData is updated before the product is read, so observers see the new
                // cart even when the product still has to load.
                viewModel.cartInfoLiveData.setValue(cartInfo)
                val product = viewModel.productLiveData.getValue() as ProductModel?
                if (product != null) {
                    // When a product is already loaded, the cart data is merged into it directly.
                    // Otherwise loadProductWithCart is called with the parent and cart item ids,
                    // either of which may be null.
                    val mergedProduct = ProductConverter.fillCartInfoIntoSingleModel(product, cartInfo)
                    viewModel.cartProductLiveData.setValue(mergedProduct)
                } else {
                    viewModel.loadProductWithCart(parentProductId, cartInfo, cartItemId)
                }
                return Unit
            }
            24 -> {
                val listState = field1 as LazyListState
                val contentList = field0 as List<*>
                val onBannerChanged = field2 as Function1<Any?, Any?>
                val virtualPosition = arg as Int
                // Counts the items currently visible in the layout, read when the callback fires.
                val physicalCount = listState.layoutInfo.visibleItemsInfo.size
                // The list position wraps around the content. Example: with 4 banners and position
                // 9, realIndex is 1.
                val realIndex = virtualPosition % contentList.size
                contentList[realIndex]
                // The event carries the full list, the wrapped index and the visible count.
                onBannerChanged.invoke(BannerSwiped(contentList, realIndex, physicalCount))
                return Unit
            }
            25 -> {
                val job = field1 as Ref.ObjectRef<Job?>
                val lifecycleScope = field0 as LifecycleCoroutineScope
                val handler = field2 as (Any) -> Any
                // The ObjectRef is shared across calls, so each call cancels the job stored by the
                // previous one before storing a new one. Rapid calls therefore leave only the
                // latest job uncancelled.
                val currentJob = job.element
                if (currentJob != null) {
                    currentJob.cancel(null)
                }
                // The handler and this call's argument go into DelayedAction together with 300L,
                // and the result is launched in the lifecycle scope.
                job.element = e0.B(lifecycleScope, null, null, DelayedAction(300L, handler, arg, null), 3)
                return Unit
            }
            // Receives the LifecycleOwner, the callback and the MutableState, and returns the
            // helper's result for the effect scope.
            26 -> return PermissionHelper.createResumeObserverEffect(field1 as LifecycleOwner, field0 as Function0<*>, field2 as MutableState<*>, arg as DisposableEffectScope)
            27 -> {
                val adapter = field1 as ProductListAdapter
                val item = field0 as ProductModel
                val likeButton = field2 as ImageView
                // Logged-in users toggle the favourite. Everyone else sees the login dialog, which
                // is shown only if the adapter has a fragment; otherwise the click does nothing.
                if (adapter.isLoggedIn) {
                    val repository = adapter.favouriteRepository
                    if (FavouriteUtils.isFavourite(item)) {
                        // The icon flips right away, before the asynchronous add or remove
                        // completes. The product's favourited flag is flipped together with it.
                        likeButton.setImageResource(R.drawable.ic_solid_like_passive)
                        item.setFavorited(false)
                        val worker = adapter.analyticsWorker
                        // No TrackingDetails is passed here, unlike the view holder variant in the
                        // last branch.
                        FavouriteProductManager.removeFavouriteAsync(repository, item, worker, null)
                    } else {
                        likeButton.setImageResource(R.drawable.ic_like_active)
                        item.setFavorited(true)
                        val worker = adapter.analyticsWorker
                        FavouriteProductManager.addFavouriteAsync(repository, item, worker, null)
                    }
                } else {
                    val fragment = adapter.fragment
                    if (fragment != null) {
                        val dialog = UserNotLoggedInDialogFragment()
                        val args = Bundle()
                        // Marks the dialog as not opened from the cart screen.
                        args.putBoolean("ARG_FROM_CART_FRAGMENT", false)
                        dialog.setArguments(args)
                        dialog.setTargetFragment(fragment, 0)
                        // Shown on the fragment's parent manager under a fixed tag, with the
                        // fragment set as target and request code 0.
                        dialog.show(fragment.getParentFragmentManager(), "UserNotLoggedInDialogFragment")
                    }
                }
                return Unit
            }
            else -> {
                // Runs for any branch value not matched above, including negatives. Apart from
                // tracking, it follows branch 27 but reads its collaborators from a view holder.
                val viewHolder = field1 as ProductViewHolder
                val product = field0 as ProductModel
                val favoriteButton = field2 as ImageView
                val isLoggedIn = viewHolder.isLoggedIn
                val worker = viewHolder.analytics
                val repository = viewHolder.favouriteRepository
                if (isLoggedIn) {
                    // Unlike branch 27, both add and remove report that the change came from the
                    // product list, along with whether the view holder is editable.
                    val trackingDetails = TrackingDetails(isFromProductList = true, isEditable = viewHolder.isEditable)
                    if (FavouriteUtils.isFavourite(product)) {
                        // As in branch 27, the icon and the flag change before the asynchronous
                        // call completes.
                        favoriteButton.setImageResource(R.drawable.ic_solid_like_passive)
                        product.setFavorited(false)
                        FavouriteProductManager.removeFavouriteAsync(repository, product, worker, trackingDetails)
                    } else {
                        favoriteButton.setImageResource(R.drawable.ic_like_active)
                        product.setFavorited(true)
                        FavouriteProductManager.addFavouriteAsync(repository, product, worker, trackingDetails)
                    }
                } else {
                    // Without a fragment, a logged-out click has no visible effect.
                    val fragment = viewHolder.fragment
                    if (fragment != null) {
                        val dialog = UserNotLoggedInDialogFragment()
                        val args = Bundle()
                        args.putBoolean("ARG_FROM_CART_FRAGMENT", false)
                        dialog.setArguments(args)
                        dialog.setTargetFragment(fragment, 0)
                        dialog.show(fragment.getParentFragmentManager(), "UserNotLoggedInDialogFragment")
                    }
                }
                return Unit
            }
        }
    }
}
