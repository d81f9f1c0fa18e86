/*
 * Shows favourite restaurants and favourite foods as two tabs above a star discount widget.
 * onCreate reads whether the screen was opened from the header, and onViewCreated logs the screen
 * view, styles the tabs, attaches the pager adapter and tab mediator, and wires the widget. The
 * widget's state comes from the view model's LiveData, and a widget click navigates to the star
 * discount screen. The page list behind the adapter is built once per fragment instance, with
 * restaurants first and foods second, matching the tab titles.
 */
package com.branotra.sm.ui.food.favourites

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.binding2.FavouritesPagerBinding
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.ui.campaigns.CampaignsPagerAdapter
import com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsFragment
import com.branotra.sm.ui.food.favourites.favoriterestaurant.FavoriteRestaurantsFragment
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget
import com.branotra.sm.util.ext.orFalse
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import errors.ErrorReporter
import io.reactivex.Completable

@AndroidEntryPoint
class FoodFavouritesPagerFragment : Hilt_FoodFavouritesPagerFragment<FavouritesPagerBinding>(LayoutIds.fragment_food_favourites_pager) {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: CampaignsPagerAdapter

    init {
        showBottomNavigation = false
        showSearchBar = false
    }

    /**
     * The view model is created on first access in onViewCreated and is scoped to this fragment,
     * so it survives configuration changes.
     */
    private val viewModelLazy: Lazy<FoodFavouritesViewModel> =
        viewModels()

    /**
     * Both page fragments are created with this fragment, so a recreated view reuses the same
     * instances.
     */
    private val favoriteRestaurantsFragment = FavoriteRestaurantsFragment()
    private val favoriteFoodsFragment = FavoriteFoodsFragment()

    private val pagerFragments = lazy {
        listOf(favoriteRestaurantsFragment, favoriteFoodsFragment)
    }

    /** The pager's pages as (position, fragment); CampaignsPagerAdapter shows the second of each. */
    val pages: List<Pair<Int, androidx.fragment.app.Fragment>>
        get() = pagerFragments.value.mapIndexed { index, fragment -> index to fragment }

    /**
     * Reading this before onCreate assigns it throws IllegalStateException.
     */
    private var fromHeader: Boolean by Delegates.notNull()

    // Binds the layout's views, reporting the first required one that is missing.
    override fun inflateBinding(view: View): ViewBinding? {
        // Each lookup records its id first so the report below names the missing view; the root
        // itself is cast to ConstraintLayout.
        var id = ViewIds.dividerView
        val dividerView = ViewBindings.findChildViewById<View>(view, id)
        if (dividerView != null) {
            id = ViewIds.dividerViewTop
            val dividerViewTop = ViewBindings.findChildViewById<View>(view, id)
            if (dividerViewTop != null) {
                id = ViewIds.starDiscountWidgetFavourite
                val starDiscountWidget = ViewBindings.findChildViewById<StarDiscountWidget>(view, id)
                if (starDiscountWidget != null) {
                    id = ViewIds.tabLayoutFoodFavouritesFragment
                    val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id)
                    if (tabLayout != null) {
                        id = ViewIds.viewPagerFoodFavourites
                        val pager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                        if (pager != null) {
                            return FavouritesPagerBinding(
                                dividerView,
                                dividerViewTop,
                                view as ConstraintLayout,
                                pager,
                                tabLayout,
                                starDiscountWidget
                            )
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key falls back to false through the getBoolean default.
        fromHeader = arguments?.getBoolean("ARG_FROM_HEADER", false).orFalse()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsWorker.trackScreenView(ScreenViewEvent.InboxAll)
        // The tracker and flag are copied into locals so the Completable captures plain values;
        // fromAction runs the call only when the Completable is subscribed.
        val tracker = analyticsWorker
        val isFromHeader = fromHeader
        tracker.enqueue(Completable.fromAction { tracker.trackFavouritesOpened(isFromHeader) })
        updateToolbar(null)
        setToolbarTitle(StringResources.label_bottom_nav_favorites)

        // Swiping is turned off, so pages change only when a tab is selected.
        binding.pager.isUserInputEnabled = false

        binding.tabLayout.run {
            val tabUnselectedTextColor = ContextCompat.getColor(requireContext(), ColorResources.basic_color_800)

            val selectedTabColor = ContextCompat.getColor(requireContext(), ColorResources.brand_color_yemek_700)

            val selectedTabBackgroundColor = ContextCompat.getColor(requireContext(), ColorResources.basic_color_white)

            val selectedTabIndicatorColor = ContextCompat.getColor(requireContext(), ColorResources.brand_color_yemek_700)

            setBackgroundColor(selectedTabBackgroundColor)
            setSelectedTabIndicatorColor(selectedTabIndicatorColor)
            // The first color is used for unselected tab text and the second for the selected tab.
            setTabTextColors(tabUnselectedTextColor, selectedTabColor)

        }

        pagerAdapter = CampaignsPagerAdapter(this, this)
        binding.pager.adapter = pagerAdapter
        // The mediator creates one tab per adapter item; position 0 is titled restaurant, 1 meal,
        // and any other position falls back to the restaurant label.
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            val tabResId = when (position) {
                0 -> StringResources.label_restaurant
                1 -> StringResources.meal
                else -> StringResources.label_restaurant
            }
            tab.text = getString(tabResId)
        }
        // attach must come after the adapter is set, since TabLayoutMediator throws
        // IllegalStateException when the pager has no adapter.
        tabLayoutMediator.attach()

        binding.starDiscountWidget.setOnClickCallback {
            findNavController().navigate(
                FoodFavouritesPagerFragmentDirections.actionFoodFavouritesPagerFragmentToStarDiscountFragment()
            )
        }
        // Null states are skipped, and each non-null state replaces what the widget shows.
        observe(viewModelLazy.value.starDiscountLiveData) { detailedState ->

            detailedState?.let {
                binding.starDiscountWidget.updateState(it)
            }
        }
    }

    companion object
}
