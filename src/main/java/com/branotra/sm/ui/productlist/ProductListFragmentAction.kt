/*
 * Wraps a product-list fragment action as a Function0 so it can be passed where a no-argument
 * callback is expected. The branch is chosen by kind on every call, and both branches return Unit.
 */
package com.branotra.sm.ui.productlist

import android.view.View
import androidx.core.os.bundleOf
import app.binding2.ProductListBinding
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.map.MapFragmentType

class ProductListFragmentAction(
    private val fragment: ProductListFragment,
    private val kind: Int,
) : Function0<Any?> {
    // kind 0 opens the pickup store map, any other kind shows the progress view.
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // A search-result screen view is tracked before any navigation happens.
                AnalyticsTracker.track(fragment.analyticsWorker, ScreenViewEvent.SearchResult.screenName, fragment.companyStore)
                // Tells the parent's result listener that the map was opened from the product
                // list, before this fragment is replaced.
                fragment.parentFragmentManager.setFragmentResult("RETURN_SOURCE_KEY", bundleOf("RETURN_SOURCE" to "PRODUCT_LIST"))
                val newFragmentByMapType = fragment.mapTypeStore.newFragmentByMapType(
                    MapFragmentType.PickupStoreMap(null),
                )
                // The store may return no fragment for this map type; then nothing is navigated.
                if (newFragmentByMapType != null) {
                    fragment.fragmentBackStackManager.replaceFragment(newFragmentByMapType, true)
                }
                return Unit
            }
            else -> {
                (fragment.binding as ProductListBinding).shimmerLayoutSkeletonLoading.visibility = View.VISIBLE
                return Unit
            }
        }
    }
}
