package com.branotra.sm.ui.foodfilterrestaurants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.actions.SetSelectedFilterOptions
import app.galneto.ui.GalneToScreen
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import injection.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.ui.base.BaseBindingFragment
import com.branotra.sm.ui.food.search.FoodSearchResultFragment
import restaurants.RestaurantListFragmentFactory

class GalneToFragment : Hilt_GalneToFragment() {

    val viewModel: FoodFilterRestaurantsViewModel by viewModels()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analyticsWorker: AnalyticsTracker


    /**
     * The filter state is only initialised when arguments exist. onCreate runs again when the
     * fragment is recreated, but the action is only sent on first creation so the surviving
     * ViewModel keeps its state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize ViewModel with current filter state if provided
        if (savedInstanceState == null) arguments?.let { args ->
            val selectedOptions = args.getParcelable<SelectedFilterOptions>("ARG_SELECTED_FILTER_OPTIONS")

            val searchFilterPrettyName = args.getString("ARG_SEARCH_FILTER_PRETTY_NAME")

            viewModel.handleAction(
                SetSelectedFilterOptions(
                    selectedOptions,
                    searchFilterPrettyName
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The sheet applies and clears filters through the view model; it only reports
                // closing here.
                GalneToScreen(
                    viewModel = viewModel,
                    onBack = { dismiss() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to this screen logs another screen view.
        analyticsWorker.logScreenView(ScreenViewEvent.FoodFilters)
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }

    /**
     * The filtered results: the search results when the sheet came with a query, otherwise the
     * restaurant list for the request built from the chosen sort and filters.
     */
    private fun openFilteredResults() {
        val state = viewModel.filterState.value
        val options = state.selectedFilterOptions
        val navigator = (targetFragment as? BaseBindingFragment<*>)?.fragmentBackStackManager
        dismissAllowingStateLoss()
        if (navigator == null) return
        if (state.searchQuery != null) {
            navigator.replace(FoodSearchResultFragment().apply {
                arguments = bundleOf("KEY_ARGS" to FoodSearchResultFragment.Args(options, null, false))
            })
            return
        }
        val request = FoodSearchRequest(
            cuisineIds = options?.selectedCuisines?.mapNotNull { it.id },
            hasDiscount = state.hasDiscount,
            maxDeliveryDuration = state.maxDeliveryDuration,
            maxMinimumCartAmount = state.orderAmount.value,
            storeDistanceInKms = state.distanceType.value,
            onlyOpen = state.onlyOpen,
            scoreBiggerThan = state.scoreBiggerThan,
            sortCriteria = state.sortCriteria,
            paymentTypes = options?.selectedFilterPaymentMethods?.mapNotNull { it.paymentType },
            deliveryProviders = options?.selectedDeliveryProviders,
        )
        navigator.replace(
            RestaurantListFragmentFactory.newInstance(
                request, state.prettyName, false, false,
                options?.selectedCuisines?.let { ArrayList(it) }, options, false
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe ViewModel events
        lifecycleScope.launch {
            // This collects in the fragment's lifecycleScope, so it runs until the fragment is
            // destroyed. ApplyFilterEvent closes the dialog and opens the filtered results on the
            // screen that opened it; error events are ignored here.
            viewModel.eventFlow.collect { event ->
                if (event is ApplyFilterEvent) openFilteredResults()
            }
        }

        // Make dialog full screen
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The transparent window background leaves the Compose content to draw everything that
            // is visible across the full-screen window.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }


}
