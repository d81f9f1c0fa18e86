/*
 * Builds the restaurant list screen and gives it its launch arguments in one Bundle, keyed by the
 * fragment's own ARG_ constants. Because they are fragment arguments, the FragmentManager keeps
 * them when the fragment is recreated.
 */
package restaurants

import android.os.Bundle
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.ui.food.restaurantlist.RestaurantListFragment

/** Builds a [RestaurantListFragment] with the arguments its onCreate reads. */
object RestaurantListFragmentFactory {

    /** Each argument is put only when given, so the fragment falls back to its defaults. */
    @JvmStatic
    fun newInstance(
        searchModel: FoodSearchRequest?,
        searchFilterPrettyName: String?,
        isDeeplink: Boolean,
        isCuisines: Boolean,
        cuisinesFilters: ArrayList<*>?,
        selectedFilterOptions: SelectedFilterOptions?,
        isFromAdtech: Boolean,
    ): RestaurantListFragment = RestaurantListFragment().apply {
        arguments = Bundle().apply {
            searchModel?.let { putParcelable(RestaurantListFragment.ARG_SEARCH_MODEL, it) }
            searchFilterPrettyName?.let { putString(RestaurantListFragment.ARG_SEARCH_FILTER_PRETTY_NAME, it) }
            // The three booleans are always written, so false is stored as an explicit value and a
            // read of these keys never falls back to a default.
            putBoolean(RestaurantListFragment.ARG_IS_DEEPLINK, isDeeplink)
            putBoolean(RestaurantListFragment.ARG_IS_CUISINES, isCuisines)
            // The list is stored as Serializable, so each element must also be Serializable once
            // the Bundle is parcelled.
            cuisinesFilters?.let { putSerializable(RestaurantListFragment.ARG_CUISINES_FILTERS_LIST, it) }
            selectedFilterOptions?.let { putParcelable(RestaurantListFragment.ARG_SELECTED_FILTER_OPTIONS, it) }
            putBoolean(RestaurantListFragment.ARG_IS_FROM_ADTECH, isFromAdtech)
        }
    }
}
