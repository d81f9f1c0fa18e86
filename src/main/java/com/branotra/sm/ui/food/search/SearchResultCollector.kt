/*
 * Routes values from several flows into view and adapter updates on the search result fragment,
 * with the branch fixed by a kind code given at construction. Favourite changes patch the matching
 * row in the result adapter and in the recommendation adapter. Search states switch between the
 * loading, empty and paged-list views. Survey events show a thanks sheet, and every other value
 * applies a quick filter. Each value is cast to the type its kind expects, so feeding a flow to
 * the wrong kind throws ClassCastException. Emission touches views, so it has to run on the main
 * thread.
 */
package com.branotra.sm.ui.food.search

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.bus.FavouriteRestaurantUpdatedEvent
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.model.response.foodsearch.search.StoreInfo
import com.branotra.sm.ui.checkout.payment.wallet.CallbackDispatcher
import com.branotra.sm.ui.new_survey.NewSurveyThanksBottomSheetDialogFragment
import com.branotra.sm.util.ext.RecyclerViewUtils
import kotlinx.coroutines.flow.FlowCollector
import app.resources.DrawableIds
import app.resources.StringResources
import app.dynamicpage.ui.RestaurantAdapter

/**
 * collectorKind is read on every emit; any value other than 0, 1 or 2 takes the quick filter
 * branch.
 */
class SearchResultCollector(
    private val fragment: FoodSearchResultFragment,
    private val collectorKind: Int,
) : FlowCollector<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        // 0: favourite change from the event bus, 1: search UI state,
        // 2: survey submitted, otherwise: quick filter selection
        when (collectorKind) {
            0 -> {
                val favouriteRestaurantUpdatedEvent = value as FavouriteRestaurantUpdatedEvent
                val foodSearchResultAdapter = fragment.foodSearchResultAdapter
                // Skips rows that are not StoreInfo or whose store is null; -1 means the store is
                // not among the current results, and the result list is then left untouched.
                val listIndex = foodSearchResultAdapter.items
                    .indexOfFirst { it is StoreInfo && it.store?.id == favouriteRestaurantUpdatedEvent.storeId }

                if (listIndex != -1) {
                    val info = foodSearchResultAdapter.items[listIndex] as StoreInfo
                    // Mutates the stored item in place, so the adapter must be told which row
                    // changed before it redraws it.
                    info.store?.isFavorite = favouriteRestaurantUpdatedEvent.isFavorite
                    foodSearchResultAdapter.notifyItemChanged(listIndex)
                }

                // Holds the recommendation adapter built in the empty-results branch; when it is
                // null the favourite update is skipped.
                val surveyManager: RestaurantAdapter? = fragment.surveyManager
                surveyManager?.updateFavorite(
                    favouriteRestaurantUpdatedEvent.storeId,
                    favouriteRestaurantUpdatedEvent.isFavorite,
                )
            }

            1 -> {
                // A non-FoodSearchBaseComponent value throws ClassCastException, and a subclass
                // other than the three handled reaches the else branch and throws. LoadingState
                // only shows the spinner and leaves the other containers as they are.
                when (val foodSearchBaseComponent = value as FoodSearchBaseComponent) {
                    is LoadingState -> fragment.binding.progress.visibility = View.VISIBLE

                    is EmptyResults -> {
                        // Hides the spinner and the paged results before choosing which empty
                        // layout to show.
                        fragment.binding.progress.visibility = View.GONE
                        fragment.binding.resultsContainer.visibility = View.GONE

                        // Any selected chip means filters produced the empty result, which gets a
                        // filter-specific screen instead of recommendations.
                        val hasFilter = fragment.searchViewModel.filters.chips.value.any { it.isSelected }

                        if (hasFilter) {
                            fragment.binding.let {
                                it.filterView.setFilterVisible(true)
                                it.emptyContainer.visibility = View.VISIBLE
                                it.listContainer.visibility = View.GONE
                            }
                            fragment.binding.filterEmptyImage.setImageDrawable(
                                ContextCompat.getDrawable(fragment.requireContext(), DrawableIds.ic_food_empty_filter),
                            )
                            // Returning here skips building the recommendation list while filters
                            // are active.
                            return
                        } else {
                            // Without filters, hides the filter bar and sets the no-match text and
                            // image, then goes on to build the recommendation list.
                            fragment.binding.filterView.setFilterVisible(false)
                            fragment.binding.emptyTitle.text =
                                fragment.getString(StringResources.restaurant_search_not_found_description_without_filter)
                            fragment.binding.searchEmptyImage.setImageDrawable(
                                ContextCompat.getDrawable(fragment.requireContext(), DrawableIds.ic_food_empty_search),
                            )
                        }

                        fragment.binding.let {
                            it.emptyContainer.visibility = View.GONE
                            it.listContainer.visibility = View.VISIBLE
                        }

                        // Only the first recommendation entry is used; an empty
                        // recommendationInfos list throws IndexOutOfBoundsException here.
                        val placeholder = foodSearchBaseComponent.recommendationInfos[0].placeholderSearchResult
                        fragment.binding.placeholderTitle.text = placeholder.title
                        // toMutableList gives the new adapter its own list rather than the
                        // response's list.
                        val items = placeholder.storeInfos.toMutableList()
                        // A new adapter replaces any earlier one on every empty result. Storing it
                        // in surveyManager lets later favourite events (kind 0) reach it.
                        fragment.surveyManager = RestaurantAdapter(
                            fragment.referrerIdManager,
                            items,
                            CallbackDispatcher(17, placeholder, fragment),
                            null,
                            displayRestaurantDetailsInBottomSheet = fragment::onDisplayRestaurantDetails,
                            isFromSearchEmptyResult = true,
                        )

                        val recyclerView: RecyclerView = fragment.binding.resultsRecycler
                        // The layout manager is replaced together with the adapter on each empty
                        // result.
                        recyclerView.layoutManager =
                            LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false)
                        recyclerView.adapter = fragment.surveyManager

                        val surveyManager: RestaurantAdapter? = fragment.surveyManager
                        // When the adapter is shrinked, a vertical divider goes through
                        // addDecorationIfEmpty; otherwise the decoration at index 0 is removed if
                        // one exists.
                        if (surveyManager != null && surveyManager.shrinked) {
                            RecyclerViewUtils.addDecorationIfEmpty(
                                recyclerView,
                                DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL),
                            )
                        } else {
                            if (recyclerView.itemDecorationCount > 0) {
                                recyclerView.removeItemDecorationAt(0)
                            }
                        }
                    }

                    is ListLoadedState -> {
                        // shouldScrollTop is passed to the completion callback, which runs only
                        // after the list updates are dispatched.
                        val maxPageCount = foodSearchBaseComponent.maxPageCount
                        val storeInfos = foodSearchBaseComponent.storeInfos
                        val scrollTop = foodSearchBaseComponent.shouldScrollTop

                        fragment.binding.paginator.setMaxPageCount(maxPageCount)
                        fragment.binding.paginator.setLoadingComplete()

                        // When maxPageCount is 1 and rows exist, they are cleared first. For
                        // example, 20 old rows give notifyItemRangeRemoved(0, 20), and the diff
                        // then compares against an empty list.
                        if (maxPageCount == 1 && fragment.foodSearchResultAdapter.items.isNotEmpty()) {
                            val adapter = fragment.foodSearchResultAdapter
                            val oldSize = adapter.items.size
                            adapter.items.clear()
                            adapter.notifyItemRangeRemoved(0, oldSize)
                        }

                        val adapter = fragment.foodSearchResultAdapter
                        val onComplete = androidx.compose.foundation.contextmenu.k(fragment, scrollTop, 5)

                        // The callback receives the adapter while its items still hold the old
                        // rows, so the diff must be calculated before they are replaced.
                        val diffCallback = SearchResultDiffCallback(adapter, storeInfos)

                        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)
                        // Items must hold the new list before dispatchUpdatesTo, so the positions
                        // reported to RecyclerView match the adapter's contents when it rebinds.
                        adapter.items.clear()
                        adapter.items.addAll(storeInfos)
                        diffResult.dispatchUpdatesTo(adapter)
                        onComplete.invoke()

                        // The count shown comes from the view model, not from storeInfos.size.
                        val resultsCount = fragment.searchViewModel.resultCount
                        fragment.binding.resultsCountText.text =
                            fragment.getString(StringResources.restaurant_list_filter_results, resultsCount)

                        // Hides both empty-state containers, including the recommendation list
                        // from the empty branch, and shows the paged results.
                        fragment.binding.emptyContainer.visibility = View.GONE
                        fragment.binding.listContainer.visibility = View.GONE
                        fragment.binding.resultsContainer.visibility = View.VISIBLE
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Kind 2 ignores the emitted value and shows the thanks sheet on the parent fragment
            // manager, tagged with its class name.
            2 -> {
                fragment.let {
                    val dialog = NewSurveyThanksBottomSheetDialogFragment()
                    dialog.show(it.parentFragmentManager, "NewSurveyThanksBottomSheetDialogFragment")
                }
            }

            else -> {
                // Expects a Pair of chip type and selected options. A non-Pair throws
                // ClassCastException at the destructuring, and the unchecked casts below throw if
                // the pair holds other types.
                val (quickFilterChipType, selectedFilterOptions) = value as Pair<*, *>
                fragment.searchViewModel.filters.let {
                    val typeKey = quickFilterChipType as QuickFilterChipType
                    val options = selectedFilterOptions as SelectedFilterOptions
                    // Passes the fragment along with the chip type and options to the filter
                    // holder.
                    it.onFilterSelected(fragment, typeKey, options)
                }
            }
        }
    }
}
