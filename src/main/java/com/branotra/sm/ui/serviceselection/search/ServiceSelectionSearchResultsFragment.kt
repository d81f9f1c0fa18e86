/*
 * Shows product search results for one query across the companies passed in the arguments, with
 * one tab per company. onViewCreated wires the search field, the clear, back and show-all
 * controls, and the view model observers, then reads the arguments and switches the active
 * company. That switch sets cartChanges, whose observer calls loadSearchResults, which asks the
 * view model for page 1. productResults then either builds a fresh product adapter and count text
 * or falls back to updateEmptyState, as the category and food result streams also can.
 * activeCompanies, companyType and listCriteria are shared state that later callbacks read, often
 * by tab position.
 */
package com.branotra.sm.ui.serviceselection.search

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.ServiceSelectionSearchResultsBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.ServiceSelectionActiveCompanies
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantMenusResponse
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.product.model.toProductListType
import app.product.list.ProductListAdapter
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.data.model.response.product.ProductSearchInfo
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.manager.RestaurantEventLauncher
import com.branotra.sm.ui.cart.buytogether.CampaignSmoothScroller
import com.branotra.sm.ui.food.search.RestaurantSearchAdapter
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.productlist.BaseProductAdapter
import com.branotra.sm.util.dpToPx
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.isYemek
import com.branotra.sm.data.serviceselection.FoodMenuSearchModel
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import app.checkout.slots.GridSpacingItemDecoration
import javax.inject.Inject
import app.resources.BoolResources
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
class ServiceSelectionSearchResultsFragment : Hilt_ServiceSelectionSearchResultsFragment<ServiceSelectionSearchResultsBinding>(
    LayoutIds.fragment_service_selection_search_results,
) {
    private var resultList: List<*>? = null
    private var foodSearchAdapter: RestaurantSearchAdapter? = null
    var startTime: Long = 0
    var endTime: Long = 0
    var lastLoadTime: Long = 0
    var lastUpdateTime: Long = 0
    var isLoading: Boolean = false

    @Inject
    lateinit var favouriteRepository: FavouriteRepository

    @Inject
    lateinit var userManager: RestaurantEventLauncher

    /**
     * The current query comes from the arguments and from non-empty editor actions, and both
     * search paths read it.
     */
    var searchQuery: String? = null
    /**
     * Rebuilt from searchQuery on each loadSearchResults call; searchProducts reads its title, so
     * a load must have run first or this lateinit read throws.
     */
    lateinit var listCriteria: ProductListCriteria
    /**
     * Assigned from the first active company when the arguments are read; reading it before that
     * throws.
     */
    lateinit var companyType: CompanyStore.CompanyType
    var productListAdapter: BaseProductAdapter? = null
    var productSearchInfo: ProductSearchInfo? = null
    /**
     * Kept in the same order as the tabs, so a tab position indexes this list.
     */
    var activeCompanies: ArrayList<ServiceSelectionActiveCompanies> = ArrayList()
    val viewModel: ServiceSelectionSearchViewModel by viewModels()
    var displayMode = SHOW_ALL
    /**
     * Lets the first onResume after creation pass without logging.
     */
    var skipFirstResume = true

    /**
     * Checks each required child in turn; id always holds the last id looked up, so the exception
     * names the first view that is missing. The empty-result image and the parent layout are only
     * checked for presence and are not passed to the binding.
     */
    override fun inflateBinding(view: View): ServiceSelectionSearchResultsBinding {
        var id = ViewIds.imageViewEmptyResult
        if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
            id = ViewIds.imageViewRemoveSearch
            val imageViewRemoveSearch = ViewBindings.findChildViewById<ImageView>(view, id)
            if (imageViewRemoveSearch != null) {
                id = ViewIds.imageViewServiceSelectionSearchSearchResultBack
                val imageViewBack = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imageViewBack != null) {
                    id = ViewIds.linearLayoutServiceSelectionSearchResultEmptyView
                    val emptyView = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (emptyView != null) {
                        id = ViewIds.materialTextViewGetAllProducts
                        val getAllProducts = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                        if (getAllProducts != null) {
                            id = ViewIds.materialTextViewServiceSelectionSearchResultEmptyDescription
                            val emptyDescription = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                            if (emptyDescription != null) {
                                id = ViewIds.materialTextViewServiceSelectionSearchResultEmptyTitle
                                val emptyTitle = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                if (emptyTitle != null) {
                                    id = ViewIds.materialTextViewServiceSelectionSearchSearchResultSearch
                                    val searchText = ViewBindings.findChildViewById<AppCompatEditText>(view, id)
                                    if (searchText != null) {
                                        id = ViewIds.recyclerViewFoodsResults
                                        val foodsResults = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                        if (foodsResults != null) {
                                            id = ViewIds.recyclerViewProdutcs
                                            val products = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                            if (products != null) {
                                                id = ViewIds.relativeLayoutServiceSelectionSearchResultParent
                                                if (ViewBindings.findChildViewById<RelativeLayout>(view, id) != null) {
                                                    id = ViewIds.relativeLayoutServiceSelectionSearchResultShowAllRestaurants
                                                    val showAllRestaurants =
                                                        ViewBindings.findChildViewById<RelativeLayout>(view, id)
                                                    if (showAllRestaurants != null) {
                                                        id = ViewIds.tabLayoutActiveCompanies
                                                        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id)
                                                        if (tabLayout != null) {
                                                            id = ViewIds.textViewResultCount
                                                            val resultCount =
                                                                ViewBindings.findChildViewById<TextView>(view, id)
                                                            if (resultCount != null) {
                                                                // The root view must itself be a ConstraintLayout,
                                                                // or this cast throws.
                                                                return ServiceSelectionSearchResultsBinding(
                                                                    view as ConstraintLayout,
                                                                    imageViewRemoveSearch,
                                                                    imageViewBack,
                                                                    emptyView,
                                                                    getAllProducts,
                                                                    emptyDescription,
                                                                    emptyTitle,
                                                                    searchText,
                                                                    foodsResults,
                                                                    products,
                                                                    showAllRestaurants,
                                                                    tabLayout,
                                                                    resultCount,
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
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onResume() {
        super.onResume()
        // Nothing is logged on the first resume; the screen view is logged on the second and each
        // later resume.
        if (skipFirstResume) {
            skipFirstResume = false
            return
        }
        analyticsWorker.logScreenView(ScreenViewEvent.ServiceSelectionSearchResult)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Every editor action is consumed by returning true; an empty query leaves searchQuery and
        // the shown results unchanged.
        binding.materialTextViewServiceSelectionSearchSearchResultSearch.setOnEditorActionListener { textView, _, _ ->
            val query = textView.text.toString()
            if (query.isNotEmpty()) {
                searchQuery = query
                loadSearchResults()
            }
            true
        }
        // The clear icon shows only while the field has text, so clearing it through the icon also
        // hides the icon via this callback.
        binding.materialTextViewServiceSelectionSearchSearchResultSearch.doAfterTextChanged { editable ->
            binding.imageViewRemoveSearch.isVisible = !editable.isNullOrEmpty()
        }
        binding.imageViewServiceSelectionSearchSearchResultBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.imageViewRemoveSearch.setOnClickListener {
            binding.materialTextViewServiceSelectionSearchSearchResultSearch.setText("")
        }
        // For a food company the query is rerun as a food search; for any other company
        // HomeActivity is restarted on the category screen.
        binding.relativeLayoutServiceSelectionSearchResultShowAllRestaurants.setOnClickListener {
            if (companyType.isYemek()) {
                displayMode = SHOW_ALL
                searchProducts()
            } else {
                navigateToHome(HomeActivity.NavArg.ToCategory)
            }
        }
        viewModel
        // The observers are registered before the arguments block below, which sets cartChanges.
        // Each cart change reloads page 1 of the product results.
        viewModel.cartChanges.observe(
            viewLifecycleOwner,
        ) {
            loadSearchResults()
        }
        viewModel.emptyResults.observe(
            viewLifecycleOwner,
        ) {
            updateEmptyState()
        }
        viewModel.productResults.observe(
            viewLifecycleOwner,
        ) { productResult ->
            productSearchInfo = productResult.first
            isLoading = false
            // Page 1 is listed as search product cards (as the other version's results callback, kind 2); a
            // picked product opens through home (ProductSelectionListener). No products: the empty state.
            val found = productResult.first?.storeProductInfos.orEmpty()
            if (found.isEmpty()) {
                updateEmptyState()
                return@observe
            }
            // The second element of the result pair is passed to the converter together with the
            // products.
            val products = ProductConverter.convertToProductModels(found, productResult.second, ProductListItemType.STANDARD)
            // A new adapter is built for every result, which replaces the previous list instead of
            // appending to it.
            productListAdapter = ProductListAdapter(
                companyType, analyticsWorker, fragmentBackStackManager, true, listCriteria.title.orEmpty(), "search",
                false, false, null, ProductSelectionListener(this),
            ).apply { submitList(products.toProductListType()) }
            binding.recyclerViewProdutcs.adapter = productListAdapter
            // The product list is shown and the food list is hidden.
            binding.recyclerViewProdutcs.isVisible = true
            binding.recyclerViewFoodsResults.isVisible = false
            binding.textViewResultCount.isVisible = true
            // The count text is formatted with the current query and the result's hit count.
            binding.textViewResultCount.text = getString(
                StringResources.service_selection_search_result_count_text, searchQuery, productResult.first?.hitCount.toString(),
            )
        }
        viewModel.categoryResults.observe(
            viewLifecycleOwner,
        ) { results ->
            if (results.first?.storeProductInfos.isNullOrEmpty()) {
                updateEmptyState()
            }
        }
        viewModel.foodSearchResults.observe(
            viewLifecycleOwner,
        ) { foodSearchResults ->
            if (foodSearchResults?.hitCount == 0) {
                updateEmptyState()
            }
        }
        // Loaded restaurant menus open that restaurant's detail screen through home.
        viewModel.restaurantMenus.observe(
            viewLifecycleOwner,
            ::navigateToFoodDetail,
        )
        // Without arguments nothing below runs: no tabs are added, the company is not switched, no
        // load starts, and companyType stays unset.
        arguments?.let {
            searchQuery = it.getString("SEARCH_QUERY")
            // API 33 and later use the typed getter; older versions use a safe cast, so a value of
            // the wrong type becomes null and then an empty list.
            val serializableExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("ARG_ACTIVE_COMPANIES_LIST", ArrayList::class.java)
            } else {
                it.getSerializable("ARG_ACTIVE_COMPANIES_LIST") as? ArrayList<*>
            }
            @Suppress("UNCHECKED_CAST")
            activeCompanies = (serializableExtra as ArrayList<ServiceSelectionActiveCompanies>?) ?: arrayListOf()
            // Exactly API 33 goes through BundleCompat and later versions use the typed platform
            // getter. Older versions use a safe cast, which gives null when the stored value is
            // not a QueryType.
            viewModel.queryType = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                BundleCompat.getParcelable(it, "ARG_QUERY_TYPE", QueryType::class.java)
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("ARG_QUERY_TYPE", QueryType::class.java)
            } else {
                it.getParcelable<Parcelable>("ARG_QUERY_TYPE") as? QueryType
            }
            // activeCompanies must have at least one entry; index 0 throws on an empty list here
            // and in the lines below.
            companyType = activeCompanies[0].companyType
            binding.materialTextViewServiceSelectionSearchSearchResultSearch.setText(searchQuery)
            // Tabs are added in list order. The first tab added to an empty TabLayout becomes
            // selected, so selectedTabPosition starts at 0.
            for (company in activeCompanies) {
                binding.tabLayoutActiveCompanies.addTab(
                    binding.tabLayoutActiveCompanies.newTab().setText(company.companyName),
                )
            }
            // Unselected tabs use the tertiary text colour and the selected tab uses the first
            // company's title colour; both colours, and the indicator colour below, are set once
            // from entry 0.
            binding.tabLayoutActiveCompanies.setTabTextColors(
                ContextCompat.getColor(requireContext(), ColorResources.text_tertiary),
                ContextCompat.getColor(requireContext(), activeCompanies[0].titleColorRes),
            )
            binding.tabLayoutActiveCompanies.setSelectedTabIndicatorColor(
                ContextCompat.getColor(requireContext(), activeCompanies[0].titleColorRes),
            )
            // The company switch runs in the view model's scope. cartChanges is set both on
            // success and in onError, so the cart observer above starts the first load either way.
            with(viewModel) {
                val companyType = activeCompanies[0].companyType
                launchInScopeWithDefaults(
                    onError = { cartChanges.value = companyType },
                ) {
                    preferences.popupNumber = null
                    changeCompanyUseCase.invoke(ChangeCompanyUseCase.Params(companyType))
                    cartChanges.value = companyType
                }
            }

            // The grid is set up only when the selected tab, the first one at this point, belongs
            // to a company that is not a food company; otherwise no layout manager is set here.
            if (!activeCompanies[binding.tabLayoutActiveCompanies.selectedTabPosition].companyType.isYemek()) {
                // Tablets get 4 columns in portrait and 6 in landscape; phones get 3.
                val spanCount = if (resources.getBoolean(BoolResources.isTablet)) {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        4
                    } else {
                        6
                    }
                } else {
                    3
                }
                // Predictive item animations are turned off for this grid.
                val layoutManager = object : GridLayoutManager(activity, spanCount) {
                    override fun supportsPredictiveItemAnimations(): Boolean {
                        return false
                    }
                }
                // The gap between cells is SIZE_SPAN dp converted to pixels, truncated to an
                // integer. For example, 10 dp at a density of 2.0 gives 20 px.
                binding.recyclerViewProdutcs.addItemDecoration(
                    GridSpacingItemDecoration(
                        requireContext().dpToPx(
                            SIZE_SPAN.toFloat(),
                        ).toInt(),
                    ),
                )
                binding.recyclerViewProdutcs.layoutManager = layoutManager
                CampaignSmoothScroller(context, 2)
            }
            // The listener is added after the tabs, so the automatic selection of the first tab
            // does not reach it.
            binding.tabLayoutActiveCompanies.addOnTabSelectedListener(
                SearchResultsTabListener(this),
            )
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK clears the current task before HomeActivity starts, so
     * this screen cannot be reached again with back.
     */
    fun navigateToHome(arg: HomeActivity.NavArg) {
        val intent = com.branotra.sm.ui.home.activity.HomeActivityIntents.createIntent(requireContext(), arg, 2)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * A response without an id is ignored. Otherwise only the store id is passed, marked as coming
     * from search.
     */
    private fun navigateToFoodDetail(response: GetRestaurantMenusResponse) {
        response.id?.let { id ->
            val food = FoodMenuSearchModel(
                menuId = null,
                storeId = id,
                productId = null,
                ownerId = null,
                isImageClick = false,
                restaurantInfo = null,
                fromSearch = true
            )
            navigateToHome(HomeActivity.NavArg.ToFoodDetail(food))
        }
    }

    /**
     * Rebuilds the criteria from the current query and requests page 1 from the view model.
     * Results come back only through the productResults observer.
     */
    fun loadSearchResults() {
        listCriteria = ProductListCriteria.createFromSearchQuery(searchQuery, null)
        val criteria = listCriteria
        with(viewModel) {
            launchInScopeWithDefaults(true) {
                loadProductSearchResults(criteria, 1, true, true)
            }
        }
    }

    /**
     * Runs a food search for the current query, titled with the last criteria's title, and sends
     * errors to defaultHolder. Its outcome reaches this fragment only through the view model's
     * LiveData observers.
     */
    fun searchProducts() {
        val request = FoodSearchRequest(
            query = searchQuery,
        )
        val title = listCriteria.title
        with(viewModel) {
            launchInScopeWithDefaults(onError = defaultHolder) {
                loadFoodSearch(request, title)
            }
        }
    }

    /**
     * Hides both lists and the count, then shows the empty view, coloured by the company of the
     * currently selected tab.
     */
    fun updateEmptyState() {
        with(binding) {
            recyclerViewProdutcs.isGone = true
            recyclerViewFoodsResults.isGone = true
            textViewResultCount.isGone = true
            linearLayoutServiceSelectionSearchResultEmptyView.isVisible = true
            materialTextViewGetAllProducts.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    activeCompanies[tabLayoutActiveCompanies.selectedTabPosition].titleColorRes,
                ),
            )
            relativeLayoutServiceSelectionSearchResultShowAllRestaurants.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    activeCompanies[tabLayoutActiveCompanies.selectedTabPosition].backgroundDrawableRes,
                )
            materialTextViewServiceSelectionSearchResultEmptyTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    activeCompanies[tabLayoutActiveCompanies.selectedTabPosition].titleColorRes,
                ),
            )

            // The texts follow the companyType field, while the colours above follow the selected
            // tab's entry in activeCompanies.
            if (companyType.isYemek()) {
                materialTextViewGetAllProducts.setText(StringResources.restaurant_search_show_all_restaurants)
                materialTextViewServiceSelectionSearchResultEmptyDescription.setText(
                    StringResources.service_selection_food_empty_text,
                )
            } else {
                materialTextViewGetAllProducts.setText(StringResources.label_go_to_categories)
                materialTextViewServiceSelectionSearchResultEmptyDescription.setText(
                    StringResources.service_selection_general_empty_text,
                )
            }
        }
    }

    companion object {
        /**
         * Grid cell spacing in dp, converted to pixels when the decoration is added.
         */
        private const val SIZE_SPAN = 10f
        /**
         * The displayMode value that is set when the show-all control is tapped for a food
         * company.
         */
        private const val SHOW_ALL = 1
    }
}
