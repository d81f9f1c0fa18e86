package com.branotra.sm.ui.foodsearch

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.FoodResultAdapter
import app.ui.adapters.StoreAdapter
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.food.search.FoodAutocompleteSearchRequest
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.response.foodsearch.autocomplete.FoodAutocompleteSearchResults
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment
import com.branotra.sm.ui.food.search.FoodSearchResultFragment
import com.branotra.sm.util.ext.launchInScope
import androidx.viewbinding.ViewBinding
import androidx.databinding.DataBindingUtil
import com.branotra.sm.data.model.response.SearchAreaPromotesResponse
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.manager.RestaurantEventLauncher
import com.branotra.sm.util.ext.getParcelableCompat
import app.navigation.UniqueIdGenerator
import app.resources.LayoutIds
import databinding.FragmentSearchRestaurantBinding
import kotlinx.parcelize.Parcelize

/**
 * The restaurant search screen. Only its Hilt_ base was in the tree; written from what the base injects, what
 * [SearchRestaurantViewModel] reads ([Args]) and how the food home opens it (arguments under
 * "SearchRestaurantFragmentArgs").
 */
class SearchRestaurantFragment :
    Hilt_SearchRestaurantFragment<FragmentSearchRestaurantBinding>(LayoutIds.fragment_search_restaurant) {

    lateinit var favoriteRestaurantManager: RestaurantEventLauncher

    lateinit var analyticsTracker: UniqueIdGenerator

    lateinit var deepLinkNavigator: DeepLinkHandler

    val viewModel: SearchRestaurantViewModel by viewModels()

    override fun inflateBinding(view: View): ViewBinding {
        return requireNotNull(DataBindingUtil.bind<FragmentSearchRestaurantBinding>(view))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen cannot work without its Args; it fails at once rather than running with defaults.
        viewModel.args = requireNotNull(
            arguments?.getParcelableCompat(ARGS_KEY, Args::class.java)
        ) { "Args cannot be null. Fragment requires it." }
        val binding = binding as FragmentSearchRestaurantBinding
        // The restaurants of the typed query open their page; its foods open their results.
        searchAutocompleteRestaurantAdapter = StoreAdapter().apply {
            stores = emptyList()
            listener = favoriteRestaurantManager
            onStoreClick = { id: Long, storeGroupId: Long ->
                fragmentBackStackManager.addFragment(RestaurantDetailFragment.newInstance(id, storeGroupId), true)
            }
        }
        searchResultAdapter = FoodResultAdapter().apply {
            items = emptyList()
            listener = { keyword: String -> openSearchResults(keyword) }
        }
        binding.recyclerViewSearchRestaurant.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewSearchRestaurant.adapter = searchAutocompleteRestaurantAdapter
        binding.recyclerViewSearchRestaurant2.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewSearchRestaurant2.adapter = searchResultAdapter
        val searchBar = binding.foodSearchBarViewSearchRestaurant
        searchBar.setOnBackClicked { fragmentBackStackManager.popBackStack(true) }
        searchBar.setOnSearchClicked { query -> if (query.isNotBlank()) openSearchResults(query.trim()) }
        searchBar.setOnClearClicked { searchBar.setQuery("") }
        (searchBar.binding.editText as android.widget.EditText).doAfterTextChanged { onQueryChanged(it?.toString().orEmpty()) }
        viewModel.autocompleteSearchResults.observe(viewLifecycleOwner, ::showResults)
    }

    lateinit var searchAutocompleteRestaurantAdapter: StoreAdapter

    lateinit var searchResultAdapter: FoodResultAdapter

    private var latestQuery: String = ""

    /** A query of 2 or more characters (trimmed) is searched as typed; a shorter one hides the results. */
    fun onQueryChanged(text: String) {
        val query = text.trim()
        latestQuery = query
        if (query.length >= 2) {
            viewModel.launchInScope(false) {
                val result = viewModel.foodRepository.getAutocompleteSearchResult(FoodAutocompleteSearchRequest(query))
                if (query == latestQuery) viewModel.autocompleteSearchResults.value = result
            }
        } else {
            setResultsVisible(false)
            (binding as FragmentSearchRestaurantBinding).layoutRestaurantSearchResultItemInfo.isVisible = false
        }
    }

    fun setResultsVisible(visible: Boolean) {
        val binding = binding as FragmentSearchRestaurantBinding
        binding.textViewSearchRestaurant.isVisible = visible
        binding.recyclerViewSearchRestaurant.isVisible = visible
        binding.textViewSearchRestaurant2.isVisible = visible
        binding.recyclerViewSearchRestaurant2.isVisible = visible
    }

    /** The restaurants and foods of the query, each list with its header shown only when it holds any; none: the no-result state. */
    fun showResults(results: FoodAutocompleteSearchResults) {
        val binding = binding as FragmentSearchRestaurantBinding
        val stores = results.storeInfos.orEmpty()
        val foods = results.foodAutocompleteInfos.orEmpty()
        searchAutocompleteRestaurantAdapter.stores = stores
        searchAutocompleteRestaurantAdapter.notifyDataSetChanged()
        searchResultAdapter.items = foods
        searchResultAdapter.notifyDataSetChanged()
        binding.textViewSearchRestaurant.isVisible = stores.isNotEmpty()
        binding.recyclerViewSearchRestaurant.isVisible = stores.isNotEmpty()
        binding.textViewSearchRestaurant2.isVisible = foods.isNotEmpty()
        binding.recyclerViewSearchRestaurant2.isVisible = foods.isNotEmpty()
        binding.layoutRestaurantSearchResultItemInfo.isVisible = stores.isEmpty() && foods.isEmpty()
    }

    /** The results screen of a keyword (a food tapped, or the query searched); this screen stays under it. */
    fun openSearchResults(keyword: String) {
        fragmentBackStackManager.addFragment(
            FoodSearchResultFragment().apply {
                arguments = bundleOf(
                    "KEY_ARGS" to FoodSearchResultFragment.Args(
                        initialSelectedFilterOptions = SelectedFilterOptions(query = keyword),
                        initialQueryType = QueryType.RelatedQueries,
                        true
                    )
                )
            },
            true
        )
    }

    /** Reloads the recent searches shown while no query is typed. */
    fun reloadSearch() {
        viewModel.loadProductSearches()
    }

    /**
     * items: the food home's hero items, promotes: the search-area hints, selectedIndex: the hint shown when the
     * search bar was tapped (ArgsCreator reads them in this order).
     */
    @Parcelize
    data class Args(
        val items: List<Parcelable>,
        val promotes: List<SearchAreaPromotesResponse>,
        val selectedIndex: Int,
    ) : Parcelable

    companion object {
        const val ARGS_KEY = "SearchRestaurantFragmentArgs"
    }
}
