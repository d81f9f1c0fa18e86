/*
 * Shows a paginated restaurant search list with a search bar, Compose quick filter chips, a star
 * discount widget and an empty state. onCreate reads the bundle arguments into filter options and
 * the view model's search request, then starts the first search. onViewCreated wires the views and
 * observers, and routes results, banners, loading state and events to RestaurantListResultCallback
 * instances. The list's single ConcatAdapter is refilled by rebuildAdapters each time
 * setResultsAdapter replaces the results adapter. That happens on view creation and again on every
 * change of the shrunk-layout preference, which is also saved to preferences.
 */
package com.branotra.sm.ui.food.restaurantlist

import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.ui.food.search.FoodSearchResultFragment
import androidx.core.os.bundleOf
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.QuickFilterResetAction
import com.branotra.sm.bus.RestaurantListingTypeChangedEvent
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.ui.common.PaginatedRecyclerView
import com.branotra.sm.ui.food.cuisines.BannerAdapter
import com.branotra.sm.ui.food.restaurantlist.quickfilter.QuickFilterComposeLambda
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget
import com.branotra.sm.ui.foodsearch.FoodSearchBarView
import com.branotra.sm.ui.foodsearch.SearchBarMode
import com.branotra.sm.util.ext.addDecorationIfEmpty
import com.branotra.sm.util.ext.getParcelableTyped
import com.branotra.sm.util.ext.orFalse
import app.navigation.RestaurantList
import app.location.bridge.showStarDiscountSheet
import app.dynamicpage.ui.RestaurantAdapter
import app.settings.PreferenceStore
import app.navigation.UniqueIdGenerator
import app.search.Args as SearchArgs
import search.HintStyle
import com.branotra.sm.R
import app.binding2.RestaurantListBinding
import app.checkout.slots.SectionDividerDecoration
import java.util.ArrayList
import java.util.LinkedHashSet
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RestaurantListFragment :
    Hilt_RestaurantListFragment<RestaurantListBinding>(R.layout.fragment_restaurant_list) {

    /**
     * Handed to every RestaurantAdapter that setResultsAdapter creates.
     */
    @Inject
    lateinit var referrerIdManager: UniqueIdGenerator

    /**
     * Read from the arguments in onCreate. When isCuisines is true, it replaces the selected
     * cuisines, a null value included.
     */
    var cuisinesFilters: ArrayList<AllCuisines>? = null

    var isCuisines: Boolean = false
    var isFromAdtech: Boolean = false

    val viewModel: RestaurantListViewModel by viewModels()

    val pendingFilters = LinkedHashSet<Any>()

    /**
     * Starts as default options. onCreate swaps in the options from the arguments when present,
     * and the show-all button keeps only its query.
     */
    var selectedFilterOptions = SelectedFilterOptions()

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var sharedPrefHandler: PreferenceStore
    /**
     * Built on the first rebuildAdapters call and needs an attached context. It reads the shrink
     * preference once, so later layout toggles rebuild the results adapter but not this header.
     */
    val headerAdapter by lazy {
        RestaurantListHeaderAdapter(
            requireContext(),
            sharedPrefHandler.isUserPreferShrank(),
            RestaurantListResultCallback(1, this)
        )
    }

    /**
     * Assigned only in setResultsAdapter and replaced on every layout change, so it must not be
     * read before the first call in onViewCreated.
     */
    lateinit var restaurantResultsAdapter: RestaurantAdapter
    lateinit var cuisinesTopPageBannerAdapter: BannerAdapter

    /**
     * One instance lives for the whole fragment. rebuildAdapters swaps its children instead of
     * replacing it.
     */
    var concatAdapter: ConcatAdapter = ConcatAdapter()

    /**
     * Looks up the layout's required views one after another, and each step only runs if the
     * previous lookup found its view. id always holds the last ID tried, so the exception names
     * the first view that is missing. Both text views must exist even though only their presence
     * is checked.
     */
    override fun inflateBinding(view: View): RestaurantListBinding {
        var id = R.id.composeViewRestaurantQuickFilter
        val composeViewRestaurantQuickFilter = ViewBindings.findChildViewById<ComposeView>(view, id)
        if (composeViewRestaurantQuickFilter != null) {
            id = R.id.foodSearchBarRestaurantList
            val foodSearchBarRestaurantList = ViewBindings.findChildViewById<FoodSearchBarView>(view, id)
            if (foodSearchBarRestaurantList != null) {
                id = R.id.linearLayoutFoodSearchResultEmptyView
                val linearLayoutFoodSearchResultEmptyView = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (linearLayoutFoodSearchResultEmptyView != null) {
                    id = R.id.materialTextViewFoodSearchResultEmptyDescription
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                        id = R.id.materialTextViewGetAllRestaurants
                        if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                            id = R.id.recyclerViewRestaurantList
                            val recyclerViewRestaurantList =
                                ViewBindings.findChildViewById<PaginatedRecyclerView>(view, id)
                            if (recyclerViewRestaurantList != null) {
                                id = R.id.relativeLayoutRestaurantSearchResultShowAllRestaurants
                                val relativeLayoutShowAllRestaurants =
                                    ViewBindings.findChildViewById<RelativeLayout>(view, id)
                                if (relativeLayoutShowAllRestaurants != null) {
                                    id = R.id.starDiscountWidgetRestaurantList
                                    val starDiscountWidgetRestaurantList =
                                        ViewBindings.findChildViewById<StarDiscountWidget>(view, id)
                                    if (starDiscountWidgetRestaurantList != null) {
                                        return RestaurantListBinding(
                                            view as ConstraintLayout,
                                            composeViewRestaurantQuickFilter,
                                            foodSearchBarRestaurantList,
                                            linearLayoutFoodSearchResultEmptyView,
                                            recyclerViewRestaurantList,
                                            relativeLayoutShowAllRestaurants,
                                            starDiscountWidgetRestaurantList
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the search bar is absent, id was last set to
        // R.id.foodSearchBarRestaurantList, so the message reports that resource name.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )
    }

    /**
     * Passed to the first search as isSearchOnBack.
     */
    var isDeeplink = false
    var searchFilterPrettyName: String? = null

    /**
     * Runs once per fragment instance. A view recreated from the back stack does not search again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments nothing is read and no initial search starts. selectedFilterOptions
        // then stays at its default.
        arguments?.run {
            isDeeplink = getBoolean(ARG_IS_DEEPLINK)
            searchFilterPrettyName = getString(ARG_SEARCH_FILTER_PRETTY_NAME)
            isCuisines = getBoolean(ARG_IS_CUISINES)
            isFromAdtech = getBoolean(ARG_IS_FROM_ADTECH)
            // API 33 and later use the typed getSerializable. Older versions use the deprecated
            // form with a safe cast, so a value of the wrong type becomes null.
            cuisinesFilters = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("UNCHECKED_CAST")
                getSerializable(ARG_CUISINES_FILTERS_LIST, ArrayList::class.java) as ArrayList<AllCuisines>?
            } else {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                getSerializable(ARG_CUISINES_FILTERS_LIST) as? ArrayList<AllCuisines>
            }

            selectedFilterOptions =
                getParcelableTyped(ARG_SELECTED_FILTER_OPTIONS, SelectedFilterOptions::class.java)
                    ?: SelectedFilterOptions()

            // Exactly API 33 goes through BundleCompat, later versions use the framework's typed
            // getParcelable, and older ones cast the untyped result safely.
            @Suppress("DEPRECATION")
            val searchModel = when {
                Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU -> {
                    BundleCompat.getParcelable(this, ARG_SEARCH_MODEL, FoodSearchRequest::class.java)
                }
                Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> {
                    getParcelable(ARG_SEARCH_MODEL, FoodSearchRequest::class.java)
                }
                else -> {
                    getParcelable<Parcelable>(ARG_SEARCH_MODEL) as? FoodSearchRequest
                }
            }
            // Sets the request before search runs below, so the first search uses the passed
            // model.
            searchModel?.let { viewModel.updateSearchRequest(it) }
            if (isCuisines) {
                selectedFilterOptions.selectedCuisines = cuisinesFilters
            }
            // Started after the request and the cuisines are applied. This ordering is what lets
            // the first search see them.
            viewModel.search(isSearchOnBack = isDeeplink, searchFilterPrettyName = searchFilterPrettyName)
        }
    }

    /**
     * Logs a screen view on every resume, using the titled event when the view model has a title
     * and the generic one otherwise.
     */
    override fun onResume() {
        super.onResume()
        val title = viewModel.title
        if (title != null) {
            analyticsWorker.track(ScreenViewEvent.RestaurantList(title))
            return
        }
        analyticsWorker.track(ScreenViewEvent.FoodRestaurantList)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val screenName = RestaurantList.RESTAURANT_LIST
        trackScreenView(screenName.name)

        // Creates restaurantResultsAdapter from the saved preference and fills the ConcatAdapter.
        // Everything below assumes this adapter exists.
        setResultsAdapter(sharedPrefHandler.isUserPreferShrank())

        binding.foodSearchBarRestaurantList.run {
            with(binding) {
                // Show promoted hints when available, otherwise the default hint
                viewModel.searchAreaPromotes?.let { promotes ->
                    val args = SearchArgs(listOf(promotes), HintStyle.HOME)
                    hintSlider.setHints(viewLifecycleOwner, args)
                } ?: run {
                    editText.setHint(getString(R.string.food_search_hint))
                }
            }
            // Configure search bar end icon based on search area promotes
            setEndIcon(if (viewModel.searchAreaPromotes != null) SearchBarMode.CLEAR else SearchBarMode.NONE)
            setFilterVisible(true)
            setOnFilterClicked { RestaurantListActionCallback(0, this@RestaurantListFragment)() }
            setOnBackClicked(this@RestaurantListFragment::navigateBack)
            setOnClearClicked {
                // Coming from an ad-tech link, clear leaves the screen instead of clearing the search text.
                if (isFromAdtech) {
                    fragmentBackStackManager.pop(false)
                } else {
                    setQuery("")
                }
            }
            // Example: with no promotes, typing "p" shows CLEAR, and deleting it back to empty
            // switches to NONE. With promotes present, CLEAR stays.
            binding.editText.doAfterTextChanged { s ->
                setEndIcon(
                    if (s?.isNotEmpty() == true || viewModel.searchAreaPromotes != null) SearchBarMode.CLEAR else SearchBarMode.NONE
                )
            }
            binding.editText.setOnEditorActionListener { _, actionId, _ ->
                // Queries shorter than two characters, such as "a", are ignored. This returns
                // false even after pushing results, so the default handling also runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val query = binding.editText.text.toString()
                    if (query.length >= 2) {
                        ContextUtils.hideKeyboard(this@RestaurantListFragment.context, null)
                        // The result screen gets fresh options holding only the typed query, so
                        // this list's other filters are not carried over.
                        val resultFragment = FoodSearchResultFragment().apply {
                            arguments = bundleOf(
                                "KEY_ARGS" to FoodSearchResultFragment.Args(SelectedFilterOptions(query = query), null, true)
                            )
                        }
                        fragmentBackStackManager.push(resultFragment, false)
                    }
                }
                false
            }
        }

        // Captured once, so the Compose content keeps the same quick filter view model across
        // recompositions.
        val qvm = viewModel.quickFilterViewModel
        binding.composeViewRestaurantQuickFilter.apply {
            // Disposes the composition with the fragment's view tree rather than with the
            // fragment, matching the view's shorter life.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                QuickFilterComposeLambda(qvm, this)()
            }
        }

        binding.relativeLayoutRestaurantSearchResultShowAllRestaurants.setOnClickListener {
            // Show all: drops every filter but the query and searches again (GUESS, the hub's case 10 is nowhere).
            viewModel.quickFilterViewModel.updateFilterOptions(SelectedFilterOptions(query = selectedFilterOptions.query))
        }

        // Configure restaurant star offers link on click
        binding.starDiscountWidgetRestaurantList.setOnClickCallback {
            showStarDiscountSheet("Restaurant List", true, null)
        }

        // Seeds the quick filter view model with the current options on every view creation,
        // including one after returning from the back stack.
        viewModel.quickFilterViewModel.updateFilterOptions(selectedFilterOptions)

        // Observed with viewLifecycleOwner so each recreated view registers fresh observers and
        // the old ones are removed with the old view.
        viewModel.searchResults.observe(
            viewLifecycleOwner,
            { RestaurantListResultCallback(4, this)(it) }
        )
        viewModel.banners.observe(
            viewLifecycleOwner,
            { RestaurantListResultCallback(5, this)(it) }
        )
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            { RestaurantListResultCallback(6, this)(it) }
        )
        // Events go through the observe helper with callback kind 7, unlike the three LiveData
        // observers above.
        observe(viewModel.events, RestaurantListResultCallback(7, this))

        // The two collectors below run only while the view is resumed. They are cancelled on pause
        // and restarted on resume.
        val state = Lifecycle.State.RESUMED
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // Every new list hides the show-all row. Example: an empty list shows the empty
                // view and hides the recycler, and a non-empty list does the reverse.
                viewModel.restaurants.collectLatest { data ->
                    binding.relativeLayoutRestaurantSearchResultShowAllRestaurants.visibility = View.GONE
                    binding.linearLayoutFoodSearchResultEmptyView.visibility =
                        if (data.isEmpty()) View.VISIBLE else View.GONE
                    binding.recyclerViewRestaurantList.visibility =
                        if (data.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // Each value is saved with a synchronous commit before the adapter is rebuilt, so
                // the stored preference matches the shown layout.
                viewModel.isUserPreferShrankFlow.collect { shrinked ->
                    sharedPrefHandler.editor.putBoolean("KEY_IS_USER_PREFER_SHRANK", shrinked).commit()
                    setResultsAdapter(shrinked)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the collectors above, this one is not limited to RESUMED. It runs as long as
            // the view's lifecycle scope does.
            AppEventBus.events.collect { event ->
                if (event is QuickFilterResetAction) {
                    // Resets to default options. The show-all button instead keeps the current
                    // query.
                    viewModel.quickFilterViewModel.updateFilterOptions(SelectedFilterOptions())
                }
            }
        }
    }

    /**
     * Holds the last response whose star discount view was logged. It is compared by identity, not
     * equality.
     */
    var starDiscountSeenResponse: Any? = null

    /**
     * The result list is at least 70% on screen (layout/scroll listeners of result callback kind 4):
     * logs the star discount widget view once per result page (GUESS: event name).
     */
    fun onStarDiscountScrolled(response: com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResponse) {
        // The same response object logs only once, but a new response object logs again even if it
        // is equal.
        if (starDiscountSeenResponse === response) return
        // Returns before marking the response seen, so a widget hidden now can still be logged on
        // a later scroll.
        if (!binding.starDiscountWidgetRestaurantList.isShown) return
        starDiscountSeenResponse = response
        analyticsWorker.trackEvent("star_discount_view", bundleOf("screen_name" to "Restaurant List"))
    }

    /** A signed-out user tapped a favourite: the not-logged-in sheet (as FavoriteRestaurantsFragment opens it). */
    fun showLoginSheet() {
        // The sheet gets false for its cart flag and targets this fragment with request code 0. It
        // is shown on the parent fragment manager.
        val bottomSheet = com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment()
        bottomSheet.arguments = bundleOf("ARG_FROM_CART_FRAGMENT" to false)
        bottomSheet.setTargetFragment(this, 0)
        bottomSheet.show(parentFragmentManager, "UserNotLoggedInDialogFragment")
    }

    /**
     * Replaces the results adapter for the given layout, then rebuilds the ConcatAdapter around
     * it.
     */
    fun setResultsAdapter(shrinked: Boolean) {
        // Keep the already loaded stores when the adapter is recreated
        val stores = if (this::restaurantResultsAdapter.isInitialized) {
            restaurantResultsAdapter.stores
        } else {
            ArrayList()
        }
        restaurantResultsAdapter = RestaurantAdapter(
            referrerIdManager,
            stores,
            RestaurantListResultCallback(0, this),
            null,
            { _, store -> viewModel.toggleFavorite(store) { showLoginSheet() } },
            shrinked
        ).apply {
            // shrinked is set again after construction, and rebuildAdapters reads this property to
            // choose the divider.
            this.shrinked = shrinked
        }
        // Posted on every call, including the first one from onViewCreated.
        AppEventBus.post(RestaurantListingTypeChangedEvent(shrinked))
        rebuildAdapters(true)
    }

    /**
     * A quick filter chip event (chip type, selected options) opens that chip's filter sheet.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleChipType(value: Any?) {
        // The value must be a Pair of chip type and options, otherwise this cast throws
        // ClassCastException.
        val (chipType, options) = value as Pair<QuickFilterChipType, SelectedFilterOptions>
        viewModel.quickFilterViewModel.showFilterSheet(this, chipType, options)
    }

    /**
     * True only when the recycler's adapter is a ConcatAdapter that holds a CuisineWrapperAdapter.
     */
    fun hasCuisinesBanner(): Boolean {
        return (binding.recyclerViewRestaurantList.adapter as? ConcatAdapter)
            ?.adapters
            ?.any { it is CuisineWrapperAdapter }
            .orFalse()
    }

    /**
     * Order matters: the optional banner comes first, then the header, then the results. Example:
     * a banner adapter with 3 items fills positions 0 to 2, the header follows, then the stores.
     */
    fun rebuildAdapters(needReset: Boolean) {
        // Clears every child first, so repeated rebuilds do not stack duplicate adapters.
        concatAdapter.adapters.forEach { concatAdapter.removeAdapter(it) }
        // The banner is added only when needReset is true, its lateinit is set and it has items.
        // The isInitialized check avoids an access exception.
        if (needReset && this::cuisinesTopPageBannerAdapter.isInitialized &&
            cuisinesTopPageBannerAdapter.itemCount > 0
        ) {
            concatAdapter.addAdapter(CuisineWrapperAdapter(cuisinesTopPageBannerAdapter))
        }
        concatAdapter.addAdapter(headerAdapter as RestaurantListHeaderAdapter)
        concatAdapter.addAdapter(restaurantResultsAdapter)
        binding.recyclerViewRestaurantList.run {
            adapter = concatAdapter
            setIsPageConfig(true)
            // The adapter and the load-more listener are set again on each rebuild.
            setOnLoadMoreListener(RestaurantListResultCallback(2, this@RestaurantListFragment))
            // A shrunk layout gets a SectionDividerDecoration. Otherwise the first decoration, if
            // any, is removed.
            if (restaurantResultsAdapter.shrinked) {
                addDecorationIfEmpty(
                    SectionDividerDecoration(
                        context,
                        concatAdapter,
                        restaurantResultsAdapter
                    )
                )
            } else if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
        }
    }

    /**
     * Bundle keys that onCreate reads. Callers must use the same keys when building the arguments.
     */
    companion object {
        const val ARG_SEARCH_MODEL = "ARG_SEARCH_MODEL"
        const val ARG_IS_DEEPLINK = "ARG_IS_DEEPLINK"
        const val ARG_IS_CUISINES = "ARG_IS_CUISINES"
        const val ARG_CUISINES_FILTERS_LIST = "ARG_CUISINES_FILTERS_LIST"
        const val ARG_SELECTED_FILTER_OPTIONS = "ARG_SELECTED_FILTER_OPTIONS"
        const val ARG_SEARCH_FILTER_PRETTY_NAME = "ARG_SEARCH_FILTER_PRETTY_NAME"
        const val ARG_IS_FROM_ADTECH = "ARG_IS_FROM_ADTECH"
    }
}
