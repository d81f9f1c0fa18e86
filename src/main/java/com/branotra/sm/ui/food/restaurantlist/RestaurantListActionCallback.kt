/*
 * Maps an integer type to a deferred action on the restaurant list fragment and returns either
 * Unit or a newly built adapter as Any. Type 0 opens the filter dialog, type 1 builds the results
 * header adapter, and any other value opens the star discount sheet.
 */
package com.branotra.sm.ui.food.restaurantlist

import android.os.Bundle
import com.branotra.sm.ui.foodfilterrestaurants.GalneToFragment
import app.location.bridge.showStarDiscountSheet

class RestaurantListActionCallback(private val type: Int, private val fragment: RestaurantListFragment) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            // Each argument is put only when it is non-null, and the list fragment is set as the
            // target so the dialog can report back to it.
            0 -> {
                fragment.apply {
                    val selectedFilterOptions = selectedFilterOptions
                    val filterPrettyName = searchFilterPrettyName
                    GalneToFragment().apply {
                        arguments = Bundle().apply {
                            selectedFilterOptions?.let {
                                putParcelable("ARG_SELECTED_FILTER_OPTIONS", it)
                            }
                            filterPrettyName?.let {
                                putString("ARG_SEARCH_FILTER_PRETTY_NAME", it)
                            }
                        }
                        setTargetFragment(fragment, 0)
                        show(fragment.parentFragmentManager, "GalneToFragment")
                    }
                }
                // Unit is returned so that every branch yields an Any.
                Unit
            }

            // The header gets the stored shrank preference. Its callback is
            // RestaurantListResultCallback with type 1, whose handler saves a toggled preference
            // and rebuilds the results adapter.
            1 -> {
                fragment.run {
                    RestaurantListHeaderAdapter(
                        requireContext(),
                        sharedPrefHandler.isUserPreferShrank(),
                        RestaurantListResultCallback(type, fragment)
                    )
                }
            }

            else -> {
                fragment.showStarDiscountSheet("Restaurant List", true, null)
                Unit
            }
        }

    }
}
