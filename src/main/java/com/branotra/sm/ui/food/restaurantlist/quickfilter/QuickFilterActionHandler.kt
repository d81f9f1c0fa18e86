/*
 * Handles one quick filter toggle on the restaurant list, chosen by kind at construction, and
 * applies a Boolean switch value to the search. Each branch builds a new request from
 * viewModel.searchRequest, writes the matching field into viewModel.filterOptions, passes the
 * request to onToggle and then logs the updated options. Because the log runs last, it reads
 * filterOptions after the update and so includes the change just made.
 */
package com.branotra.sm.ui.food.restaurantlist.quickfilter

import android.content.Context
import com.branotra.sm.analytics.AnalyticsEventTask2
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.util.ext.insertAt
import io.reactivex.Completable
import kotlinx.coroutines.flow.update

/**
 * Reacts to the quick filter toggles: builds the new search request, updates the selected
 * filter options, hands the request on and reports the new options.
 */
class QuickFilterActionHandler(
    private val viewModel: QuickFilterViewModel2,
    private val context: Context,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * kind picks the toggle: 0 is discounted restaurants (stored as promotionRestaurant), 1 is open now (stored as
     * onlyOpen), 2 is the MIGROS provider, and anything else is the RESTAURANT provider. The
     * argument must be a non-null Boolean or the cast throws.
     */
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val enabled = it as Boolean
                // The copy starts at page 1 so the new filter's results are fetched from the
                // start. viewModel.searchRequest itself is not reassigned here, so onToggle
                // receives the only copy that carries the change.
                val request = viewModel.searchRequest.copy(pageNumber = 1, hasDiscount = enabled)
                // update on the MutableStateFlow re-runs the lambda until its compare-and-set
                // succeeds, so a concurrent change to other fields is not lost.
                viewModel.filterOptions.update {
                    it.copy(promotionRestaurant = enabled)
                }
                viewModel.onToggle(request)
                logFilterOptions(viewModel.filterOptions.value)
            }

            1 -> {
                val enabled = it as Boolean
                val request = viewModel.searchRequest.copy(pageNumber = 1, onlyOpen = enabled)
                viewModel.filterOptions.update {
                    it.copy(onlyOpen = enabled)
                }
                viewModel.onToggle(request)
                logFilterOptions(viewModel.filterOptions.value)
            }

            2 -> {
                val enabled = it as Boolean
                // If the switch is on and the current list is null or empty, the result is just
                // [MIGROS]. If it is off, minus drops the first MIGROS, for example [MIGROS,
                // RESTAURANT] becomes [RESTAURANT]. A null list stays null.
                val providers = if (enabled) {
                    if (viewModel.searchRequest.deliveryProviders.isNullOrEmpty()) {
                        listOf(DeliveryProviderType.MIGROS)
                    } else {
                        viewModel.searchRequest.deliveryProviders?.insertAt(
                            DeliveryProviderType.MIGROS, null
                        )
                    }
                } else {
                    viewModel.searchRequest.deliveryProviders?.minus(DeliveryProviderType.MIGROS)
                }
                val request = viewModel.searchRequest.copy(
                    pageNumber = 1,
                    deliveryProviders = providers
                )
                viewModel.filterOptions.update {
                    // A new ArrayList is built from providers, so the stored options do not share
                    // the request's list object; null providers leave the selection null.
                    it.copy(
                        selectedDeliveryProviders = providers?.let { list -> ArrayList(list) }
                    )
                }
                viewModel.onToggle(request)
                logFilterOptions(viewModel.filterOptions.value)
            }

            else -> {
                val enabled = it as Boolean
                // Mirrors the MIGROS branch with RESTAURANT, for example turning off [MIGROS,
                // RESTAURANT] leaves [MIGROS].
                val providers = if (enabled) {
                    if (viewModel.searchRequest.deliveryProviders.isNullOrEmpty()) {
                        listOf(DeliveryProviderType.RESTAURANT)
                    } else {
                        viewModel.searchRequest.deliveryProviders?.insertAt(
                            DeliveryProviderType.RESTAURANT, null
                        )
                    }
                } else {
                    viewModel.searchRequest.deliveryProviders?.minus(DeliveryProviderType.RESTAURANT)
                }
                val request = viewModel.searchRequest.copy(
                    pageNumber = 1,
                    deliveryProviders = providers
                )
                viewModel.filterOptions.update {
                    it.copy(
                        selectedDeliveryProviders = providers?.let { list -> ArrayList(list) }
                    )
                }
                viewModel.onToggle(request)
                logFilterOptions(viewModel.filterOptions.value)
            }
        }
    }

    /** The analytics event of applied sorting and filters (AnalyticsEventTask2's kind 5). */
    private fun logFilterOptions(options: SelectedFilterOptions) {
        // The cast throws ClassCastException if viewModel.analytics is any other implementation.
        val tracker = viewModel.analytics as AnalyticsTracker
        // Completable.fromAction runs the event task only when the Completable is subscribed, so
        // the work happens wherever submit subscribes it.
        tracker.submit(Completable.fromAction(AnalyticsEventTask2(tracker, options, context, 5)))
    }
}
