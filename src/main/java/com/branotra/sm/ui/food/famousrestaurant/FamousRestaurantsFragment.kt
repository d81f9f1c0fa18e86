/*
 * Shows a list of restaurants taken from a search response passed in the fragment arguments.
 * onCreate reads that response, and onViewCreated turns it into a bold count line and a vertical
 * list. The count and the list use the same filtered stores, so the number matches the rows shown.
 * A tap on any part of a row opens that restaurant's detail page through the back stack manager.
 */
package com.branotra.sm.ui.food.famousrestaurant

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.FamousRestaurantsBinding
import app.dynamicpage.ui.FamousRestaurantsAdapter
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResponse
import com.branotra.sm.data.model.response.foodsearch.search.StoreInfo
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment
import com.branotra.sm.data.user.UserCacheHelper
import com.branotra.sm.util.ext.setBoldSpan
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import javax.inject.Inject

@AndroidEntryPoint
class FamousRestaurantsFragment : Hilt_FamousRestaurantsFragment<FamousRestaurantsBinding>(LayoutIds.fragment_famous_restaurants) {

    /**
     * Set in the constructor so the flags are already in place before any lifecycle callback runs.
     */
    init {
        showBottomNavigation = false
        showSearchBar = false
    }

    /**
     * Assigned only when the response has a store list; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var famousRestaurantsAdapter: FamousRestaurantsAdapter
    private var searchResponse: FoodSearchResponse? = null

    @Inject
    lateinit var userCacheHelper: UserCacheHelper

    // Binds the layout's views, reporting the first required one that is missing.
    override fun inflateBinding(view: View): ViewBinding? {
        // The id is updated before each lookup so the error report below names the first view that
        // was not found; the image and description views are only checked for presence, not passed
        // to the binding.
        var id = ViewIds.appCompatImageView
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
            id = ViewIds.materialTextViewFamousRestaurantCountText
            val countText = ViewBindings.findChildViewById<MaterialTextView>(view, id)
            if (countText != null) {
                id = ViewIds.recyclerViewFamousRestaurants
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerView != null) {
                    id = ViewIds.textViewFamousRestaurantDescription
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                        // The root is cast to NestedScrollView, so a layout with a different root
                        // type throws here instead of reporting.
                        return FamousRestaurantsBinding(view as NestedScrollView, countText, recyclerView)
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no parcelable under that key, searchResponse stays null and the
        // screen shows only the toolbar title.
        arguments?.let { bundle ->
            searchResponse =
                bundle.getParcelable("ARG_SEARCH_RESPONSE_MODEL")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(
            StringResources.famous_restaurant_title,
        )
        updateToolbar(null)
        // Stores whose product list is null or empty are dropped; for example 5 stores of which 2
        // have no products leave 3 rows and a count of "3".
        searchResponse?.let {
            val filteredStoreInfo = it.storeInfos?.filter { storeInfo ->
                storeInfo.storeProducts?.isNotEmpty() == true
            }
            // Null when the response has no store list; orEmpty then puts an empty string into the
            // description.
            val size = filteredStoreInfo?.size?.toString()
            val descriptionText =
                getString(StringResources.famous_restaurants_description_text, size.orEmpty())

            val spannableString = SpannableStringBuilder(descriptionText)
            // The bold span starts right after the span text's length and covers the quoted count,
            // so the description must begin with that text; for example a prefix of length 10 and
            // a count of "12" bolds characters 10 to 14.
            val startSpan = getString(StringResources.famous_restaurants_description_span_text).length
            spannableString.setBoldSpan(startSpan, startSpan + "\"${size.orEmpty()}\"".length)
            binding.countText.text = spannableString

            // Without a store list neither the adapter nor the layout manager is set, and the list
            // stays empty.
            if (filteredStoreInfo != null) {
                famousRestaurantsAdapter = FamousRestaurantsAdapter(
                    ArrayList(filteredStoreInfo),
                    ::onStoreFoodItemClick,
                    ::onStoreInfoClick,
                )
                binding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    adapter = famousRestaurantsAdapter
                }
            }
        }
    }

    /** GUESS: the food area of a row opens that restaurant too (see onStoreFoodItemClick). */
    private fun onStoreInfoClick(storeInfo: StoreInfo) = onStoreFoodItemClick(storeInfo)

    /** GUESS: the restaurant area of a row opens its restaurant page; a row without a store does nothing. */
    private fun onStoreFoodItemClick(storeInfo: StoreInfo) {
        val store = storeInfo.store ?: return
        fragmentBackStackManager.addFragment(RestaurantDetailFragment.newInstance(store.id, store.storeGroupId), true)
    }
}
