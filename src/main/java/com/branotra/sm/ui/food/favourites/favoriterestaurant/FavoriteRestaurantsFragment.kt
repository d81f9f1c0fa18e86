/*
 * Shows the user's favourite restaurants in a list that can be narrowed to open ones, with an
 * empty state and links to search and restaurant detail. The view model loads the
 * favourite-restaurants placeholder on view creation, on `hideKeyboard`, on a cart-refresh bus
 * event and after each favourite toggle. Each `placeholders` emission converts the stores into
 * `StoreInfos`, keeps them in `allRestaurants`, builds a fresh adapter and resets the filter to
 * "all". The two filter rows swap the adapter's list between an open-only subset and
 * `allRestaurants`. `isEmptyLive` switches to the empty view, and `events` opens the signed-out
 * sheet.
 */
package com.branotra.sm.ui.food.favourites.favoriterestaurant

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import bindings.FragmentFavoriteRestaurantsBinding
import app.dynamicpage.ui.RestaurantAdapter
import errors.ErrorReporter
import app.navigation.UniqueIdGenerator
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment
import search.FoodSearchResultFactory
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.data.food.placeholders.StoreInfos
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.data.model.response.food.NearbyRestaurants
import com.branotra.sm.ui.base.BaseBindingFragment
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.ui.food.loginorregister.LoginOrRegisterDialogFragment
import com.branotra.sm.util.ext.addLayoutAndScrollListeners
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoriteRestaurantsFragment :
    Hilt_FavoriteRestaurantsFragment<FragmentFavoriteRestaurantsBinding>(
        LayoutIds.fragment_favorite_restaurants,
    ) {

    /**
     * Scoped to this fragment, so the same view model and its LiveData survive view recreation
     * while the fragment lives.
     */
    val viewModel by viewModels<FavoriteRestaurantsViewModel>()

    /**
     * Passed as the first argument to every `RestaurantAdapter` built in the placeholders
     * observer.
     */
    @Inject
    lateinit var referrerIdManager: UniqueIdGenerator

    /**
     * Assigned only inside the placeholders observer, and replaced on every emission; the
     * filter-row listeners read it, so they rely on a list having been loaded first.
     */
    lateinit var favoriteRestaurantsAdapter: RestaurantAdapter

    val restaurantIds: MutableSet<Long> = mutableSetOf()

    /**
     * Unfiltered stores from the latest response; the "all" row hands this same list instance back
     * to the adapter, and the "open only" row builds a new filtered list, so this one is never
     * narrowed.
     */
    var allRestaurants: ArrayList<StoreInfos> = arrayListOf()

    // Binds the layout's views; fails when a required view is missing.
    override fun inflateBinding(view: View): ViewBinding {
        // `id` is reassigned before each lookup, so when a lookup fails it still holds the ID of
        // the first missing view for the error message below.
        var id = ViewIds.buttonFavoriteRestaurantsGoBack
        val buttonFavoriteRestaurantsGoBack = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonFavoriteRestaurantsGoBack != null) {
            id = ViewIds.buttonFavoriteRestaurantsGoBackForOpens
            val buttonFavoriteRestaurantsGoBackForOpens =
                ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (buttonFavoriteRestaurantsGoBackForOpens != null) {
                id = ViewIds.linearLayoutAllRestaurants
                val linearLayoutAllRestaurants = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (linearLayoutAllRestaurants != null) {
                    id = ViewIds.linearLayoutFavoritesResultInfo
                    val linearLayoutFavoritesResultInfo = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (linearLayoutFavoritesResultInfo != null) {
                        id = ViewIds.linearLayoutFoodSearchResultEmptyView
                        val linearLayoutFoodSearchResultEmptyView =
                            ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (linearLayoutFoodSearchResultEmptyView != null) {
                            id = ViewIds.linearLayoutFoodSearchResultOpenEmptyView
                            val linearLayoutFoodSearchResultOpenEmptyView =
                                ViewBindings.findChildViewById<LinearLayout>(view, id)
                            if (linearLayoutFoodSearchResultOpenEmptyView != null) {
                                id = ViewIds.linearLayoutOnlyOpen
                                val linearLayoutOnlyOpen = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                if (linearLayoutOnlyOpen != null) {
                                    id = ViewIds.linearLayoutRestaurantResults
                                    val linearLayoutRestaurantResults =
                                        ViewBindings.findChildViewById<LinearLayout>(view, id)
                                    if (linearLayoutRestaurantResults != null) {
                                        id = ViewIds.materialTextViewFoodSearchResultEmptyDescription
                                        // This text view is required to exist but is not passed
                                        // into the binding.
                                        if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                            id = ViewIds.recyclerViewFavoriteRestaurants
                                            val recyclerViewFavoriteRestaurants =
                                                ViewBindings.findChildViewById<RecyclerView>(view, id)
                                            if (recyclerViewFavoriteRestaurants != null) {
                                                id = ViewIds.textViewFavoriteRestaurantsTitle
                                                val textViewFavoriteRestaurantsTitle =
                                                    ViewBindings.findChildViewById<TextView>(view, id)
                                                if (textViewFavoriteRestaurantsTitle != null) {
                                                    // The root view is cast to `LinearLayout`, and the
                                                    // binding receives ten child views.
                                                    return FragmentFavoriteRestaurantsBinding(
                                                        view as LinearLayout,
                                                        buttonFavoriteRestaurantsGoBack,
                                                        buttonFavoriteRestaurantsGoBackForOpens,
                                                        linearLayoutAllRestaurants,
                                                        linearLayoutFavoritesResultInfo,
                                                        linearLayoutFoodSearchResultEmptyView,
                                                        linearLayoutFoodSearchResultOpenEmptyView,
                                                        linearLayoutOnlyOpen,
                                                        linearLayoutRestaurantResults,
                                                        recyclerViewFavoriteRestaurants,
                                                        textViewFavoriteRestaurantsTitle
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names that view, e.g.
        // `recyclerViewFavoriteRestaurants` if only the list is absent.
        ErrorReporter.throwMissingView(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen is logged as a new screen view.
        analyticsWorker.logScreenView(ScreenViewEvent.FoodFavoriteRestaurants)

    }

    override fun hideKeyboard() {
        super.hideKeyboard()
        // After the base behaviour, every keyboard hide also starts a fresh favourites load.
        viewModel.loadFavoriteRestaurants()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Filters the adapter's current list, not `allRestaurants`, keeping stores whose status is
        // `OPEN`; e.g. 5 stores with 2 open leaves 2 rows and a title count of 2. With 0 open, the
        // open-empty view is shown.
        binding.linearLayoutOnlyOpen.setOnClickListener {
            selectOpenOnlyFilter(true)
            favoriteRestaurantsAdapter.stores =
                ArrayList(favoriteRestaurantsAdapter.stores.filter { it.store.status == RestaurantStatus.OPEN })
            favoriteRestaurantsAdapter.notifyDataSetChanged()
            setResultCount(favoriteRestaurantsAdapter.stores.size)
            if (favoriteRestaurantsAdapter.stores.isEmpty()) {
                binding.linearLayoutFoodSearchResultOpenEmptyView.visibility = View.VISIBLE
            }
        }
        // Hides the open-empty view and restores the full list, so the title count goes back to
        // the response size.
        binding.linearLayoutAllRestaurants.setOnClickListener {
            binding.linearLayoutFoodSearchResultOpenEmptyView.visibility = View.GONE
            selectOpenOnlyFilter(false)
            favoriteRestaurantsAdapter.stores = allRestaurants
            favoriteRestaurantsAdapter.notifyDataSetChanged()
            setResultCount(favoriteRestaurantsAdapter.stores.size)
        }

        // The "all" row starts highlighted, matching the unfiltered list the adapter first
        // receives.
        selectOpenOnlyFilter(false)

        // Both go-back buttons, the normal one and the one in the open-only empty state, open a
        // food search with an empty query.
        binding.buttonFavoriteRestaurantsGoBack.setOnClickListener { searchFavoriteRestaurants() }
        binding.buttonFavoriteRestaurantsGoBackForOpens.setOnClickListener { searchFavoriteRestaurants() }

        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed;
        // only `FoodCartRefreshEvent` triggers a reload, and every other bus event is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            AppEventBus.busFlow.collect { event ->
                if ((event as Any) is com.branotra.sm.bus.FoodCartRefreshEvent) viewModel.loadFavoriteRestaurants()

            }
        }
        with(viewModel) {
            // Fires only for a non-empty response, since the view model routes null or empty
            // results to `isEmptyLive` instead.
            placeholders.observe(viewLifecycleOwner) { foodPlaceholdersResponse ->
                val resultCount = foodPlaceholdersResponse.storeInfos.size

                // Counts every store in the response, regardless of open status.
                setResultCount(resultCount)

                binding.linearLayoutFoodSearchResultEmptyView.visibility = View.GONE
                binding.linearLayoutRestaurantResults.visibility = View.VISIBLE
                binding.linearLayoutFavoritesResultInfo.visibility = View.VISIBLE
                binding.linearLayoutFoodSearchResultOpenEmptyView.visibility = View.GONE
                selectOpenOnlyFilter(false)

                // Copies each response store field by field into a `NearbyRestaurants`, wrapped in
                // `StoreInfos` with null as the second argument.
                val foodSearchModels = foodPlaceholdersResponse.storeInfos.map {
                    val store = it.store
                    StoreInfos(
                        NearbyRestaurants(
                            specialBadges = store.specialBadges,
                            allBadges = store.allBadges,
                            cuisines = store.cuisines,
                            rating = store.rating,
                            images = store.images,
                            id = store.id,
                            minimumAmountLongText = store.minimumAmountLongText,
                            minimumAmountShortText = store.minimumAmountShortText,
                            title = store.title,
                            storeGroupId = store.storeGroupId,
                            status = store.status,
                            statusMessage = store.statusMessage,
                            nextOpeningTime = store.nextOpeningTime,
                            commentCount = store.commentCount,
                            deliveryDurations = store.deliveryDurations,
                            eventMetadata = store.eventMetadata,
                            isFavorite = store.isFavorite,
                            isPromotedByCPC = store.isPromotedByCPC,
                            prettyNameUrl = store.prettyNameUrl,
                            listingLabels = store.listingLabels,
                        ),
                        null
                    )
                }

                allRestaurants = ArrayList(foodSearchModels)


                val title = foodPlaceholdersResponse.title
                val callToActionUrl = foodPlaceholdersResponse.callToActionUrl
                // The adapter starts with its own copy, so the list it holds is a separate object
                // from `allRestaurants` until the "all" row hands that list over.
                val restaurantModels = ArrayList(allRestaurants)
                // A new adapter is built on every emission, so earlier filtering is discarded
                // along with the old adapter.
                favoriteRestaurantsAdapter = RestaurantAdapter(
                    referrerIdManager,
                    restaurantModels,
                    { clickData: StoreInfos -> // click
                        if (viewModel.getLoginData().isLoggedIn() || viewModel.getLoginData().isAnonymous()) {
                            fragmentBackStackManager.push(
                                RestaurantDetailFragment.newInstance(
                                    clickData.store.id,
                                    clickData.store.storeGroupId,
                                ),
                                false
                            )
                        } else {
                            val dialog = LoginOrRegisterDialogFragment()
                            // The dialog targets this fragment with request code 0.
                            dialog.setTargetFragment(
                                this@FavoriteRestaurantsFragment,
                                0
                            )
                            dialog.show(parentFragmentManager, "LoginOrRegisterDialogFragment")
                        }
                    },
                    null,
                    { _: View, storeInfos: StoreInfos -> // action: the row's favourite toggle
                        viewModel.toggleFavorite(storeInfos)
                    },
                    false,
                )


                // The layout manager and adapter are reassigned on every emission, replacing those
                // from the previous load.
                with(binding.recyclerViewFavoriteRestaurants) {
                    layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    adapter = favoriteRestaurantsAdapter
                    // Drops the first existing item decoration, if there is one, each time the
                    // list is rebuilt.
                    if (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                    // On layout and scroll, the view model reports sponsor impressions for the
                    // visible rows it has not reported yet. `totalCount`, `restaurantCount` and
                    // `totalRestaurantsLoaded` all use the full response size, even when the "open
                    // only" filter is active.
                    addLayoutAndScrollListeners {
                        viewModel.sponsorImpressionForVisibleRestaurants(
                            layoutManager = layoutManager as LinearLayoutManager,
                            totalCount = resultCount,
                            screenName = "FAVORITES_RESTAURANTS",
                            title = title,
                            actionLink = callToActionUrl,
                            toModel = { store, index ->
                                com.branotra.sm.data.model.converter.RestaurantConverter.from(
                                    nearby = store,
                                    index = index,
                                    isStarDrawer = false,
                                    listName = title,
                                    isCuisineList = false,
                                    restaurantCount = resultCount,
                                    isScrollLoad = false,
                                    totalRestaurantsLoaded = resultCount,
                                )
                            }
                        )
                    }
                }
            }
            // Only true changes the UI, hiding the results and the info row; a later non-empty
            // emission on `placeholders` restores them.
            isEmptyLive.observe(viewLifecycleOwner) { isEmpty ->
                if (isEmpty) {
                    binding.linearLayoutFoodSearchResultEmptyView.visibility = View.VISIBLE
                    binding.linearLayoutRestaurantResults.visibility = View.GONE
                    binding.linearLayoutFavoritesResultInfo.visibility = View.GONE
                }
            }
            // Fires when the favourite use case calls back for a user who is not signed in; the
            // sheet gets `ARG_FROM_CART_FRAGMENT` false and this fragment as its target, with
            // request code 0.
            events.observe(viewLifecycleOwner) {
                val bottomSheet = UserNotLoggedInDialogFragment()
                val bundle = Bundle()
                bundle.putBoolean("ARG_FROM_CART_FRAGMENT", false)
                bottomSheet.arguments = bundle
                bottomSheet.setTargetFragment(
                    this@FavoriteRestaurantsFragment,
                    0
                )
                bottomSheet.show(
                    parentFragmentManager,
                    "UserNotLoggedInDialogFragment"
                )
            }
        }
        // Started after all observers are registered, so the first result reaches the handlers
        // above.
        viewModel.loadFavoriteRestaurants()

    }

    /**
     * Builds a search request with an empty query and pushes the resulting search screen onto the
     * fragment back stack.
     */
    fun searchFavoriteRestaurants() {
        val request = FoodSearchRequest(
            query = "",
        )
        fragmentBackStackManager.push(
            FoodSearchResultFactory.create(
                request,
                null,
                false,
                false,
                null,
                null,
            ),
            false
        )
    }

    /**
     * Puts the count into the formatted title string, e.g. 3 fills the string's placeholder with
     * 3.
     */
    fun setResultCount(resultCount: Int) {
        binding.textViewFavoriteRestaurantsTitle.text =
            getString(StringResources.my_favorite_restaurants, resultCount)
    }

    /**
     * Gives the chosen filter row the company-coloured border and the other row the grey border;
     * the early return keeps the "all" styling below from overriding it.
     */
    fun selectOpenOnlyFilter(isOpenOnly: Boolean) {
        if (isOpenOnly) {
            binding.linearLayoutOnlyOpen.setBackgroundResource(DrawableIds.outline_corner_company_color_border)
            binding.linearLayoutAllRestaurants.setBackgroundResource(DrawableIds.border_grey_button)
            return
        }
        binding.linearLayoutOnlyOpen.setBackgroundResource(DrawableIds.border_grey_button)
        binding.linearLayoutAllRestaurants.setBackgroundResource(DrawableIds.outline_corner_company_color_border)

    }
}
