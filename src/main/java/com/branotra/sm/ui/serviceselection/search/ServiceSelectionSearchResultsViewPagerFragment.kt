/*
 * Shows one company type's search results in a list, styled from the fragment arguments.
 * onViewCreated first registers observers on the view model, then reads the company, query and
 * company type from the arguments and colors the header. Each results emission stores the search
 * info and criteria, rebuilds the list adapter and adds a single entry that wraps the product
 * list, then shows or hides the related header. Clicking a product builds a page helper from the
 * stored query and search info. It then navigates to either the appointment flow or product
 * detail, chosen by company type.
 */
package com.branotra.sm.ui.serviceselection.search

import adapters.SearchResultAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.ServiceSelectionActiveCompanies
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.data.model.response.product.ProductSearchInfo
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.manager.SessionManager
import com.branotra.sm.ui.food.search.PagerAdapter2
import dagger.hilt.android.AndroidEntryPoint
import databinding.SearchResultPagerBinding
import javax.inject.Inject

@AndroidEntryPoint
class ServiceSelectionSearchResultsViewPagerFragment : Hilt_ServiceSelectionSearchResultsViewPagerFragment<SearchResultPagerBinding>(R.layout.fragment_service_selection_search_result_pager) {

    /**
     * Runs in the constructor, so the flag is already false before any lifecycle callback of the
     * base class runs.
     */
    init {
        defaultBehaviorEnabled = false
    }

    /**
     * Scoped to this fragment and created lazily on first access, which is the observer
     * registration in observeLiveData.
     */
    private val viewModel: ServiceSelectionSearchViewModel by viewModels()
    /**
     * Replaced by a fresh instance on each results emission, together with listAdapter and items.
     */
    lateinit var pagerAdapter: PagerAdapter2
    lateinit var listAdapter: SearchResultAdapter
    @Inject
    lateinit var sessionManager: SessionManager
    lateinit var productSearchInfo: ProductSearchInfo
    lateinit var items: List<List<Any>>
    /**
     * A null query reaches the click handler as an empty string.
     */
    var searchQuery: String? = null
    lateinit var productListCriteria: ProductListCriteria
    lateinit var companyType: CompanyStore.CompanyType

    @Inject
    lateinit var favouriteRepository: FavouriteRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The results observer reads companyType, which is only assigned further down, so it must
        // be set before the first results emission is delivered.
        observeLiveData()

        val args = arguments
        // Without arguments nothing below runs: no header colors are applied, and neither
        // companyType nor the view model's company type is assigned.
        if (args == null || arguments == null) return

        // These casts need both keys present with these types; a missing or differently typed
        // value throws here.
        val activeCompanies: ServiceSelectionActiveCompanies = args.get("COMPANY_NAME") as ServiceSelectionActiveCompanies
        searchQuery = args.getString("SEARCH_QUERY")
        companyType = args.getSerializable("COMPANY_TYPE") as CompanyStore.CompanyType
        viewModel.companyType = companyType

        binding.apply {
            relatedTitle.setTextColor(resources.getColor(activeCompanies.titleColorRes))
            headerBackground.background = ContextCompat.getDrawable(requireContext(), activeCompanies.backgroundDrawableRes)
            resultTitle.setTextColor(resources.getColor(activeCompanies.titleColorRes))
        }
    }

    private fun observeLiveData() {
        viewModel.loading.observe(viewLifecycleOwner) {
            showProgressBar(it)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }
        viewModel.results.observe(viewLifecycleOwner) {
            productSearchInfo = it.productSearchInfo
            val sctTitle = it.sctResult?.title
            // The text is only set for a non-empty title; otherwise the old text stays, and the
            // label and seek bar are hidden together.
            if (sctTitle?.isNotEmpty() == true) binding.sctResult.text = sctTitle
            binding.sctResult.visibility = setVisibility(sctTitle?.isNotEmpty() == true)
            binding.seekBar.visibility = setVisibility(sctTitle?.isNotEmpty() == true)

            val productListCriteria = it.productSearchInfo.productListCriteria
            this.productListCriteria = productListCriteria
            // Must follow the two assignments above, because the adapter setup reads both
            // productSearchInfo and productListCriteria; each call builds a new adapter, so
            // earlier results are dropped.
            setUpProductListAdapter()
            // Wraps the whole product list as one LIST entry; an empty search still adds an entry,
            // flagged by isEmptyList.
            val company =
                Company<Any?>(
                    companyType = companyType,
                    functionType = ProductFunctionType.LIST,
                    item = productSearchInfo.products,
                    singleItem = null,
                    searchResultCombination = productSearchInfo.searchResultCombination,
                    searchHints = null,
                    availableCountMap = LinkedHashMap(),
                    isEmptyList = productSearchInfo.products.isEmpty()
                )
            // The product list is copied into a new ArrayList, so the adapter's entry does not
            // share that list object with productSearchInfo.
            listAdapter.addItem(company.copy(item = ArrayList(company.item), singleItem = company.singleItem))
            // The caller passes sctResultEmpty, and showRelatedView shows the related header when
            // it is true.
            showRelatedView(it.sctResultEmpty)
            binding.shimmerLayout.visibility = View.GONE
        }
        viewModel.emptyState.observe(viewLifecycleOwner) { }
        viewModel.pagination.observe(viewLifecycleOwner) { }
        // Relies on listAdapter having been assigned by an earlier results emission; null values
        // are ignored.
        viewModel.favourites.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            listAdapter.onSetFavouriteListener(it)
        }

    }

    /**
     * Reads productSearchInfo, so it only works after a results emission has stored it; the title
     * and the view are always shown or hidden together.
     */
    private fun showRelatedView(validSctResponse: Boolean) {
        binding.apply {
            val searchResultCombination = productSearchInfo.searchResultCombination
            if (validSctResponse) {
                relatedTitle.setText("${ServiceSelectionPageHelper.getEntityName(searchResultCombination)} - ${ServiceSelectionPageHelper.getSctQuestionText(productSearchInfo.sctResult.question)} ")
                relatedTitle.visibility = setVisibility()
                relatedView.visibility = setVisibility()
            } else {
                relatedTitle.visibility = gone()
                relatedView.visibility = gone()
            }
        }
    }

    /**
     * Each call replaces the pager adapter, the items list and the RecyclerView's adapter,
     * starting from an empty list that the caller then adds to.
     */
    private fun setUpProductListAdapter() {
        pagerAdapter = PagerAdapter2(
            null, false, -1, null
        )
        items = ArrayList()
        binding.serviceRadiolist.apply {
            listAdapter =
                SearchResultAdapter(items, sessionManager.userType, pagerAdapter, -1, favouriteRepository, ServiceSelectionSearchViewModel())
            // Lets the RecyclerView skip re-measuring itself when the adapter contents change.
            setHasFixedSize(true)
            adapter = listAdapter
        }
        // Expects the clicked item to be a Product; its id and logo, the stored query and the
        // search info go into the page helper.
        listAdapter.setOnItemClickListener { it, _, item ->
            val product = item as Product
            val helper = ServiceSelectionPageHelper.ServiceSelectionPageHelperSearchBuilder(searchQuery ?: "")
            helper.company10BisId = product.id
            helper.serviceSelectionPageType = ServiceSelectionPageType.SEARCH
            helper.serviceSelectionPageEntry = ServiceSelectionPageEntry.SEARCH_RESULT
            helper.productSearchInfo = productSearchInfo
            helper.companyLogo = product.logo

            // Only appointment companies get companyType set on the helper and go to
            // START_APPOINTMENT; every other type opens PRODUCT_DETAIL, and both send the built
            // helper under the same key.
            if (companyType in CompanyStore.APPOINTMENT_COMPANIES) {
                helper.companyType = companyType
                navigate(
                    requireActivity(),
                    NavigationActionContract(action = NavigationAction.START_APPOINTMENT, relatedData = BundleBuilder().putObject(EXTRA_SERVICE_SELECTION_PAGE_HELPER, helper.build()).getBundle())
                )
            } else {
                navigate(
                    requireActivity(),
                    NavigationActionContract(action = NavigationAction.PRODUCT_DETAIL, relatedData = BundleBuilder().putObject(EXTRA_SERVICE_SELECTION_PAGE_HELPER, helper.build()).getBundle())
                )
            }
        }

        // Headers are built on the result of cloneProductListCriteria() rather than on the stored
        // criteria field itself.
        val productHeaders: List<ProductHeaderItem<out ProductFilterDetailItem>> = productListCriteria.cloneProductListCriteria().initHeaders()
        listAdapter.setProductFilterInfo(productSearchInfo.productListCriteria.productFilter, productHeaders as ArrayList<ProductHeaderItem<Any>>, false)
    }

}
