/*
 * Applies filter bus events to a FilterProductsFragment by writing straight into its public
 * fields. A selection event stores one group's checked values, redraws the list and republishes
 * the whole selection map tagged with the fragment's requestCode. An update event replaces the
 * groups, the selection map and the product count, builds a fresh adapter for the list and
 * refreshes the buttons.
 */
package com.branotra.sm.ui.productlist.filter

import com.branotra.sm.bus.AggregationsSelected
import com.branotra.sm.bus.AggregationsUpdated
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.FilterCategoryAggregationsApplied
import com.branotra.sm.data.model.response.product.AggregationGroup
import com.branotra.sm.ui.checkout.payment.ordernote.OrderNoteAdapter
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.FlowCollector

class AggregationEventCollector(
    private val fragment: FilterProductsFragment
) : FlowCollector<Any?> {

    override suspend fun emit(event: Any?) {
        when (event) {
            is AggregationsSelected -> {
                // A group without a request parameter key is not stored, but the list is still
                // redrawn and the unchanged map is still posted.
                event.aggregationGroup.requestParamKey?.let {
                    @Suppress("UNCHECKED_CAST")
                    fragment.checkedAggregations[it] = event.checkedAggregations as HashSet<String>
                }
                fragment.adapter?.notifyDataSetChanged()
                AppEventBus.post(
                    FilterCategoryAggregationsApplied(
                        fragment.checkedAggregations,
                        hashCode = fragment.requestCode
                    )
                )
            }
            is AggregationsUpdated -> {
                fragment.aggregationGroups = arrayListOf<AggregationGroup>().apply {
                    // filterIsInstance drops nulls and entries of other types, and category groups
                    // are skipped, so only non-category groups reach the adapter.
                    for (aggregationGroup in event.aggregationGroups.filterIsInstance<AggregationGroup>()) {
                        if (aggregationGroup.aggregationType != AggregationGroup.AggregationType.CATEGORY) {
                            add(aggregationGroup)
                        }
                    }
                }

                // A null map from the event becomes a new empty map, which hides the clear button
                // in updateButtons.
                @Suppress("UNCHECKED_CAST")
                fragment.checkedAggregations =
                    (event.checkedAggregations as ConcurrentHashMap<String, HashSet<String>>?) ?: ConcurrentHashMap()
                fragment.productCount = event.productCount

                fragment.adapter = OrderNoteAdapter(
                    fragment.aggregationGroups,
                    fragment.checkedAggregations
                ) {
                    FilterProductsFragment.showAggregations(fragment, it)
                }
                fragment.binding.rvAggregationGroups.adapter = fragment.adapter
                fragment.updateButtons()
            }
        }
    }
}
