package com.branotra.sm.ui.foodsearch

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.databinding.DataBindingUtil
import com.branotra.sm.data.model.response.SearchAreaPromotesResponse
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.manager.RestaurantEventLauncher
import com.branotra.sm.util.ext.getParcelableCompat
import app.navigation.UniqueIdGenerator
import app.resources.LayoutIds
import databinding.FragmentSearchRestaurantBinding
import kotlinx.parcelize.Parcelize

/**
 * The restaurant search screen. Only its Hilt_ base was in the tree; written from what the base injects, what
 * [SearchRestaurantViewModel] reads ([Args]) and how the food home opens it (arguments under
 * "SearchRestaurantFragmentArgs").
 */
class SearchRestaurantFragment :
    Hilt_SearchRestaurantFragment<FragmentSearchRestaurantBinding>(LayoutIds.fragment_search_restaurant) {

    lateinit var favoriteRestaurantManager: RestaurantEventLauncher

    lateinit var analyticsTracker: UniqueIdGenerator

    lateinit var deepLinkNavigator: DeepLinkHandler

    val viewModel: SearchRestaurantViewModel by viewModels()

    override fun inflateBinding(view: View): ViewBinding {
        return requireNotNull(DataBindingUtil.bind<FragmentSearchRestaurantBinding>(view))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen cannot work without its Args; it fails at once rather than running with defaults.
        viewModel.args = requireNotNull(
            arguments?.getParcelableCompat(ARGS_KEY, Args::class.java)
        ) { "Args cannot be null. Fragment requires it." }
    }

    /** Reloads the recent searches shown while no query is typed. */
    fun reloadSearch() {
        viewModel.loadProductSearches()
    }

    /**
     * items: the food home's hero items, promotes: the search-area hints, selectedIndex: the hint shown when the
     * search bar was tapped (ArgsCreator reads them in this order).
     */
    @Parcelize
    data class Args(
        val items: List<Parcelable>,
        val promotes: List<SearchAreaPromotesResponse>,
        val selectedIndex: Int,
    ) : Parcelable

    companion object {
        const val ARGS_KEY = "SearchRestaurantFragmentArgs"
    }
}
