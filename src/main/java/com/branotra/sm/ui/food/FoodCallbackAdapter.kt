/*
 * Routes a one-argument callback to one of many screen handlers, chosen by the integer kind fixed
 * at construction. Each call casts the receiver held by the FunctionReferenceImpl base, and the
 * argument p1, to the types that kind expects, so a kind paired with the wrong receiver fails with
 * a cast exception. Most kinds render FoodFragment views from observed data: the slider, banners,
 * hints, the address tooltip, cuisines and placeholders. Others drive the food cart, the login and
 * referral screens, the quick filter sheet, the search screens, surveys and error LiveData. Every
 * branch yields Unit, and any kind without its own branch falls through to the GuideFragment error
 * display.
 */
package com.branotra.sm.ui.food

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.branotra.sm.analytics.BannerClickTask
import com.branotra.sm.analytics.StringEventTask
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterBottomSheetItemModel
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType
import com.branotra.sm.compose.screen.galneto.model.OrderAmountType
import com.branotra.sm.compose.screen.galneto.model.RatingType
import com.branotra.sm.compose.screen.galneto.model.RestaurantDistanceType
import com.branotra.sm.compose.screen.galneto.model.SortType
import com.branotra.sm.data.food.cart.ItemModel
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.food.placeholders.FoodPlaceholdersResponse
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.HighlightedFiltersClick
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.model.response.SearchAreaPromotesResponse
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.user.model.AccountPageCustomTextModel
import com.branotra.sm.data.user.model.AuthenticationDialogCustomTextModel
import com.branotra.sm.database.model.ProductSearch
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.checkout.payment.wallet.CallbackDispatcher
import com.branotra.sm.ui.food.cart.FoodCartFragment
import com.branotra.sm.ui.food.cart.FoodCartViewModel
import com.branotra.sm.ui.food.loginorregister.LoginOrRegisterDialogFragment
import com.branotra.sm.ui.food.referral.FoodReferralFragment
import com.branotra.sm.ui.food.restaurantlist.quickfilter.QuickFilterViewModel
import com.branotra.sm.ui.food.search.FoodSearchResultFragment
import com.branotra.sm.ui.food.stardiscount.StarDiscountBottomSheetFragment
import com.branotra.sm.ui.foodsearch.SearchRestaurantFragment
import com.branotra.sm.ui.foodsearch.SearchRestaurantViewModel
import com.branotra.sm.ui.guide.GuideFragment
import com.branotra.sm.ui.new_survey.NewSurveyStateHolder
import com.branotra.sm.ui.orderdetail.ordertrack.OrderTrackType
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.fromHtml
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.loadImage
import cuisines.FoodAllCuisinesAdapter
import factories.RatingRequestFactory
import foodproduct.FoodProductAction
import app.model.base.FoodProductAddButtonClickAction
import app.model.base.FoodProductClickAction
import hints.HintSource
import app.search.SearchArgs
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import quickfiltersheet.ApplyFilterAction
import app.actions3.FilterItemClickAction
import app.actions3.MoreButtonClickAction
import quickfiltersheet.QuickFilterAction
import quickfiltersheet.ResetFilterAction
import app.resources.DimensionResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.survey.actions.SurveyAction
import app.ui.tooltip.TooltipPosition
import tooltip.showTooltip
import io.reactivex.Completable

/** Bound function reference whose [invoke] forwards to one of several receiver methods, chosen by [kind]. */
class FoodCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Called with the observed value as p1. The receiver is whatever object was passed to the base
     * constructor, so each branch casts it to its own type. The when's value is discarded, and the
     * call always ends by returning Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 27 each have a branch, and 11, 12, 13, 14, 22 and 28 share one. Any other
        // value, such as 29 or a negative number, reaches the GuideFragment branch at the end.
        when (kind) {
            0 -> {
                // A null or empty list hides the empty-state slider instead of binding it.
                val dynamicParts = p1 as List<DynamicPagePart>?
                val self = receiver as FoodFragment

                val slider = self.binding.emptyBinding.slider

                if (dynamicParts.isNullOrEmpty()) {
                    slider.isVisible = false
                } else {
                    // Past the emptiness check, this exits early only if the first element itself
                    // is null; the slider then stays as it was.
                    val callbackProvider = dynamicParts.firstOrNull() ?: return Unit

                    // The first part is passed with the fragment into the CallbackDispatcher, and
                    // that dispatcher receives the slider's callbacks.
                    slider.setupWithCallbacks(
                        dynamicParts,
                        CallbackDispatcher(7, callbackProvider, self),
                    )

                    // The slider is made visible only after it has its parts and callbacks, so it
                    // never shows unbound.
                    slider.isVisible = true
                }
                Unit
            }

            1 -> {
                // A null or empty list hides the whole footer, logo included.
                val footerBanners = p1 as List<Banner>?
                val self = receiver as FoodFragment

                if (footerBanners.isNullOrEmpty()) {
                    self.binding.footerLayout.isVisible = false
                } else {
                    // Only the first banner is used. A list of three banners shows and tracks just
                    // the first one.
                    val banner = footerBanners.first()

                    // The impression is reported at position 0 with the HOME_INLINE location
                    // value, once per emission that carries banners.
                    self.analyticsWorker.trackBannerImpression(
                        banner,
                        0,
                        BannerLocation.HOME_INLINE.value,
                    )

                    self.binding.logoImage.loadImage(url = banner.imageUrl)
                    self.binding.footerLayout.isVisible = true

                    // A new listener bound to this banner replaces the old one, so a click always
                    // refers to the banner currently shown.
                    self.binding.logoImage.setOnClickListener(
                        FoodFragmentClickListener(0, self, banner)
                    )
                }
                Unit
            }

            2 -> {
                // The cast is to a non-null list, so a null emission throws here instead of
                // clearing the hints.
                val identifiers = p1 as List<String>
                val self = receiver as FoodFragment
                // The identifiers are tagged with HintSource.HOME, and the slider is bound to the
                // view lifecycle so it stops with the view.
                val searchArgs = SearchArgs(identifiers, HintSource.HOME)
                self.binding.hintSlider.setHints(self.viewLifecycleOwner, searchArgs)
                Unit
            }

            3 -> {
                val hasUpdatedAddressToShow = p1 as Boolean
                val self = receiver as FoodFragment

                // A false emission does nothing and leaves any tooltip already shown alone.
                if (hasUpdatedAddressToShow) {
                    val address = self.foodViewModel.networkState.selectedAddress
                    // This is the address's location-based selection message, which becomes the
                    // tooltip text. It is null when no address is selected.
                    var message = address?.locationBasedAddressSelectionMessage
                    // All conditions are evaluated, as in a non-short-circuit check.
                    val canShowTooltip = self.appSettings.showPrice and
                            !self.deepLinkDispatcher.hasPendingDeepLink() and
                            (self.fragmentBackStackManager.currentFragment() is FoodFragment) and
                            !self.hidden and
                            !message.isNullOrEmpty()
                    // Clearing the message makes the let block below a no-op, so one null check
                    // covers every failed condition.
                    if (!canShowTooltip) {
                        message = null
                    }
                    message?.let {
                        // The flag is turned off before the tooltip is built. While it stays
                        // false, later true emissions fail the check above and show nothing.
                        self.appSettings.showPrice = false
                        val context = self.requireContext()

                        // The tooltip is anchored below the start of the toolbar, with 16dp
                        // margins, and tied to the view lifecycle.
                        context.showTooltip(
                            anchor = self.binding.toolbar,
                            text = it,
                            position = TooltipPosition.BOTTOM_START,
                            viewLayout = LayoutIds.layout_region_tooltip,
                            tooltipTextViewResId = ViewIds.textViewRegionToolTipTitle,
                            tooltipImageViewArrowResId = ViewIds.imageViewRegionToolTipAnchor,
                            verticalMargin = DimensionResources.dp_16,
                            horizontalMargin = DimensionResources.dp_16,
                            lifecycleOwner = self.viewLifecycleOwner,
                        )
                    }
                }
                Unit
            }

            4 -> {
                // The banner may be null, and showStarDiscountBanner receives it unchanged.
                val maybeBanner = p1 as Banner?
                val self = receiver as FoodFragment
                self.showStarDiscountBanner(maybeBanner)
                Unit
            }

            5 -> {
                val banners = p1 as List<Banner>
                val self = receiver as FoodFragment
                // An empty list changes nothing, so the banners from the previous emission stay in
                // the adapter and configurator.
                if (banners.isNotEmpty()) {
                    // The adapter and the configurator get the same list, so what is shown and
                    // what the configurator binds stay in step.
                    self.foodHomeBannerAdapter.submitList(banners)
                    self.foodHomeBannerConfigurator.bind(banners)
                }
                Unit
            }

            6 -> {
                val items = p1 as List<AllCuisines>
                val self = receiver as FoodFragment
                // The list is stored on the fragment before the adapter is built from it.
                self.items = items

                // The adapter receives this fragment callback (kind 3 of FoodFragmentCallback) as
                // its action handler.
                val onAction = FoodFragmentCallback(self, 3)

                // A fresh adapter is created on each emission, not updated in place.
                self.foodAllCuisinesAdapter = FoodAllCuisinesAdapter(items, onAction)

                self.binding.firstRecycler.apply {
                    // Span count 2 with HORIZONTAL orientation lays the cuisines out in two rows
                    // that scroll sideways.
                    layoutManager =
                        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
                    adapter = self.foodAllCuisinesAdapter
                }
                Unit
            }

            7 -> {
                val state = p1 as LocationCardState
                val self = receiver as FoodFragment
                // Rendering of the location card state is left entirely to the fragment's
                // updateAddress.
                self.updateAddress(state)
                Unit
            }

            8 -> {
                val placeholderResponse = p1 as FoodPlaceholdersResponse
                val self = receiver as FoodFragment
                // Placeholder rendering is left entirely to the fragment's renderPlaceholders.
                self.renderPlaceholders(placeholderResponse)
                Unit
            }

            9 -> {
                val click = p1 as HighlightedFiltersClick
                val self = receiver as FoodFragment

                // A click without a banner does nothing. With a banner, the steps run in order:
                // string event, referrer report, filter request, then the banner click event.
                click.banner?.let { banner ->
                    val bannerIdentifier = banner.identifier
                    val analyticsWorker = self.analyticsWorker
                    // The event task is wrapped in a Completable and handed to the analytics
                    // worker's execute, which decides when it runs.
                    analyticsWorker.execute(
                        Completable.fromAction(StringEventTask(analyticsWorker, bannerIdentifier, 5))
                    )

                    // The referrer is reported with the banner's referrerEventId before the filter
                    // request is launched.
                    self.foodViewModel.reportReferrer(banner.referrerEventId)

                    val foodViewModel = self.foodViewModel
                    // The filter is applied in a coroutine started by the view model's launch
                    // helper, and onRequestFinished is passed as its finish action. This call does
                    // not wait for the filter to finish.
                    foodViewModel.launchInScopeWithDefaults(
                        onFinishAction = foodViewModel::onRequestFinished,
                    ) {
                        foodViewModel.applyHighlightedFilter(banner)
                    }

                    val bannerAnalyticsWorker = self.analyticsWorker
                    val index = click.index
                    // The click is logged with the index that came with the click, so the reported
                    // position matches the tapped slot.
                    bannerAnalyticsWorker.execute(
                        Completable.fromAction(BannerClickTask(bannerAnalyticsWorker, banner, index, 0))
                    )
                }
                Unit
            }

            10 -> {
                val orderInfo = p1 as OrderInfo
                val self = receiver as FoodFragment

                // The map screen is built for food order tracking of this order.
                val mapFragmentType = MapFragmentType.OrderTrackMap(
                    orderInfo = orderInfo,
                    orderTrackType = OrderTrackType.FOOD,
                )

                // When the store returns no fragment for this map type, nothing is shown.
                self.mapTypeStore
                    .newFragmentByMapType(mapType = mapFragmentType)
                    ?.let { fragment ->
                        self.fragmentBackStackManager.showFragment(
                            fragment = fragment,
                            withAnimation = true,
                        )
                    }
                Unit
            }

            // Six kinds share this branch. The receiver is a MutableLiveData<Throwable>, and the
            // error is set synchronously, so the LiveData rule that setValue must run on the main
            // thread applies.
            11, 12, 13, 14, 22, 28 -> {
                val throwable = p1 as Throwable
                (receiver as MutableLiveData<Throwable>).value = throwable
                Unit
            }

            15 -> {
                val couponCode = p1 as String
                val self = receiver as FoodCartViewModel

                // MutableStateFlow.update applies the change atomically, retrying if another
                // writer got there first.
                self.couponCodeStateFlow.update { state ->
                    state.copy(
                        couponCodeText = couponCode.take(16),
                        isCouponCodeApplied = false,
                        isCouponCodeError = false,
                    )
                }
                Unit
            }

            16 -> {
                val foodAction = p1 as FoodProductAction
                val self = receiver as FoodCartFragment

                // Only add-button clicks and product clicks are handled. Any other
                // FoodProductAction throws.
                when (foodAction) {
                    is FoodProductAddButtonClickAction -> {
                        val product = foodAction.productInfo

                        // A product with options opens its detail screen instead of being added. A
                        // null hasOption counts as no options.
                        if (product.hasOption == true) {
                            self.openDiscountProductDetail(product)
                            return Unit
                        }

                        val cartViewModel = self.cartViewModel
                        val cartLiveData = cartViewModel.cartLiveData
                        // The cart's entries are searched for an item whose productId matches the
                        // product id. An empty or missing cart gives null.
                        val containsProductId = cartLiveData
                            .value
                            ?.itemInfoList
                            ?.find { it.item?.productId == product.id }

                        if (containsProductId != null) {
                            // An item already in the cart is re-added one higher with its existing
                            // options: amount 2 becomes 3. A null amount falls back to 1.
                            cartViewModel.addItemToCart(
                                containsProductId.item?.amount?.plus(1) ?: 1,
                                containsProductId.item,
                                containsProductId.options,
                            )
                        } else {
                            val newItemId = product.id
                            val newItemStoreId = product.storeId
                            val newItemUnitType = product.unit

                            // A new cart item is built from the product's id, store id and unit,
                            // plus the current cart line id, which may be null.
                            val newItem = ItemModel(
                                1,
                                null,
                                cartLiveData.value?.line?.id,
                                null,
                                newItemId,
                                newItemStoreId,
                                newItemUnitType,
                            )

                            // A new product goes in with quantity 1 and no options.
                            cartViewModel.addItemToCart(
                                1,
                                newItem,
                                emptyList(),
                            )
                        }
                    }

                    is FoodProductClickAction -> {
                        // A plain product click always opens the detail screen, with or without
                        // options.
                        self.openDiscountProductDetail(foodAction.productInfo)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            17 -> {
                val model = p1 as AuthenticationDialogCustomTextModel
                val self = receiver as LoginOrRegisterDialogFragment

                // Tracking is switched on before the dialog state is set.
                self.trackingEnabled = true

                // Each missing custom text falls back to its own string resource, so a model with
                // only a title still gets the default description.
                self.viewModel.updateDialogState(
                    show = true,
                    title = model.authenticationDialogTitleText
                        ?: self.getString(StringResources.welcome_title),
                    description = model.authenticationDialogDescriptionText
                        ?: self.getString(StringResources.user_not_logged_in_yemek_text)
                )
                Unit
            }

            18 -> {
                val model = p1 as AccountPageCustomTextModel
                val self = receiver as FoodReferralFragment
                val binding = self.binding

                // A null text from the model sets the view's text to null instead of leaving the
                // previous value.
                binding.textViewReferralTitle.text = model.referralInfoTitleText?.fromHtml()
                binding.textViewReferralDescription.text = model.referralInfoDescriptionText?.fromHtml()
                Unit
            }

            19 -> {
                // The sheet understands four action types: apply, item click, more button and
                // reset. Any other action throws.
                val action = p1 as QuickFilterAction
                val self = receiver as QuickFilterViewModel

                when (action) {
                    ApplyFilterAction -> {
                        // When no sheet state exists, applying the filter does nothing.
                        val currentState = self.sheetStateFlow.value

                        if (currentState != null) {
                            // These are the filter items selected in the open sheet.
                            val updatedSelectedItems =
                                currentState.items
                                    .filter { it.isSelected }
                                    .map { it.filterItem }

                            // These are the filter items selected in the view model's own item
                            // list, which is read separately from the sheet state.
                            val updatedAllItems =
                                self.items
                                    .filter { it.isSelected }
                                    .map { it.filterItem }

                            // Only the options of the open chip's type are changed in a copy of
                            // the current selection. Chip types outside these six throw
                            // IllegalStateException.
                            val selectedFilterOptions = when (currentState.chipType) {
                                QuickFilterChipType.ORDER -> {
                                    // Single-choice chips read only the first selected id. With
                                    // nothing selected, a null name goes to the lookup.
                                    val selectedSortName = updatedSelectedItems.firstOrNull()?.id
                                    val sortType = SortType.findSortTypeByName(selectedSortName)

                                    // The sort name stored with the ordinal is written out per
                                    // type, so only these four types are accepted. Any other
                                    // result throws.
                                    val sortTypeName = when (sortType) {
                                        SortType.SUGGESTED -> "SUGGESTED"
                                        SortType.OVERALL_SCORE_DESC -> "OVERALL_SCORE_DESC"
                                        SortType.MIN_CART_AMOUNT_ASC -> "MIN_CART_AMOUNT_ASC"
                                        SortType.DISTANCE -> "DISTANCE"
                                        else -> throw NoWhenBranchMatchedException()
                                    }

                                    self.currentSelectedFilterOptions.copy(
                                        sortTypeOrdinal = sortType.ordinal,
                                        sortTypeName = sortTypeName
                                    )
                                }

                                QuickFilterChipType.CUISINES -> {
                                    // A selected "all" option gives an empty cuisine list.
                                    // Otherwise cuisines are kept whose non-null id, as a string,
                                    // matches a selected item id: selected ids "3" and "7" keep
                                    // the cuisines with ids 3 and 7.
                                    val selectedCuisines =
                                        if (updatedSelectedItems.find { it.isAllOption } != null) {
                                            emptyList()
                                        } else {
                                            self.allCuisines.filter { cuisine ->
                                                cuisine.id != null && updatedSelectedItems.any {
                                                    it.id == cuisine.id.toString()
                                                }
                                            }
                                        }

                                    self.currentSelectedFilterOptions.copy(
                                        cuisines = ArrayList(selectedCuisines)
                                    )
                                }

                                QuickFilterChipType.CLOSEST_RESTAURANT -> {
                                    val selectedDistanceName =
                                        updatedSelectedItems.firstOrNull()?.id
                                    val restaurantDistanceType =
                                        RestaurantDistanceType.findRestaurantDistanceTypeByName(
                                            selectedDistanceName
                                        )

                                    self.currentSelectedFilterOptions.copy(
                                        restaurantDistance = restaurantDistanceType.value
                                    )
                                }

                                QuickFilterChipType.PAYMENT_METHOD -> {
                                    // Unlike cuisines, the "all" option here stores null, not an
                                    // empty list. Otherwise payment methods are matched by the
                                    // name of their payment type.
                                    val selectedPaymentMethods =
                                        if (updatedSelectedItems.find { it.isAllOption } != null) {
                                            null
                                        } else {
                                            self.allPaymentMethods.filter { paymentMethod ->
                                                paymentMethod.paymentType != null && updatedSelectedItems.any {
                                                    it.id == paymentMethod.paymentType?.name
                                                }
                                            }
                                        }

                                    self.currentSelectedFilterOptions.copy(
                                        paymentMethods = selectedPaymentMethods?.let { ArrayList(it) }
                                    )
                                }

                                QuickFilterChipType.RESTAURANT_SCORE -> {
                                    val selectedRatingName =
                                        updatedSelectedItems.firstOrNull()?.id
                                    val ratingType = RatingType.findRatingTypeByName(
                                        selectedRatingName
                                    )

                                    self.currentSelectedFilterOptions.copy(rating = ratingType.value)
                                }

                                QuickFilterChipType.MINIMUM_CART_PRICE -> {
                                    val selectedOrderAmountName =
                                        updatedSelectedItems.firstOrNull()?.id
                                    val orderAmountType =
                                        OrderAmountType.findOrderAmountTypeByName(
                                            selectedOrderAmountName
                                        )

                                    self.currentSelectedFilterOptions.copy(
                                        orderAmount = orderAmountType.value
                                    )
                                }

                                else -> error("Bottom Sheet should not open, there is a bug.")
                            }

                            // The apply call runs in viewModelScope, so it is cancelled when the
                            // view model is cleared.
                            self.viewModelScope.launch {
                                self.applyQuickFilter(
                                    updatedSelectedItems,
                                    updatedAllItems,
                                    selectedFilterOptions,
                                )
                            }
                        }
                    }

                    is FilterItemClickAction -> {
                        val clickedItem = action.item

                        // The chip type is read from sheetStateFlow, but the updates below go to
                        // sheetState. A missing state or any other chip type throws
                        // IllegalStateException.
                        when (self.sheetStateFlow.value?.chipType) {
                            QuickFilterChipType.ORDER,
                            QuickFilterChipType.CLOSEST_RESTAURANT,
                            QuickFilterChipType.RESTAURANT_SCORE,
                            QuickFilterChipType.MINIMUM_CART_PRICE -> {
                                // Single selection: only the clicked item stays selected.
                                self.sheetState.update { currentState ->
                                    currentState?.copy(
                                        items = currentState.items.map {
                                            // Clicking the selected item keeps it selected, so a
                                            // single-choice chip can't be left empty.
                                            if (it.filterItem.id == clickedItem.filterItem.id) {
                                                if (!it.isSelected) {
                                                    it.copy(isSelected = true)
                                                } else {
                                                    it
                                                }
                                            } else {
                                                it.copy(isSelected = false)
                                            }
                                        }
                                    )
                                }
                            }

                            QuickFilterChipType.CUISINES,
                            QuickFilterChipType.PAYMENT_METHOD -> {
                                // Multiple selection with an "all" option that excludes the others.
                                val items = self.sheetState.value?.items

                                if (items != null) {
                                    // The item with id "Tümü" is handled apart from the others.
                                    val updatedItems: List<QuickFilterBottomSheetItemModel> =
                                        if (clickedItem.filterItem.id == "Tümü") {
                                            // Clicking that item while unselected resets the
                                            // selection through updateAllItemSelection. Clicking
                                            // it while already selected returns from invoke with
                                            // no change.
                                            if (!clickedItem.isSelected) {
                                                QuickFilterViewModel.updateAllItemSelection(
                                                    items
                                                )
                                            } else {
                                                return Unit
                                            }
                                        } else {
                                            val clickedItemId = clickedItem.filterItem.id
                                            // Clicking any other item deselects "Tümü" and toggles
                                            // the clicked item. All other items keep their state.
                                            val mappedItems =
                                                items.map { item ->
                                                    when (item.filterItem.id) {
                                                        "Tümü" -> {
                                                            item.copy(isSelected = false)
                                                        }

                                                        clickedItemId -> {
                                                            item.copy(isSelected = !item.isSelected)
                                                        }

                                                        else -> {
                                                            item
                                                        }
                                                    }
                                                }

                                            // If the toggle leaves nothing selected, the same
                                            // reset is used as for "Tümü". For example,
                                            // deselecting the only chosen cuisine brings the sheet
                                            // back to its reset selection.
                                            if (mappedItems.all { !it.isSelected }) {
                                                QuickFilterViewModel.updateAllItemSelection(
                                                    items
                                                )
                                            } else {
                                                mappedItems
                                            }
                                        }

                                    // The new list is written only if the sheet state is still
                                    // present when the update runs.
                                    self.sheetState.update {
                                        it?.copy(items = updatedItems)
                                    }
                                }
                            }

                            else -> error("Bottom Sheet should not open, there is a bug.")
                        }
                    }

                    is MoreButtonClickAction -> {
                        self.sheetState.update {
                            // The sheet's expanded flag is set to the opposite of the expanded
                            // value the action carries.
                            it?.copy(isExpanded = !action.expanded)
                        }
                    }

                    ResetFilterAction -> {
                        // The reset runs in viewModelScope, like applying, so this call returns
                        // before the reset finishes.
                        self.viewModelScope.launch {
                            self.resetQuickFilters()
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            20 -> {
                val pair = p1 as Pair<Long, Long>
                val fragment = receiver as FoodSearchResultFragment
                // The first value of the pair is the restaurant id and the second is the store id.
                val foodRestaurantDetailFragment =
                    RatingRequestFactory.newRestaurantDetailFragment(
                        restaurantId = pair.first,
                        storeId = pair.second,
                    )
                // The restaurant detail screen is pushed without animation.
                fragment.fragmentBackStackManager.showFragment(
                    fragment = foodRestaurantDetailFragment,
                    withAnimation = false,
                )
                Unit
            }

            21 -> {
                val surveyAction = p1 as SurveyAction
                val navigator = receiver as NewSurveyStateHolder
                // Every survey action is handed unchanged to the state holder's handleEvent.
                navigator.handleEvent(surveyAction)
                Unit
            }

            23 -> {
                val imageUrl = p1 as String?
                val fragment = receiver as StarDiscountBottomSheetFragment

                // A null URL leaves the image view as it was.
                imageUrl?.let { fragment.binding.imageView.loadImage(it) }
                Unit
            }

            24 -> {
                val promotes = p1 as SearchAreaPromotesResponse
                val viewModel = receiver as SearchRestaurantViewModel
                val state = viewModel.searchAreaState
                // Without a call-to-action URL the response is neither stored nor followed. With
                // one, it is stored before navigating.
                promotes.callToActionUrl?.let { callToActionUrl ->
                    state.promotes = promotes
                    val deepLinkArgs = DeepLinkArgs(url = callToActionUrl)
                    state.deepLinkNavigator.navigate(deepLinkArgs)
                }
                Unit
            }

            25 -> {
                val keywords = p1 as List<String>
                val fragment = receiver as SearchRestaurantFragment

                // The keywords are submitted to the adapter even when empty, so old keywords are
                // cleared.
                fragment.trendKeywordAdapter.submitList(keywords)

                fragment.binding.apply {
                    // Exactly one of the two views is visible: an empty list shows the empty view,
                    // and any keywords show the results.
                    resultsView.visibility =
                        if (keywords.isEmpty()) View.GONE else View.VISIBLE
                    emptyView.visibility =
                        if (keywords.isEmpty()) View.VISIBLE else View.GONE
                }
                Unit
            }

            26 -> {
                val item = p1 as ProductSearch?
                val fragment = receiver as SearchRestaurantFragment

                // The keyboard is hidden before the results screen is pushed.
                ContextUtils.hideKeyboard(fragment.context, null)
                fragment.fragmentBackStackManager.showFragment(
                    FoodSearchResultFragment().apply {
                        // The results screen gets its arguments under "KEY_ARGS", with the recent
                        // query as its filter and a QueryHistory query type. A null item gives a
                        // null query.
                        arguments = bundleOf(
                            "KEY_ARGS" to FoodSearchResultFragment.Args(
                                selectedFilterOptions = SelectedFilterOptions(
                                    query = item?.query
                                ),
                                queryType = QueryType.QueryHistory,
                                isFoodSearch = true
                            ),
                        )
                    },
                    withAnimation = false,
                )
                // The search screen's own results are hidden once the results screen is pushed.
                fragment.setResultsVisible(false)
                Unit
            }

            27 -> {
                val item = p1 as ProductSearch?
                val fragment = receiver as SearchRestaurantFragment

                // The recent search is removed only if the user confirms. The dialog has an empty
                // title and shows the query in its message.
                DialogUtils.showConfirmDialog(
                    context = fragment.requireContext(),
                    title = "",
                    message = fragment.getString(
                        StringResources.restaurant_search_remove_recent_word,
                        item?.query
                    ),
                    yesCallback = {
                        fragment.onRemoveRecentClick(item)
                    }
                )
                Unit
            }

            else -> {
                // This fallback treats p1 as a Throwable and the receiver as a GuideFragment,
                // whatever the kind value is.
                val error = p1 as Throwable
                val self = receiver as GuideFragment
                self.showError(error)
                Unit
            }
        }
        return Unit
    }
}
