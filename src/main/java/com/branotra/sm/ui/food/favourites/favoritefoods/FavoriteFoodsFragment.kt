/*
 * Shows the user's favourite restaurants in a list and keeps that list in step with
 * FavoriteFoodsViewModel. onViewCreated wires the back and pull-to-refresh controls, then observes
 * the view model. The first store list builds a new adapter, later favourite updates swap its data
 * in place, and an error flag switches to the empty view. A parent-scoped FoodAddToCartViewModel
 * drives cart-conflict dialogs, toasts and add-to-cart analytics. Favourites are refetched on
 * refresh, on BusUnit events while resumed, on hideKeyboard and once at the end of onViewCreated.
 */
package com.branotra.sm.ui.food.favourites.favoritefoods

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.R
import app.address.AddressSelectionManager
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.BusUnit
import com.branotra.sm.data.food.search.FoodSearchAnalyticsModel
import com.branotra.sm.manager.RestaurantEventLauncher
import com.branotra.sm.ui.base.BaseBindingFragment
import com.branotra.sm.ui.food.FoodAddToCartViewModel
import com.branotra.sm.ui.food.fooddetail.FoodDetailFragment
import com.branotra.sm.ui.food.loginorregister.LoginOrRegisterDialogFragment
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment
import com.branotra.sm.util.ext.addLayoutAndScrollListeners
import com.branotra.sm.util.ext.showAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import bindings.FragmentFavoriteFoodsBinding
import app.food.favorites.FavoriteRestaurantAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.navigation.UniqueIdGenerator

@AndroidEntryPoint
class FavoriteFoodsFragment :
    Hilt_FavoriteFoodsFragment<FragmentFavoriteFoodsBinding>(R.layout.fragment_favorite_foods) {
    /**
     * Fragment-scoped view model that owns the favourites, error, navigation-args and
     * nearbyRestaurants state read below.
     */
    val viewModel: FavoriteFoodsViewModel by viewModels()

    @Inject
    lateinit var referrerIdManager: UniqueIdGenerator

    @Inject
    lateinit var favoriteRestaurantManager: RestaurantEventLauncher

    @Inject
    lateinit var cartManager: AddressSelectionManager
    /**
     * Assigned only in the storeInfos observer; the favoriteFoods observer reads it, so that
     * observer assumes a store list has already arrived.
     */
    lateinit var favoriteRestaurantsAdapter: FavoriteRestaurantAdapter
    /**
     * The owner is the parent fragment, so this instance is shared with the parent and with any
     * other child that scopes it the same way.
     */
    val foodViewModel by viewModels<FoodAddToCartViewModel>(ownerProducer = { requireParentFragment() })
    val selectedFoodIds = mutableSetOf<Long>()

    override fun inflateBinding(view: View): FragmentFavoriteFoodsBinding =
        FragmentFavoriteFoodsBinding.bind(view)

    override fun hideKeyboard() {
        super.hideKeyboard()
        // Besides the base behaviour, hiding the keyboard also triggers a favourites reload.
        viewModel.fetchFavorites()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            buttonFoodFavouritesGoBack.setOnClickListener {
                navigateBack()
            }
            swipeRefreshLayout.apply {
                setOnRefreshListener {
                    viewModel.fetchFavorites()
                    // The spinner is cleared as soon as the request starts, not when the new data
                    // arrives.
                    isRefreshing = false
                }
            }
        }

        // Listen to bus events while the fragment is resumed
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collector when the fragment leaves RESUMED and
            // restarts it on resume, so bus events emitted while paused cause no reload.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // Other event types are dropped, and each BusUnit refetches the whole
                    // favourites list.
                    AppEventBus.events.filterIsInstance<BusUnit>().collect {
                        viewModel.fetchFavorites()
                    }
                }
            }
        }

        // Each emission builds a fresh adapter, so the listeners always close over the current
        // list. The title shows the store count, so three stores fill my_favorite_foods with 3.
        // The results views are made visible again, undoing an earlier error state.
        observe(viewModel.storeInfosLiveDataView) { response ->
            binding.textViewFoodFavouritesTitle.text =
                getString(R.string.my_favorite_foods, response.storeInfos.size)
            binding.linearLayoutFoodFavouritesResultEmptyView.visibility = View.GONE
            binding.linearLayoutFoodFavouritesResults.visibility = View.VISIBLE
            binding.textViewFoodFavouritesTitle.visibility = View.VISIBLE

            favoriteRestaurantsAdapter = FavoriteRestaurantAdapter(
                storeInfos = response.storeInfos,
                manager = favoriteRestaurantManager,
                favoriteListener = { restaurants: com.branotra.sm.data.model.response.food.NearbyRestaurants ->
                    val userCacheHelper = viewModel.userCacheHelper
                    if (userCacheHelper.isLoggedIn().not() && userCacheHelper.isAnonymous().not()) {
                        LoginOrRegisterDialogFragment().apply {
                            // The target fragment with request code 0 lets the dialog deliver its
                            // result back to this fragment.
                            setTargetFragment(
                                this@FavoriteFoodsFragment,
                                0
                            )
                            show(
                                this@FavoriteFoodsFragment.parentFragmentManager,
                                "LoginOrRegisterDialogFragment"
                            )
                        }
                    } else {
                        // The referrer event id is recorded before the detail screen opens;
                        // missing metadata or a missing id passes null.
                        referrerIdManager.pushId(restaurants.eventMetadata?.referrerEventId?.toLong())
                        val fragment = RestaurantDetailFragment.newInstance(
                            restaurants.id,
                            restaurants.storeGroupId
                        )
                        fragmentBackStackManager.push(fragment, false)
                    }
                },
                restaurantListener = FavoriteFoodsFragmentHolder(this)
            )
            // Any event raised by the adapter leads to a full favourites refetch.
            favoriteRestaurantsAdapter.eventCollector = { viewModel.fetchFavorites() }
            binding.recyclerViewFoodFavourites.apply {
                adapter = favoriteRestaurantsAdapter
                // Only the first item decoration is removed, and only if one exists, each time a
                // new adapter is attached.
                if (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }
                addLayoutAndScrollListeners {
                    // An empty list is not scrolled, because there is no position 0.
                    if (response.storeInfos.isNotEmpty()) {
                        scrollToPosition(0)
                    }
                }
            }
        }
        observe(viewModel.favoriteFoodsLiveDataView) { response ->
            favoriteRestaurantsAdapter.storeInfos = ArrayList(response.storeInfos)
            favoriteRestaurantsAdapter.notifyDataSetChanged()
        }
        observe(viewModel.errorLiveDataView) { error ->
            if (error) {
                binding.linearLayoutFoodFavouritesResultEmptyView.visibility = View.VISIBLE
                binding.linearLayoutFoodFavouritesResults.visibility = View.GONE
                binding.textViewFoodFavouritesTitle.visibility = View.GONE
            }
        }

        // Each emission carries the parcelable arguments for a food detail screen, passed under
        // the key the detail fragment reads.
        observe(viewModel.favoritesLoadingLiveData) { args ->
            val fragment = FoodDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("FOOD_DETAIL_FRAGMENT_ARGS", args)
                }
            }
            fragmentBackStackManager.push(fragment, true)
        }

        observe(foodViewModel.events) {
            // Analytics take only the first cuisine; if nearbyRestaurants is null, every field is
            // null.
            val analyticsModel = FoodSearchAnalyticsModel(
                categoryLabel = viewModel.nearbyRestaurants?.cuisines?.firstOrNull()?.label,
                categoryId = viewModel.nearbyRestaurants?.cuisines?.firstOrNull()?.id,
                storeTitle = viewModel.nearbyRestaurants?.title,
                storeId = viewModel.nearbyRestaurants?.id
            )
            foodViewModel.trackAddToCart(analyticsModel)
        }

        // On a conflict the dialog's positive button calls addToCart(true), and cancelling adds
        // nothing; without a conflict the default addToCart() runs at once.
        observe(foodViewModel.cartConflict) { isConflicting ->

            if (isConflicting) {
                requireActivity().showAlertDialog(
                    message = this@FavoriteFoodsFragment.getString(R.string.food_menu_popup_message_cart_different_menu),
                    title = this@FavoriteFoodsFragment.getString(R.string.food_menu_popup_title_cart_different_menu),
                    positiveText = this@FavoriteFoodsFragment.getString(R.string.button_allowed),
                    negativeText = this@FavoriteFoodsFragment.getString(R.string.btn_cancel),
                    positiveAction = {
                        foodViewModel.addToCart(true)
                    }
                )?.show()
            } else {
                foodViewModel.addToCart()
            }
        }

        observe(foodViewModel.cartMessage) {
            // Empty cart messages are ignored, so no blank toast appears.
            if (it.isNotEmpty()) {
                showToast(it)
            }
        }

        // The first load starts only after every observer above has been registered.
        viewModel.fetchFavorites()

    }
}
