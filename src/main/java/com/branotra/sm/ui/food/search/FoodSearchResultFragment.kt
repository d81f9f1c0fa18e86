/*
 * Shows restaurant and product search results in a paginated list, with a search bar, a Compose
 * quick filter, a survey and add-to-cart handling. onViewCreated reads Args from the arguments
 * bundle, seeds the view model's request and quick filter from the initial filter options, and
 * starts the first load. Results come back through the view model's LiveData and flows and are
 * pushed into RestaurantSearchAdapter. The list asks the view model for further pages as it
 * scrolls. The fragment holds the query text and selectedFilterOptions, which the search bar, the
 * remove-filter button and the quick filter all read. viewModel.args and the adapter must be set
 * up in onViewCreated before any observer or collector uses them.
 */
package com.branotra.sm.ui.food.search

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.navigation.UniqueIdGenerator
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.data.model.request.nps.SurveyTypeRequest
import com.branotra.sm.data.model.response.foodsearch.search.Store
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.manager.RestaurantEventLauncher
import com.branotra.sm.ui.common.PaginatedRecyclerView
import com.branotra.sm.ui.food.FoodAddToCartViewModel
import com.branotra.sm.ui.food.cuisines.CuisinesAdapter
import com.branotra.sm.ui.food.restaurantlist.quickfilter.QuickFilterViewModel2.Companion.toSearchRequest
import com.branotra.sm.ui.foodsearch.FoodSearchBarView
import com.branotra.sm.ui.foodsearch.SearchBarMode
import com.branotra.sm.ui.search.SearchNavigator
import com.branotra.sm.util.DividerItemDecoration2
import com.branotra.sm.util.ext.doOnScroll
import dagger.hilt.android.AndroidEntryPoint
import bindings.FragmentFoodSearchResultBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.address.AddressSelectionManager
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResponse
import com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResultItem
import com.branotra.sm.data.model.response.foodsearch.search.StoreInfo
import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo
import com.branotra.sm.data.food.restaurantdetail.FoodProduct
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment
import com.branotra.sm.ui.food.restaurantlist.quickfilter.QuickFilterComposeLambda
import com.branotra.sm.ui.new_survey.NewSurveyStateHolder
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow

@AndroidEntryPoint
class FoodSearchResultFragment : Hilt_FoodSearchResultFragment<FragmentFoodSearchResultBinding>(LayoutIds.fragment_food_search_result) {

    /**
     * Receives every event from the view model's analyticsEvents flow while the view is resumed.
     */
    @Inject
    lateinit var analyticsTracker: AddressSelectionManager

    /**
     * Passed to the adapter and used to report store impressions in trackRestaurantImpressions.
     */
    @Inject
    lateinit var favoriteRestaurantManager: RestaurantEventLauncher

    @Inject
    lateinit var deeplinkNavigator: DeepLinkHandler

    @Inject
    lateinit var cartManager: UniqueIdGenerator

    /**
     * Created in onViewCreated. Only showSurvey checks isInitialized; every other caller is
     * registered after the adapter exists.
     */
    lateinit var foodSearchResultAdapter: RestaurantSearchAdapter

    @Inject
    lateinit var cuisinesManager: CuisinesAdapter

    /**
     * Hilt injection runs after construction, so the injected instance replaces this default one.
     * Its navigationEvents are collected at the end of onViewCreated.
     */
    @Inject
    @JvmField
    var searchNavigator: SearchNavigator = SearchNavigator()

    @Inject
    lateinit var surveyManager: NewSurveyStateHolder

    /**
     * Both view models are scoped to this fragment through viewModels(), so they live as long as
     * the fragment instance does.
     */
    val searchViewModel: FoodSearchViewModel by viewModels()
    /**
     * Handles cart results, cart conflicts and cart messages, which are observed near the end of
     * onViewCreated.
     */
    val quickFilterViewModel: FoodAddToCartViewModel by viewModels()

    /**
     * Mirrors the search field on each keystroke. It is read when the IME search action fires,
     * when filters are reset and when the sponsor event is logged, and it stays null until
     * onViewCreated.
     */
    var query: String? = null
    /**
     * Overwritten with the id of each item from foodSearchEventFlow.
     */
    var restaurantIdFilterA = 0L
    var restaurantIdFilterB = 0L
    var restaurantIdFilterC = 0L
    var restaurantIdFilterD = 0L

    /**
     * Replaced from Args in onViewCreated and by resetFilters. It is pushed back to the quick
     * filter on every filterState change.
     */
    var selectedFilterOptions = SelectedFilterOptions()

    /**
     * Insertion-ordered set, cleared on each item from foodSearchEventFlow.
     */
    val selectedFilterTags: LinkedHashSet<Any> = linkedSetOf()

    val selectedRestaurantIds = mutableSetOf<Long>()

    /**
     * Looks up each required child by id, keeping the id being looked up in a variable so that a
     * failed lookup can name it. For example, if imageViewEmptyResult is absent, id still holds
     * that id when the block exits, and the exception message shows its resource name.
     */
    override fun inflateBinding(rootView: View): FragmentFoodSearchResultBinding {
        var id = ViewIds.composeViewRestaurantQuickFilter
        // The labelled run lets each failed lookup leave with return@lookup, which falls through
        // to the throw below with id unchanged.
        run lookup@{
            val composeViewRestaurantQuickFilter =
                ViewBindings.findChildViewById<ComposeView>(rootView, id) ?: return@lookup
            id = ViewIds.foodSearchBarFoodSearchResult
            val foodSearchBarFoodSearchResult =
                ViewBindings.findChildViewById<FoodSearchBarView>(rootView, id) ?: return@lookup
            id = ViewIds.imageViewEmptyResult
            val imageViewEmptyResult = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@lookup
            id = ViewIds.imageViewEmptyResultWithFilterTags
            val imageViewEmptyResultWithFilterTags =
                ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@lookup
            id = ViewIds.linearLayoutFoodSearchResultEmptyView
            // Checked only for presence; the view is not passed to the binding.
            ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@lookup
            id = ViewIds.linearLayoutFoodSearchResultView
            val linearLayoutFoodSearchResultView =
                ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@lookup
            id = ViewIds.linearLayoutFoodSearchTrendKeywords
            ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@lookup
            id = ViewIds.linearLayoutFoodSearchWithFilterTagsResultEmptyView
            val linearLayoutFoodSearchWithFilterTagsResultEmptyView =
                ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@lookup
            id = ViewIds.lottieFoodSearchResultLoading
            val lottieFoodSearchResultLoading =
                ViewBindings.findChildViewById<LottieAnimationView>(rootView, id) ?: return@lookup
            id = ViewIds.materialTextViewFoodSearchResultEmptyDescription
            val materialTextViewFoodSearchResultEmptyDescription =
                ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@lookup
            id = ViewIds.materialTextViewFoodSearchResultEmptyTitle
            ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@lookup
            id = ViewIds.materialTextViewFoodSearchResultWithFilterTagsEmptyDescription
            ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@lookup
            id = ViewIds.materialTextViewRestaurantListCount
            val materialTextViewRestaurantListCount =
                ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@lookup
            id = ViewIds.materialTextViewSuggestedRestaurantsTitle
            val materialTextViewSuggestedRestaurantsTitle =
                ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@lookup
            id = ViewIds.recyclerViewFoodSearchTrendKeywords
            val recyclerViewFoodSearchTrendKeywords =
                ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@lookup
            id = ViewIds.recyclerViewSearchResultList
            val recyclerViewSearchResultList =
                ViewBindings.findChildViewById<PaginatedRecyclerView>(rootView, id) ?: return@lookup
            id = ViewIds.recyclerViewSearchResultsCuisines
            val recyclerViewSearchResultsCuisines =
                ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@lookup
            id = ViewIds.recyclerViewSuggestedRestaurants
            val recyclerViewSuggestedRestaurants =
                ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@lookup
            id = ViewIds.relativeLayoutRestaurantSearchResultRemoveFilter
            val relativeLayoutRestaurantSearchResultRemoveFilter =
                ViewBindings.findChildViewById<RelativeLayout>(rootView, id) ?: return@lookup
            id = ViewIds.scrollViewFoodSearchResultEmptyView
            val scrollViewFoodSearchResultEmptyView =
                ViewBindings.findChildViewById<NestedScrollView>(rootView, id) ?: return@lookup
            id = ViewIds.textViewFoodSearchTrendKeywords
            val textViewFoodSearchTrendKeywords =
                ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@lookup
            // The root is cast to ConstraintLayout, so a root of another type fails with
            // ClassCastException rather than with the exception below.
            return FragmentFoodSearchResultBinding(
                rootView as ConstraintLayout,
                composeViewRestaurantQuickFilter,
                foodSearchBarFoodSearchResult,
                imageViewEmptyResult,
                imageViewEmptyResultWithFilterTags,
                linearLayoutFoodSearchResultView,
                linearLayoutFoodSearchWithFilterTagsResultEmptyView,
                lottieFoodSearchResultLoading,
                materialTextViewFoodSearchResultEmptyDescription,
                materialTextViewRestaurantListCount,
                materialTextViewSuggestedRestaurantsTitle,
                recyclerViewFoodSearchTrendKeywords,
                recyclerViewSearchResultList,
                recyclerViewSearchResultsCuisines,
                recyclerViewSuggestedRestaurants,
                relativeLayoutRestaurantSearchResultRemoveFilter,
                scrollViewFoodSearchResultEmptyView,
                textViewFoodSearchTrendKeywords
            )
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen from a pushed fragment logs it
        // again.
        analyticsWorker.trackScreenView(ScreenViewEvent.SearchResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = searchViewModel
        val arguments = arguments
        // Reads Args with the API that suits the SDK level. API 33 goes through BundleCompat,
        // later levels use the typed platform call, and older levels use the untyped call with a
        // safe cast, so a value of the wrong type becomes null.
        val parcelable: Args? = if (arguments != null) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt == 33) {
                BundleCompat.getParcelable(arguments, "KEY_ARGS", Args::class.java)
            } else if (sdkInt > 33) {
                arguments.getParcelable("KEY_ARGS", Args::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("KEY_ARGS") as? Args
            }
        } else {
            null
        }
        // Missing or mistyped arguments throw IllegalArgumentException with the message "Args
        // cannot be null. Fragment requires it."
        val args = requireNotNull(parcelable) {
            Args::class.java.simpleName + " cannot be null. Fragment requires it."
        }
        viewModel.args = args

        // With no initial options, the screen starts from an empty SelectedFilterOptions.
        selectedFilterOptions = searchViewModel.args.initialSelectedFilterOptions
            ?: SelectedFilterOptions()
        searchViewModel.quickFilterController.updateFilterOptions(selectedFilterOptions)

        val options = selectedFilterOptions
        query = options.query
        // The first request is built from the options, so the initial query and filters both apply
        // to the first load.
        searchViewModel.updateRequest(options.toSearchRequest())
        // First load, passed no query type. The remove-filter button reloads with the same
        // arguments.
        FoodSearchViewModel.loadSearchResults(searchViewModel, null, 6)

        // The same list is given to the adapter and to the impression tracker, so impressions read
        // whatever rows this list holds.
        val restaurants = ArrayList<FoodSearchResultItem>()
        // Row store taps go to onRestaurantClick, product taps to onItemClick and the favourite
        // button to addToCartDirectly.
        foodSearchResultAdapter = RestaurantSearchAdapter(
            restaurants,
            favoriteRestaurantManager,
            this::onRestaurantClick,
            this::onItemClick,
            ::addToCartDirectly,
            false
        )
        with(binding.recyclerViewSearchResultList) {
            setIsPageConfig(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = foodSearchResultAdapter
            // When the paginated list reaches its end, the view model is asked for the next page.
            setOnLoadMoreListener {
                searchViewModel.loadMore()
            }
            addItemDecoration(
                DividerItemDecoration2(ContextCompat.getDrawable(requireContext(), DrawableIds.divider))
            )
            // Each scroll event re-checks the visible rows for impressions not yet reported.
            doOnScroll {
                trackRestaurantImpressions(this, restaurants)
            }
        }

        val quickFilterController = searchViewModel.quickFilterController
        val composeView = binding.composeViewRestaurantQuickFilter
        // The composition is disposed with the view tree's lifecycle, so it is rebuilt along with
        // the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // QuickFilterComposeLambda returns a composable, which is invoked here.
            QuickFilterComposeLambda(quickFilterController, composeView)()
        }

        val searchEditText = binding.foodSearchBarFoodSearchResult.binding.editText
        with(searchEditText) {
            hint = getString(StringResources.food_search_hint)
            setText(selectedFilterOptions.query)
            // Only updates query; no search runs until the IME search action.
            addTextChangedListener {
                query = it.toString()
            }
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Copies the current request so that its filters are kept, trims the query and
                    // resets to page 1. For example, " pizza " on page 3 becomes "pizza" on page
                    // 1.
                    searchViewModel.updateRequest(
                        searchViewModel.searchRequest.copy(query = query?.trim(), pageNumber = 1)
                    )
                    FoodSearchViewModel.loadSearchResults(searchViewModel, QueryType.ByUserQuery, 4)
                    // Returning true consumes the search action; any other action returns false
                    // and gets default handling.
                    return@setOnEditorActionListener true
                }
                false
            }
        }

        with(binding.foodSearchBarFoodSearchResult) {
            setOnBackClicked(::navigateBack)
            setOnClearClicked {
                // Clearing resets the quick filter's options.
                searchViewModel.quickFilterController.resetFilterOptions()
            }
            setOnFilterClicked {
                openFilters(quickFilterController)
            }
            setFilterVisible(true)
            // This local query shadows the field. An empty or null starting query gives
            // SearchBarMode.NONE, and a text such as "sushi" gives CLEAR.
            val query = selectedFilterOptions.query.orEmpty()
            setEndIcon(if (query.isEmpty()) SearchBarMode.NONE else SearchBarMode.CLEAR)
        }

        val surveyController = searchViewModel.surveyController
        val surveyType = SurveyTypeRequest.FOOD_SEARCH
        // Fetches the FOOD_SEARCH survey in the survey controller's own scope. Its result is read
        // from surveyInfoFlow below.
        surveyController.sceneScope.launch {
            com.branotra.sm.ui.new_survey.FetchSurveyCoroutine(surveyType, surveyController).invoke()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs for the whole view lifetime without the RESUMED gate, unlike the collectors
            // further down.
            collectFoodSearchResults(viewModel = searchViewModel, fragment = this@FoodSearchResultFragment)
        }
        // The quick filter's options are kept in selectedFilterOptions (FoodSearchStateCollector),
        // so the options pushed back to the quick filter are the current ones.
        viewLifecycleOwner.lifecycleScope.launch {
            FoodSearchLaunchWhenJob(viewLifecycleOwner, Lifecycle.State.RESUMED, this@FoodSearchResultFragment).run()
        }

        with(searchViewModel) {

            // Both this observer and collectFoodSearchResults call setData, so whichever delivers
            // last decides the rows shown.
            observe(results) { data ->
                foodSearchResultAdapter.setData(data)
                // The count label shows only when hitCount is above 0. A null value or a
                // non-FoodSearchResponse counts as 0 and hides it.
                binding.materialTextViewRestaurantListCount.isVisible = ((data as? FoodSearchResponse)?.hitCount ?: 0) > 0
            }
            observe(sponsorTracker) { trackSponsorGoldenOptionEventIfNeeded(it, analyticsWorker) }
            observe(openStoreEvent, ::openRestaurantDetailFragment)
            // Any error value shows the empty-result scroll view.
            observe(errorState) {
                binding.scrollViewFoodSearchResultEmptyView.isVisible = true
            }
            // A null loading value counts as not loading.
            observe(loadingState) { isLoading ->
                binding.lottieFoodSearchResultLoading.isVisible = isLoading == true
            }
            // The emitted value is ignored; the fragment's own selectedFilterOptions are pushed to
            // the quick filter again.
            filterState.observe(viewLifecycleOwner) { applySelectedFiltersToQuickFilter() }

            viewLifecycleOwner.lifecycleScope.launch {
                // repeatOnLifecycle stops the collection on pause and starts it again on resume.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    analyticsEvents.collect { event -> analyticsTracker.track(event) }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    surveyController.surveyInfoFlow.collect { survey -> showSurvey(survey) }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Each event stores its id in restaurantIdFilterA and clears the selected
                    // filter tags.
                    foodSearchEventFlow.collect { data ->
                        restaurantIdFilterA = data.id
                        selectedFilterTags.clear()
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    messages.collect { message -> showMessage(message) }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // A favourite change can affect any row, so the whole list is redrawn.
                    favoriteChanges.collect {
                        foodSearchResultAdapter.notifyDataSetChanged()
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // The cart result LiveData is turned into a flow so it can share the
                    // RESUMED-gated pattern; each result redraws the rows.
                    quickFilterViewModel.cartResult.asFlow().collect {
                        foodSearchResultAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        with(quickFilterViewModel) {
            // Only an explicit true opens the dialog. It is titled with the store set by
            // onItemClick, or with empty text when none is selected.
            observe(cartConflict) { conflict ->
                if (conflict == true) showCartConflictDialog(searchViewModel.selectedStore?.title)
            }

            cartMessage.observe(viewLifecycleOwner) { message ->
                showMessage(message)
            }

            events.observe(viewLifecycleOwner) { event ->
                handleAddToCartEvent(event)
            }
        }

        // Drops every filter but the query, then reloads with the same arguments as the first
        // load.
        binding.relativeLayoutRestaurantSearchResultRemoveFilter.setOnClickListener {
            resetFilters()
            FoodSearchViewModel.loadSearchResults(searchViewModel, null, 6)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each navigation event pushes a fragment onto the back stack through navigate.
                searchNavigator.navigationEvents.collect { event -> navigate(event) }
            }
        }
    }

    /**
     * Keeps only the current query. The quick filter gets options holding just that query, and the
     * request becomes a bare FoodSearchRequest with the query. No load is started here, so callers
     * must reload afterwards.
     */
    fun resetFilters() {
        selectedFilterOptions = SelectedFilterOptions(
            query = query
        )
        with(searchViewModel) {
            quickFilterController.updateFilterOptions(selectedFilterOptions)
            updateRequest(
                FoodSearchRequest(
                    query = query
                )
            )
        }
    }

    /** Result rows merged with the survey (searchResultsState) go to the adapter. */
    suspend fun collectFoodSearchResults(viewModel: FoodSearchViewModel, fragment: FoodSearchResultFragment) {
        // collect suspends until the calling coroutine is cancelled. Null emissions are skipped,
        // so the rows already shown stay in place.
        viewModel.searchResultsState.collect { rows ->
            if (rows != null) fragment.foodSearchResultAdapter.setData(rows)
        }
    }

    // ---- members the screen calls (written from the callers; see NEW7-food.md) ----

    /** Store row tap (adapter onStoreClick): opens the store through the view model's open-store event. */
    fun onRestaurantClick(product: FoodProduct?, storeId: Long?) {
        // A null storeId returns before anything is emitted. The product argument is not used.
        searchViewModel.openStoreEvent.value = storeId ?: return
    }

    /** Product tap (adapter onProductClick): opens the product's store (the store map the row passes). */
    fun onItemClick(
        position: Int,
        product: FoodProduct?,
        productId: String,
        isSuggestion: Boolean,
        stores: Pair<HashMap<Int, FoodProduct>, HashMap<String, Store?>>
    ) {
        // Takes the first non-null store in HashMap iteration order. If the map is empty or every
        // value is null, the tap does nothing.
        val store = stores.second.values.firstOrNull { it != null } ?: return
        // Stored so that the cart conflict dialog can show this store's title.
        searchViewModel.selectedStore = store
        searchViewModel.openStoreEvent.value = store.id
    }

    /** The adapter's favourite button (onFavoriteClick: favourite, storeId, storeGroupId, view). */
    fun addToCartDirectly(isFavourite: Boolean, storeId: Long, storeGroupId: Long, view: View) {
        // Forwards the favourite flag and both ids to the view model. The view is not used.
        searchViewModel.updateFavorite(isFavourite, storeId, storeGroupId)
    }

    /**
     * Ids of stores already reported. The set lives as long as the fragment instance, so scrolling
     * back over a row does not report it again.
     */
    val trackedImpressionStoreIds = HashSet<Long>()

    /** Tracks each store row once when it becomes visible in [recyclerView]. */
    fun trackRestaurantImpressions(recyclerView: RecyclerView, restaurants: List<FoodSearchResultItem>) {
        // Nothing happens unless the list uses a LinearLayoutManager.
        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        // Both positions are -1 when nothing is visible, which stops the loop. For example,
        // first=2 and last=5 checks rows 2 to 5.
        if (first < 0 || last < first) return
        for (i in first..last) {
            // Positions past the end of the list and rows that are not StoreInfo are skipped.
            val store = (restaurants.getOrNull(i) as? StoreInfo)?.store ?: continue
            // HashSet.add returns true only for an id not yet in the set, so each store is
            // reported once.
            if (trackedImpressionStoreIds.add(store.id)) {
                RestaurantEventLauncher.trackListingStore(favoriteRestaurantManager, store)
            }
        }
    }

    fun openFilters(controller: com.branotra.sm.ui.food.restaurantlist.quickfilter.QuickFilterViewModel2) {
        // The sheet opens on the first chip type, together with the controller's current filter
        // options.
        val chipType = com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType.entries.first()
        controller.showFilterSheet(this, chipType, controller.filterOptions.value)
    }

    /** The sponsor tracker fired: logs the sponsored (golden option) listing for the current query. */
    fun trackSponsorGoldenOptionEventIfNeeded(event: Any?, tracker: AnalyticsTracker) {
        // The event argument is ignored. Nothing is logged while the view model has no store
        // items.
        if (searchViewModel.storeItems.isEmpty()) return
        // A null query is logged as an empty search_term.
        tracker.trackEvent("sponsor_golden_option", bundleOf("search_term" to query.orEmpty()))
    }

    fun openRestaurantDetailFragment(storeId: Long?) {
        val id = storeId ?: return
        // A null id is ignored. Otherwise the detail screen is added to the back stack.
        fragmentBackStackManager.addFragment(RestaurantDetailFragment.newInstance(id, null), true)
    }

    fun applySelectedFiltersToQuickFilter() {
        searchViewModel.quickFilterController.updateFilterOptions(selectedFilterOptions)
    }

    /** The survey is merged into the result rows (searchResultsState), so a new survey redraws the list. */
    fun showSurvey(survey: SurveyInfo?) {
        // A survey that arrives before the adapter exists, or a null survey, is ignored.
        if (survey != null && ::foodSearchResultAdapter.isInitialized) foodSearchResultAdapter.notifyDataSetChanged()
    }

    fun showMessage(message: String?) {
        // Null and blank messages show no toast.
        if (!message.isNullOrBlank()) showToast(message)
    }

    /** Another store's items are in the cart: confirm, then add with forceToAdd. */
    fun showCartConflictDialog(storeName: String?) {
        // The positive button adds to the cart again with forceToAdd set; cancel just closes the
        // dialog.
        com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
            .setMessage(storeName.orEmpty())
            .setPositiveButton(android.R.string.ok) { _, _ -> quickFilterViewModel.addToCart(forceToAdd = true) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Add-to-cart finished: rows show cart amounts, so they are redrawn. */
    fun handleAddToCartEvent(event: Any?) {
        // The event content is not used; every add-to-cart result redraws the rows.
        foodSearchResultAdapter.notifyDataSetChanged()
    }

    fun navigate(fragment: Fragment) {
        // Used for every fragment that comes from searchNavigator.
        fragmentBackStackManager.addFragment(fragment, true)
    }

    /**
     * Parcelled into the arguments bundle under "KEY_ARGS" and read back in onViewCreated.
     */
    @Parcelize
    data class Args(
        val initialSelectedFilterOptions: SelectedFilterOptions?,
        val initialQueryType: QueryType?,
        val isFromSearch: Boolean,
    ) : Parcelable {

        /**
         * Shortcut for callers that have only filter options: initialQueryType is null and
         * isFromSearch is false.
         */
        constructor(selectedFilterOptions: SelectedFilterOptions?) : this(
            initialSelectedFilterOptions = selectedFilterOptions,
            initialQueryType = null,
            isFromSearch = false
        )
    }
}
