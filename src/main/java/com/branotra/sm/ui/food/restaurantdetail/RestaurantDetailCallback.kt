/*
 * Dispatches events from the restaurant detail screen through one function object: each instance
 * carries an integer id, and invoke casts its untyped argument to the type that id expects, then
 * updates the fragment's views, view models or analytics. Several branches share state kept on the
 * fragment. Id 13 stores restaurantDetail and storeId, which ids 3 and 11 later read. Id 12 stores
 * menuHeaderBasics, which id 4 needs before it filters. Id 6 runs only while
 * restaurantViewModel.isStarDiscountLoading is false and then sets it. Id 13 also builds two more
 * instances, ids 9 and 8, as click callbacks for the badge and tag lists.
 */
package com.branotra.sm.ui.food.restaurantdetail

import android.text.Editable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import restaurant.detail.badge.RestaurantBadgeAdapter
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.EventTask
import com.branotra.sm.analytics.ProgressBarStepTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.analytics.model.salesforce.SalesForceViewedScreenEvent
import com.branotra.sm.data.LoadingProxy
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.food.cart.RestaurantDetailBadgeDetailDataModel
import com.branotra.sm.data.food.cart.RestaurantDiscountBadgeModel
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantMenusResponse
import com.branotra.sm.data.food.restaurantdetail.MenuHeaderBasicModel
import com.branotra.sm.data.food.restaurantdetail.RestaurantDeliveryProvider
import com.branotra.sm.data.food.restaurantdetail.RestaurantScoresDTO
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus
import com.branotra.sm.data.food.restaurantdetail.isValid
import com.branotra.sm.data.food.search.FoodSearchAnalyticsModel
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.data.model.response.food.BadgeType
import com.branotra.sm.data.model.response.food.RestaurantBadges
import com.branotra.sm.data.model.response.foodsearch.search.SpecialBadge
import com.branotra.sm.data.model.toCrossRetentionProgressIndicatorParams
import com.branotra.sm.data.stardiscount.model.StarDiscountInfo
import com.branotra.sm.data.user.model.goals.DisplayType
import com.branotra.sm.data.user.model.goals.UserGoalForRestaurantModel
import com.branotra.sm.manager.showSubtitledToast
import com.branotra.sm.ui.food.restaurantdetail.alternativeRestaurants.AlternativeRestaurantDialogFragment
import com.branotra.sm.ui.food.stardiscount.TimedState
import com.branotra.sm.util.ext.errorMessage
import com.branotra.sm.util.ext.fromHtml
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.setForegroundColorSpan
import com.branotra.sm.util.ext.showAlertDialog
import com.branotra.sm.util.ext.showKeyboard
import com.branotra.sm.util.AppUtils
import kotlinx.coroutines.launch
import coil3.request.allowHardware
import app.navigation.RestaurantDetail
import app.ui.misc.sendScreenView
import com.branotra.sm.R
import tabsync.TabSyncMediator
import io.reactivex.Completable

/**
 * Callback shared by the restaurant detail screen; [id] selects which event it handles.
 */
class RestaurantDetailCallback(
    @JvmField val fragment: RestaurantDetailFragment,
    @JvmField val id: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts p1 with `as`, so an argument of the wrong type throws ClassCastException.
     * In branches that cast to a non-null type, such as ids 0, 1, 5 and 6, a null argument throws
     * as well. Any id not listed below, negative ones included, falls through to the badge-info
     * branch at the end.
     */
    override fun invoke(p1: Any?) {
        when (id) {
            // Id 0 passes the star discount info to the progress view on the binding, which
            // redraws it.
            0 -> {
                (p1 as StarDiscountInfo).run {
                    fragment.binding.starDiscountProgress.updateInfo(this)
                }
            }

            // Id 1 passes a TimedState to the same progress view, which changes its state.
            1 -> {
                (p1 as TimedState).apply {
                    fragment.binding.starDiscountProgress.updateState(this)
                }
            }

            // Id 2 receives the cart info paired with the restaurant detail. Either half may be
            // null, so the cast uses nullable type arguments.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = p1 as Pair<FoodCartInfo?, GetRestaurantDetailResponse?>
                // Campaign progress is loaded only when both halves are present and this fragment
                // is the visible top one. Otherwise the event is dropped and nothing is reset.
                if (pair.first != null && pair.second != null && fragment.isTopFragmentVisible) {
                    fragment.run {
                        val scope: RestaurantDetailViewModel = restaurantViewModel
                        // The load runs in the view model's scope. On failure,
                        // campaignProgressLiveData is set to null, so observers see no campaign
                        // progress and are not left with a stale value.
                        scope.launchInScopeWithDefaults(
                            onError = { scope.campaignProgressLiveData.value = null }
                        ) { CampaignProgressLoader(scope).load() }
                    }
                }
            }

            3 -> {
                // Id 3 receives the discount badge model, or null when there is none. A null model
                // hides the badge view and skips all tracking.
                val model = p1 as RestaurantDiscountBadgeModel?
                fragment.run {
                    if (model == null) {
                        binding.starDiscountView.visibility = View.GONE
                    } else {
                        binding.starDiscountView.visibility = View.VISIBLE
                        // A null totalProductPrice is passed to bind as zero.
                        binding.starDiscountView.bind(model, model.totalProductPrice.orZero())
                        val completedToastMessageText = model.completedToastMessageText
                        // The completion toast is shown once per campaign. lastRefreshTime holds
                        // the id of the last campaign that toasted. With campaignId 7 and a
                        // non-empty text, the first delivery shows the toast and stores 7, and
                        // later deliveries for campaign 7 show nothing. The toast can show again
                        // only after a different campaign id comes in.
                        if (!completedToastMessageText.isNullOrEmpty() &&
                            activityViewModel.lastRefreshTime != model.campaignId
                        ) {
                            toastManager.showSubtitledToast(
                                model.completedToastMessageText
                            )
                            activityViewModel.lastRefreshTime = model.campaignId
                        }

                        // restaurantViewModel.isLoaded splits tracking. The first non-null badge
                        // sends a badge-view event and sets the flag, and each later delivery
                        // sends a progress-step event instead. The fields read from
                        // restaurantDetail are null until id 13 has stored a response.
                        if (!restaurantViewModel.isLoaded) {
                            analyticsWorker.trackDiscountBadgeView(
                                companyStore,
                                "restaurant_detail",
                                model.discountAmount,
                                storeId,
                                restaurantDetail?.title,
                                restaurantDetail?.cuisines,
                                restaurantDetail?.deliveryDurations,
                                restaurantDetail?.isFavorite,
                                restaurantDetail?.isSponsored,
                                restaurantDetail?.allBadges,
                                model.campaignType,
                            )
                            restaurantViewModel.isLoaded = true
                        } else {
                            // The progress step runs as a Completable on the analytics worker.
                            // Besides the detail fields, it carries progress text, the final flag,
                            // the cart revenue and total, and a label. The label is built only
                            // when discountAmount is non-null: the amount is cut to an Int,
                            // formatted with the "TL" label and followed by the discount title
                            // string. Otherwise the label is null.
                            val worker = analyticsWorker
                            worker.execute(
                                Completable.fromAction(ProgressBarStepTask(
                                        worker,
                                        companyStore,
                                        "restaurant_detail",
                                        model.discountAmount,
                                        storeId,
                                        restaurantDetail?.title,
                                        restaurantDetail?.cuisines,
                                        restaurantDetail?.deliveryDurations.orEmpty(),
                                        restaurantDetail?.isFavorite,
                                        restaurantDetail?.isSponsored,
                                        restaurantDetail?.allBadges,
                                        model.progressText,
                                        model.isFinal,
                                        restaurantViewModel.foodCartInfo.revenue,
                                        restaurantViewModel.foodCartInfo.totalPrice,
                                        restaurantDetail?.id,
                                        model.campaignType,
                                        model.campaignId,
                                        model.discountAmount?.let {
                                            "${
                                                AppUtils.formatPriceWithLabel(
                                                    it.toInt(), "TL"
                                                )
                                            } ${getString(R.string.discount_title_text)}"
                                        },
                                    ))
                            )
                        }
                    }
                }
            }

            4 -> {
                // Id 4 receives the search field's text after each change. The text may be null.
                val text = p1 as Editable?
                fragment.run {
                    // The clear button is shown only for non-empty text, so it hides again once
                    // the text is cleared.
                    binding.clearSearchButton.visibility =
                        if (text != null && text.length != 0) View.VISIBLE else View.GONE
                    // The adapter is a lateinit property of the fragment; reading it fails until it is set.
                    val adapterSet = try {
                        restaurantMenuCategoryAdapter
                        true
                    } catch (e: UninitializedPropertyAccessException) {
                        false
                    }
                    // Filtering needs both the category adapter and the loaded menu headers. Until
                    // both exist, only the clear button changes. The text typed meanwhile is still
                    // applied by id 12 when the menu arrives.
                    if (adapterSet && menuHeaderBasics != null) {
                        // Any running scroll is stopped before filterMenu replaces the list
                        // contents.
                        binding.menuRecycler.stopScroll()
                        filterMenu(text)
                    }
                }
            }

            5 -> {
                // Id 5 receives the search field's focus state.
                val hasFocus = p1 as Boolean
                fragment.run {
                    if (hasFocus) {
                        isLoaded = true
                        // The app bar is collapsed on focus only while isFirstLoad is true. The
                        // tab row is hidden while searching, and the keyboard is opened on the
                        // search input.
                        if (isFirstLoad) {
                            binding.appbar.setExpanded(false)
                        }
                        binding.tabLayout.visibility = View.GONE
                        isAppBarExpanded = true
                        showKeyboard(
                            context, binding.searchBarLayout.binding.searchInput
                        )
                    } else {
                        // Losing focus clears the fragment's isLoaded flag, and onSearchFocusLost
                        // restores the non-search layout.
                        isLoaded = false
                        onSearchFocusLost()
                    }
                }
            }

            6 -> {
                // Id 6 receives the menus response and builds the menu and its tab row.
                val response = p1 as GetRestaurantMenusResponse
                fragment.run {
                    // The whole branch is gated by isStarDiscountLoading. It runs while the flag
                    // is false and sets it to true at the end, so a later delivery does nothing
                    // until something else clears the flag.
                    if (!restaurantViewModel.isStarDiscountLoading) {
                        menusResponse = response
                        response.id
                        val categories: ArrayList<MenuHeaderBasicModel> = arrayListOf()
                        val famousFood = response.famousFood
                        // If a famous food is present, it becomes the first category: a header
                        // with a null id, the "restaurant recommends" title, 0, a one-item list
                        // and the RESTAURANT_RECOMMENDS badge.
                        if (famousFood != null) {
                            categories.add(
                                MenuHeaderBasicModel(
                                    null,
                                    getString(R.string.menu_restaurant_recommends),
                                    0,
                                    listOf(famousFood),
                                    SpecialBadge.RESTAURANT_RECOMMENDS
                                )
                            )
                        }
                        // Server menu headers follow the pinned category in their given order. A
                        // null list adds nothing.
                        response.menuHeaders?.let {
                            categories.addAll(it)
                        }
                        // A null discount list is passed as an empty list. The final false differs
                        // from the true that id 12 passes for the same call.
                        updateMenu(
                            categories,
                            response.popularProducts,
                            response.foodProductDiscounts ?: listOf(),
                            false
                        )
                        // Tabs are added in this order: one discount tab titled with the last
                        // discount's title, then one popular-foods tab, then one tab per category.
                        // Each optional tab appears only when its list is non-empty.
                        if (!menusResponse?.foodProductDiscounts.isNullOrEmpty()) {
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menusResponse?.foodProductDiscounts?.last()?.title))
                        }

                        if (!menusResponse?.popularProducts.isNullOrEmpty()) {
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.popular_foods)))
                        }

                        categories.forEach {
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.name))
                        }

                        // A TabSelectListener for this fragment is added before the sync
                        // mediator's own tab listener.
                        binding.tabLayout.addOnTabSelectedListener(
                            TabSelectListener(
                                fragment
                            )
                        )

                        // The scroll-to-tab sync is set up only when there is at least one
                        // category. With no categories, the tabs are added but nothing keeps them
                        // in step with the list.
                        if (categories.isNotEmpty()) {
                            // Sync positions start as the category indices, and one index is
                            // appended for each optional tab. Example: 3 categories, discounts and
                            // popular products present gives [0,1,2], then [0,1,2,3], then
                            // [0,1,2,3,4], five positions for the five tabs.
                            val tabPositions = categories.indices.toMutableList()
                            if (!menusResponse?.foodProductDiscounts.isNullOrEmpty()) {
                                tabPositions.add(tabPositions.last() + 1)
                            }
                            if (!menusResponse?.popularProducts.isNullOrEmpty()) {
                                tabPositions.add(tabPositions.last() + 1)
                            }

                            // Keeps the menu list and its tabs scrolled in step.
                            val recyclerView = binding.menuRecycler
                            val tabLayout = binding.tabLayout
                            val mediator = TabSyncMediator(recyclerView, tabLayout, tabPositions)
                            // These checks run after the mediator is built but before any listener
                            // is attached. A missing adapter, an empty tab row, or more positions
                            // than tabs throws IllegalStateException and leaves the list and tabs
                            // unlinked.
                            if (recyclerView.adapter == null) {
                                throw IllegalStateException("Cannot attach with no Adapter provided to RecyclerView")
                            }
                            if (tabLayout.tabCount == 0) {
                                throw IllegalStateException("Cannot attach with no tabs provided to TabLayout")
                            }
                            if (tabPositions.size > tabLayout.tabCount) {
                                throw IllegalStateException("Cannot attach using more indices than the available tabs")
                            }
                            // Each position the tracker reports is passed to syncTab, which
                            // selects the matching tab.
                            val callback = { position: Int -> mediator.syncTab(position) }
                            val positionTracker = mediator.positionTracker
                            positionTracker.listeners.add(callback)
                            // The tracker is started before the tab and scroll listeners are
                            // attached. From then on, selecting a tab moves the list, and
                            // scrolling the list moves the tab.
                            positionTracker.start()
                            tabLayout.addOnTabSelectedListener(mediator.tabSelectedListener)
                            recyclerView.addOnScrollListener(mediator.scrollListener)
                        }
                        restaurantViewModel.isStarDiscountLoading = true
                    }
                }
            }

            7 -> {
                // Id 7 receives whether the cart holds a different menu than the one being added.
                val isDifferentMenu = p1 as Boolean
                fragment.run {
                    // A cart holding a different menu asks for confirmation first. Its positive
                    // action adds to the cart (the body of dispatcher id 12), and cancel does nothing here.
                    if (isDifferentMenu) {
                        requireActivity().showAlertDialog(
                            getString(R.string.food_menu_popup_title_cart_different_menu),
                            getString(R.string.food_menu_popup_message_cart_different_menu),
                            getString(R.string.button_allowed),
                            getString(R.string.btn_cancel),
                            { cartViewModel.addToCart(isMenuExpanded) },
                            null
                        )?.show()
                    } else {
                        // With no conflict, the item is added straight away, with isMenuExpanded
                        // as set by id 13.
                        cartViewModel.addToCart(isMenuExpanded)
                    }
                }
            }

            8 -> {
                // Id 8 is the click callback given to the tag list adapter in id 13.
                fragment.handleBadgeClick(p1 as RestaurantBadges)
            }

            9 -> {
                // Id 9 is the click callback given to the badge list adapter in id 13. Both ids go
                // to the same handler.
                fragment.handleBadgeClick(p1 as RestaurantBadges)
            }

            10 -> {
                // Id 10 shows a toast with the given message. An empty string shows nothing.
                val message = p1 as String
                if (message.isNotEmpty()) {
                    fragment.showToast(message)
                }
            }

            11 -> {
                // Id 11 ignores its argument and tracks an add-to-cart event. It uses the first
                // cuisine's label and id and the restaurant's title and id, and any of these is
                // null when no detail or cuisine is available.
                fragment.run {
                    cartViewModel.trackAddToCart(
                        FoodSearchAnalyticsModel(
                            restaurantDetail?.cuisines?.firstOrNull()?.label,
                            restaurantDetail?.cuisines?.firstOrNull()?.id,
                            restaurantDetail?.title,
                            restaurantDetail?.id,
                        )
                    )
                }
            }

            12 -> {
                // Id 12 also receives a menus response and builds the same category list as id 6.
                // It has no loading gate and adds no tabs, so it can run again to refresh the
                // menu.
                val response = p1 as GetRestaurantMenusResponse
                fragment.run {
                    val categories: ArrayList<MenuHeaderBasicModel> = arrayListOf()
                    val famousFood = response.famousFood
                    if (famousFood != null) {
                        categories.add(
                            MenuHeaderBasicModel(
                                null,
                                getString(R.string.menu_restaurant_recommends),
                                0,
                                listOf(famousFood),
                                SpecialBadge.RESTAURANT_RECOMMENDS
                            )
                        )
                    }
                    response.menuHeaders?.let {
                        categories.addAll(it)
                    }
                    // The current search text decides whether the new menu is shown in full or
                    // already filtered.
                    val searchedText = binding.searchBarLayout.binding.searchInput.text.toString()
                    if (searchedText.isEmpty()) {
                        // With no search text, updateMenu gets the full menu, with true as its
                        // last argument.
                        updateMenu(
                            categories,
                            response.popularProducts,
                            response.foodProductDiscounts ?: listOf(),
                            true
                        )
                    } else {
                        // With search text, the full category list is stored first, so later edits
                        // (id 4) filter the new menu. The adapter shows only the matches, and the
                        // loading dialog is hidden directly.
                        menuHeaderBasics = categories
                        val filtered = restaurantViewModel.filterMenuItems(searchedText, categories)
                        restaurantMenuCategoryAdapter.submitList(filtered)
                        LoadingProxy.hideLoadingDialog()
                    }
                }
            }

            13 -> {
                // Id 13 receives the restaurant detail response. It fills the header, starts the
                // menu and goal loads and sends the screen analytics.
                val response = p1 as GetRestaurantDetailResponse
                fragment.run {
                    // storeId is set first because the event task, the menu fetch and the goal
                    // request below all read it.
                    storeId = response.id
                    // A null isStarDiscountEnabled counts as false. The value becomes the
                    // isMenuExpanded that id 7 passes to addToCart.
                    isMenuExpanded = response.isStarDiscountEnabled ?: false
                    // The referrer event id is turned into a Long with a safe call, so a missing
                    // id pushes null.
                    uniqueIdGenerator.pushId(response.eventMetadata.referrerEventId?.toLong())
                    // A null title is sent as an empty screen name.
                    analyticsWorker.trackScreenView(ScreenViewEvent.StoreDetail(response.title ?: ""))
                    restaurantViewModel.sendScreenView(RestaurantDetail.RESTAURANT_DETAIL)

                    val eventWorker = analyticsWorker
                    eventWorker.execute(
                        Completable.fromAction(EventTask(
                                eventWorker,
                                response,
                                companyStore,
                                isFromAdTech,
                                isFromStarDrawer,
                                0
                            ))
                    )
                    // The response is kept on the fragment, where ids 3 and 11 read its title,
                    // cuisines, badges and ids.
                    restaurantDetail = response

                    // An open restaurant hides the status bar. Any other status, null included,
                    // shows it and opens the alternatives dialog.
                    if (response.status == RestaurantStatus.OPEN) {
                        binding.statusContainer.visibility = View.GONE
                    } else {
                        binding.statusContainer.visibility = View.VISIBLE
                        // The status text resource depends on whether a next opening time exists,
                        // and the time is passed as the format argument. A null status sets the
                        // text to null.
                        binding.statusText.text = response.status?.let { status ->
                            getString(
                                status.descriptionTextRes(!response.nextOpeningTime.isNullOrEmpty()),
                                response.nextOpeningTime
                            )
                        }
                        val args = AlternativeRestaurantDialogFragment.Args(
                            response.status,
                            response.nextOpeningTime
                        )
                        // The dialog's "alternative restaurants" button leaves this closed restaurant, so the
                        // list it was opened from (the alternatives) shows again.
                        val resultListener = androidx.fragment.app.FragmentResultListener { _, _ ->
                            fragment.fragmentBackStackManager.popBackStack()
                        }
                        val dialog = AlternativeRestaurantDialogFragment()
                        dialog.arguments = bundleOf("KEY_ARGS" to args)
                        // The result listener is registered on the parent fragment manager and
                        // bound to the view lifecycle, so it stops receiving once this view is
                        // destroyed.
                        parentFragmentManager.setFragmentResultListener(
                            "SHOW_ALTERNATIVE_RESTAURANT_REQUEST_KEY",
                            viewLifecycleOwner,
                            resultListener
                        )
                        // A new dialog is shown on every non-open detail response that arrives.
                        dialog.show(parentFragmentManager, "AlternativeRestaurantDialogFragment")
                    }

                    binding.titleText.text = response.title
                    binding.tvRestaurantNameShort.text = response.title
                    binding.coverImage.loadImage(response.images?.getCoverImageUrl())
                    // A closed restaurant's cover is drawn at 40% opacity. An open one is fully
                    // opaque.
                    if (response.status == RestaurantStatus.OPEN) {
                        binding.coverImage.alpha = 1f
                    } else {
                        binding.coverImage.alpha = 0.4f
                    }
                    // Cuisine labels are joined with a bullet separator and no trailing one:
                    // labels A, B, C give "A • B • C". A single label gives just that label, and
                    // an empty list gives an empty but visible text.
                    val cuisines = response.cuisines
                    if (cuisines != null) {
                        binding.cuisinesText.visibility = View.VISIBLE
                        binding.cuisinesText.text = buildString {
                            cuisines.forEachIndexed { index, item ->
                                append(item.label)
                                if (index != cuisines.size - 1) {
                                    append(" • ")
                                }
                            }
                        }
                    } else {
                        binding.cuisinesText.visibility = View.GONE
                    }

                    val rating = response.rating
                    val commentCount = response.commentCount
                    val ratingLayout = binding.ratingEmoteLayout
                    // The rating row is shown only when isValid accepts the rating. Its icon and
                    // color are still set either way.
                    ratingLayout.layoutOrderTrack.visibility =
                        if (rating.isValid()) View.VISIBLE else View.GONE
                    // Rating levels map to star icons. WORST uses the BAD icon, and a null or
                    // unknown level falls back to the excellent icon.
                    ratingLayout.imageOrderTrackLeftEmote.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            when (rating?.level) {
                                "NORMAL" -> R.drawable.ic_restaurant_detail_star_normal
                                "EXCELLENT" -> R.drawable.ic_restaurant_detail_star_excellent
                                "BAD" -> R.drawable.ic_restaurant_detail_star_bad
                                "GOOD" -> R.drawable.ic_restaurant_detail_star_good
                                "WORST" -> R.drawable.ic_restaurant_detail_star_bad
                                else -> R.drawable.ic_restaurant_detail_star_excellent
                            }
                        )
                    )
                    ratingLayout.textOrderTrackTitle.text = rating?.score
                    ratingLayout.textOrderTrackCommentCount.text = commentCount
                    // The score color uses the same mapping as the icon: WORST shares BAD's color,
                    // and null or unknown levels get the excellent color.
                    ratingLayout.textOrderTrackTitle.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, when (rating?.level) {
                                "NORMAL" -> R.color.restaurant_rate_normal
                                "EXCELLENT" -> R.color.restaurant_rate_excellent
                                "BAD" -> R.color.restaurant_rate_bad
                                "GOOD" -> R.color.restaurant_rate_good
                                "WORST" -> R.color.restaurant_rate_bad
                                else -> R.color.restaurant_rate_excellent
                            }
                        )
                    )

                    val deliveryDurations = response.deliveryDurations
                    // Delivery rows are built only for a non-empty duration list. Otherwise the
                    // whole delivery block is hidden.
                    if (!deliveryDurations.isNullOrEmpty()) {
                        val deliveryInfoLayout = binding.deliveryInfoLayout
                        val container = deliveryInfoLayout.binding.deliveryInfoContainer
                        // Existing rows are removed first, so a repeated detail response does not
                        // stack duplicate rows.
                        container.removeAllViews()
                        for (duration in deliveryDurations) {
                            // Each row is inflated without being attached and is added to the
                            // container only after all its views are found and filled.
                            val view = LayoutInflater.from(container.context)
                                .inflate(R.layout.item_restaurant_delivery_info, container, false)
                            // missingId always holds the id currently being looked up, so if a
                            // lookup fails, the exception below names the first absent view. The
                            // checks run in a fixed order: guideline, icon, fee, minimum amount,
                            // range, title, then both bullets.
                            var missingId = R.id.guidelineDeliveryInfo
                            if (ViewBindings.findChildViewById<Guideline>(view, missingId) != null) {
                                missingId = R.id.imageViewDeliveryIcon
                                val iconView = ViewBindings.findChildViewById<ImageView>(view, missingId)
                                if (iconView != null) {
                                    missingId = R.id.textViewDeliveryFee
                                    val feeText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                    if (feeText != null) {
                                        missingId = R.id.textViewDeliveryMinAmount
                                        val minAmountText =
                                            ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                        if (minAmountText != null) {
                                            missingId = R.id.textViewDeliveryRange
                                            val rangeText =
                                                ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                            if (rangeText != null) {
                                                missingId = R.id.textViewDeliveryTitle
                                                val titleText =
                                                    ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                                if (titleText != null) {
                                                    missingId = R.id.viewBulletFirst
                                                    if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                                                        missingId = R.id.viewBulletSecond
                                                        if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                                                            // The row's root is cast to ConstraintLayout once
                                                            // every required child has been found.
                                                            val layout = view as ConstraintLayout
                                                            val provider = duration.provider
                                                            // The icon is set only for a known provider. A null
                                                            // provider keeps the layout's default image.
                                                            if (provider != null) {
                                                                iconView.setImageResource(
                                                                    when (provider) {
                                                                        RestaurantDeliveryProvider.MIGROS -> R.drawable.ic_migros_getirsin
                                                                        RestaurantDeliveryProvider.RESTAURANT -> R.drawable.ic_restoran_getirsin
                                                                    }
                                                                )
                                                            }
                                                            when (duration.provider) {
                                                                RestaurantDeliveryProvider.MIGROS -> {
                                                                    val context = titleText.context
                                                                    val deliveryText =
                                                                        context.getString(R.string.migros_yemek_delivery)
                                                                    val brandText =
                                                                        context.getString(R.string.company_yemek)
                                                                    val color = ContextCompat.getColor(
                                                                        context,
                                                                        R.color.brand_color_yemek_700
                                                                    )
                                                                    // In the first provider's title, only the brand
                                                                    // substring is colored: the span runs from the
                                                                    // brand's index for the brand's length.
                                                                    val builder = SpannableStringBuilder(deliveryText)
                                                                    val start = deliveryText.indexOf(brandText)
                                                                    builder.setForegroundColorSpan(
                                                                        color,
                                                                        start,
                                                                        brandText.length + start
                                                                    )
                                                                    titleText.text = builder
                                                                }

                                                                RestaurantDeliveryProvider.RESTAURANT -> {
                                                                    titleText.text = titleText.context
                                                                        .getString(R.string.restaurant_delivery)
                                                                }

                                                                // A null provider leaves the title text as inflated.
                                                                null -> {}
                                                            }
                                                            rangeText.text = duration.durationRange
                                                            feeText.text = duration.deliveryFeeText
                                                            minAmountText.text = duration.minimumCartAmountText
                                                            // After the row is added, continue skips the throw
                                                            // that follows the checks.
                                                            container.addView(layout)
                                                            continue
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when one of the required child views is missing. It
                            // stops the whole branch, so the rows still to come are not built.
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(missingId)
                            )
                        }
                        deliveryInfoLayout.visibility = View.VISIBLE
                    } else {
                        binding.deliveryInfoLayout.visibility = View.GONE
                    }

                    // Two lists are built from the same allBadges. The badge list keeps every
                    // badge with a non-null type, and the tag list also drops CUSTOM badges. New
                    // adapters are created on each response.
                    val allBadges = response.allBadges
                    // The Kotlin badge adapter (same constructor) replaces its decompiled Java copy RestaurantBadgeAdapter2.
                    val badgeAdapter = RestaurantBadgeAdapter(RestaurantDetailCallback(fragment, 9))
                    binding.badgesRecycler.adapter = badgeAdapter
                    val badges = allBadges?.filter {
                        it.badgeType != null
                    }
                    // A null allBadges leaves both lists' visibility as it was. An empty filtered
                    // list makes the list visible with nothing in it.
                    if (badges != null) {
                        binding.badgesRecycler.visibility = View.VISIBLE
                        badgeAdapter.submitList(badges)
                    }
                    val allTags = response.allBadges
                    val tagAdapter = RestaurantBadgeAdapter(RestaurantDetailCallback(fragment, 8))
                    binding.tagsRecycler.adapter = tagAdapter
                    val tags = allTags?.filter {
                        it.badgeType != BadgeType.CUSTOM && it.badgeType != null
                    }
                    if (tags != null) {
                        binding.tagsRecycler.visibility = View.VISIBLE
                        tagAdapter.submitList(tags)
                    }

                    // The favorite icon's selected state follows the response.
                    binding.imageViewFavorite.isSelected = response.isFavorite

                    // The group order badge is shown only when isGroupOrder is exactly true. False
                    // and null both hide it.
                    binding.groupOrderBadge.visibility =
                        if (response.isGroupOrder == true) View.VISIBLE else View.GONE

                    val menusViewModel = restaurantViewModel
                    // The menu fetch uses the view model's default launcher with the storeId set
                    // above and the store group id.
                    menusViewModel.launchInScopeWithDefaults {
                        FetchRestaurantMenusCoroutine(
                            storeId, response.storeGroupId, menusViewModel
                        )()
                    }
                    val goalViewModel = restaurantViewModel
                    val goalRequest = UserGoalForRestaurantModel(storeId, response.storeGroupId)
                    // The user goal for this store is collected in the view model's own scope,
                    // which keeps running across view recreation.
                    goalViewModel.viewModelScope.launch {
                        UserGoalCollectCoroutine(goalViewModel, goalRequest)()
                    }

                    // The store group id and the four ratings are kept on the fragment for later
                    // use.
                    storeGroupId = response.storeGroupId
                    scores = RestaurantScoresDTO(
                        response.speedRating,
                        response.serviceRating,
                        response.tasteRating,
                        response.rating,
                    )

                    // A viewed-screen event is sent to the Sales Force tracker with the title and
                    // the login state.
                    analyticsWorker.trackSalesForce(
                        SalesForceViewedScreenEvent.FoodRestaurantDetailInformation(
                            response.title,
                            restaurantViewModel.userRepository.isUserLoggedIn(),
                        )
                    )
                    val worker = analyticsWorker
                    // A list-view analytics event runs on the worker. Restaurant params, the
                    // rating score, the first delivery range, the minimum basket text and the
                    // company value go into one Bundle, which is logged as "view_item_list".
                    worker.execute(
                        Completable.fromAction {
                            // Body of the tracking hub e (package androidx.room) kind 12 (hub bypassed).
                            val analyticsManager = worker.analyticsManager
                            val eventParams = android.os.Bundle()
                            com.branotra.sm.manager.AnalyticsTracker.putRestaurantParams(response, eventParams, response.cuisines)
                            eventParams.putString("restaurant_rate", response.rating?.score)
                            eventParams.putString("delivery_time", response.deliveryDurations?.firstOrNull()?.durationRange)
                            eventParams.putString("minimum_basket_value", response.minimumAmountLongText)
                            eventParams.putString("company", analyticsManager.companyStore.company.eventValue)
                            analyticsManager.firebaseAnalytics.logEvent("view_item_list", eventParams)
                        }
                    )
                }
            }

            14 -> {
                // Id 14 receives the user goal. A null model or an INVALID display type changes
                // nothing, so a goal shown earlier stays visible.
                val model = p1 as UserGoalModel?
                if (model != null && model.displayType != DisplayType.INVALID) {
                    with(fragment) {
                        binding.apply {
                            goalContainer.visibility = View.VISIBLE
                            progressSummaryText.text =
                                (model.progressSummary.progressSummaryText ?: "").fromHtml()
                            goalTitleText.text = model.title
                            goalDescriptionText.text = model.description.fromHtml()
                            // The click listener captures this model, so the details screen opens
                            // the goal as it was when bound. It is pushed on top of this screen
                            // and does not replace it.
                            infoButton.setOnClickListener {
                                // Opens the cross-retention campaign details for this goal.
                                val detailsFragment = com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionCampaignDetailsFragment()
                                detailsFragment.arguments = bundleOf("ARG_PARAMETERS" to model)
                                fragment.fragmentBackStackManager.push(detailsFragment, isReplace = false)
                            }
                        }
                        binding.progressIndicator.setParams(model.toCrossRetentionProgressIndicatorParams())
                        // For TOTAL, the total earning text is shown and the progress indicator's
                        // width is set to 0. Every other display type hides the text and makes the
                        // indicator MATCH_PARENT.
                        if (model.displayType == DisplayType.TOTAL) {
                            binding.apply {
                                totalEarningText.visibility = View.VISIBLE
                                totalEarningText.text = model.totalEarningText
                                progressIndicator.updateLayoutParams<ViewGroup.LayoutParams> {
                                    width = 0
                                }
                            }
                        } else {
                            binding.apply {
                                totalEarningText.visibility = View.GONE
                                progressIndicator.updateLayoutParams<ViewGroup.LayoutParams> {
                                    width = ViewGroup.LayoutParams.MATCH_PARENT
                                }
                            }
                        }
                        // A completed goal colors the earning text with the success color, and an
                        // incomplete one uses the tertiary text color. This is set even when the
                        // text is hidden.
                        if (model.isCompleted()) {
                            binding.totalEarningText.setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.system_color_success_600)
                            )
                        } else {
                            binding.totalEarningText.setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.text_tertiary)
                            )
                        }
                        // For a sponsored goal, the badge, the container and the logo are shown. A
                        // non-sponsored goal does not hide views left visible by an earlier
                        // sponsored one.
                        if (model.sponsored) {
                            binding.apply {
                                sponsoredBadge.visibility = View.VISIBLE
                                sponsoredContainer.visibility = View.VISIBLE
                                // CmsResultHandler kind 17: the logo is decoded without hardware bitmaps.
                                sponsorLogo.loadImage(model.logoUrl) { builder -> builder.allowHardware(false) }
                            }
                        }
                    }
                }
            }

            15 -> {
                // Id 15 shows an error alert built from the throwable, unless the screen was
                // opened from a deep link. The keyboard is hidden in both cases.
                val error = p1 as Throwable
                if (!fragment.isDeeplink) {
                    fragment.showAlert(fragment.requireContext().errorMessage(error))
                }
                fragment.hideKeyboard()
            }

            else -> {
                // Every other id treats its argument as badge detail data and opens the badge info
                // dialog.
                val model = p1 as RestaurantDetailBadgeDetailDataModel
                fragment.showBadgeInfoDialog(badgeDataModel = model)
            }
        }
    }

    /** A badge tapped in the badge list: every layout opens the badge's info, as ids 8 and 9 do. */
    fun badgeClick(badge: com.branotra.sm.data.model.response.food.RestaurantBadges, mode: restaurant.detail.badge.ClickBadgeMode) {
        // The click mode is not used, so every mode leads to the same handleBadgeClick as ids 8
        // and 9.
        fragment.handleBadgeClick(badge)
    }

    /** An XSELL badge tapped: its deep link is opened as a VIEW intent (the app handles its own links). */
    fun xSellBadgeClick(badge: restaurant.detail.badge.XSellClickBadge) {
        // A null or blank deep link does nothing. Otherwise it is parsed as a URI and opened with
        // a VIEW intent from the fragment.
        val url = badge.deeplinkUrl
        if (!url.isNullOrBlank()) {
            fragment.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
        }
    }
}
