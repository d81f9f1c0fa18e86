/*
 * Shows either nearby pick-up stores or favourite stores in one list, both from an activity-scoped
 * view model, with a location-permission banner and a warning panel for empty results. Nearby and
 * favourite LiveData both feed updateStores, which swaps the single adapter's list. selectedTab,
 * set by the hosting view, decides whether nearby results are used. Each uiState emission
 * re-checks location permission, toggles the banner and may refetch nearby cards. Returning from
 * settings or the permission dialog sets needsRefresh, so onResume refreshes location; store
 * actions open the detail fragment.
 */
package com.branotra.sm.ui.pickupstore.stores

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.branotra.sm.R
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.branotra.sm.data.user.model.UserInfo
import eg.FragmentAllStoresListBinding
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailFragment
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailNavArgs
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailOpenType
import com.branotra.sm.util.ext.getUserInfo
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StoresListFragment : Hilt_StoresListFragment<FragmentAllStoresListBinding>(R.layout.fragment_all_stores_list) {

    /**
     * Activity-scoped, so the hosting activity's other activityViewModels users share this
     * instance and its state.
     */
    val viewModel: StoreCardViewModel by activityViewModels()

    /**
     * Built on first use in onViewCreated; showFavourite is fixed by the login state at that
     * moment.
     */
    val storeAdapter = lazy {
        PickupStoreAdapter(
            showMap = false,
            onStoreClick = { storeCard -> viewModel.onClickSelectStore(storeCard) },
            showFavourite = UserInfo.isLoggedIn(viewModel.getUserInfo())
        )
    }

    private val selectedStoreIds = LinkedHashSet<Long>()

    /** Store ids already reported as seen (the pick-up page reports each store once). */
    val trackedStoreIds = HashSet<Long>()
    /**
     * Permission state at the last check. onResume compares it with the current state, so true
     * here and false now triggers refreshLocation.
     */
    private var lastLocationGranted = true
    /**
     * True until the first uiState emission has requested nearby cards. While it is true, an empty
     * nearby result keeps the warning panel hidden.
     */
    var firstLoad = true
    var needsRefresh = false


    /**
     * Tab 0 is nearby: only then are nearby results applied, the permission banner shown and
     * nearby cards refetched on each state.
     */
    var selectedTab = 0


    @Inject
    lateinit var pickPointManager: FavouritePickUpStoreManager

    @Inject
    lateinit var locationHandler: LocationTracker

    /**
     * Both launchers ignore their result and only set needsRefresh. They are registered as fields
     * so that registration happens before the fragment starts, as the Activity Result API
     * requires.
     */
    val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { needsRefresh = true }
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { needsRefresh = true }

    override fun onResume() {
        super.onResume()
        // Refreshes after an external screen returns, or when the permission changed while away,
        // and clears the flag so that the next resume does not repeat it.
        if (needsRefresh || locationHandler.canRequestLocation() != lastLocationGranted) {
            viewModel.refreshLocation()
            needsRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val storesViewModel = viewModel
        // Nearby results that arrive while another tab is selected are dropped, not stored.
        observe(storesViewModel.nearbyCardsLiveData) { stores ->
            if (selectedTab == 0) updateStores(stores, true)
        }

        observe(storesViewModel.favouriteCardsLiveData) { favorites ->
            showFavorites(favorites)
        }

        observe(storesViewModel.actions) { action ->
            when (action) {
                is FavouriteAction.OnChangeFavorite -> {
                    showNotification(
                        action.title,
                        action.text
                    )
                }

                is PickupStoreSelectAction.OnSelectStore -> {
                    showNotification(
                        action.title,
                        action.text
                    )
                }

                // A store or its info opens the store detail; the company follows the store's.
                is OnStoreInfoClick -> openStoreDetail(action.storeCard)
                is OnStoreClick -> openStoreDetail(action.storeCard)

                else -> {}
            }
        }


        // Runs for the whole view lifecycle, not only while resumed; collectLatest cancels an
        // unfinished block when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            storesViewModel.uiState.collectLatest { state ->
                when (locationHandler.canRequestLocation()) {
                    true -> {
                        lastLocationGranted = true
                        binding.constraintLayoutPermissionLocation.visibility = View.GONE
                    }

                    false -> {
                        lastLocationGranted = false
                        if (selectedTab == 0) binding.constraintLayoutPermissionLocation.visibility = View.VISIBLE
                    }
                }
                // firstLoad forces one fetch even if another tab is selected at the first
                // emission.
                if (selectedTab == 0 || firstLoad) {
                    storesViewModel.fetchNearbyStoreCards()
                    firstLoad = false
                }
            }
        }


        // A second collector of the same uiState that only runs while RESUMED and only switches
        // list and warning visibility; other states leave both unchanged.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        PickupStoreSelectionState.selectedState -> {
                            binding.recyclerViewAllStoreList.visibility = View.VISIBLE
                            binding.constraintLayoutWarning.visibility = View.GONE
                        }

                        PickupStoreLoadingState.INSTANCE -> {
                            binding.recyclerViewAllStoreList.visibility = View.GONE
                            binding.constraintLayoutWarning.visibility = View.GONE
                        }

                        else -> {}
                    }
                }
            }
        }

        // With location available, the button opens viewModel.gpsIntent; otherwise it asks for
        // fine and coarse location. Either path comes back through needsRefresh.
        binding.materialButtonGoSettings.setOnClickListener {
            if (locationHandler.canRequestLocation()) {
                startActivityLauncher.launch(viewModel.gpsIntent)
            } else {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }

        // Reading value creates the lazy adapter. Location refresh and the favourites load start
        // the first data, and lastLocationGranted is seeded last for onResume.
        binding.recyclerViewAllStoreList.adapter = storeAdapter.value
        viewModel.refreshLocation()
        val favouritesViewModel = viewModel
        // A failed favourites load goes to onFavouriteStoresFailed instead of reaching this
        // fragment.
        favouritesViewModel.launchInScopeWithDefaults(
            onError = { favouritesViewModel.onFavouriteStoresFailed() },
            block = { favouritesViewModel.loadFavouriteStores() }
        )
        lastLocationGranted = locationHandler.canRequestLocation()

    }

    override fun inflateBinding(view: View): ViewBinding = FragmentAllStoresListBinding.bind(view)

    /**
     * true means nearby results: the warning is hidden, and without location the selection is
     * reset and location requested again. false means favourites, and the empty panel shows only
     * when viewModel.storeCards is also empty.
     */
    fun updateStores(
        storeCards: List<StoreCard>,
        isLookingForNearStores: Boolean,
    ) {
        if (isLookingForNearStores) {
            binding.constraintLayoutWarning.visibility = View.GONE
            if (locationHandler.canRequestLocation()) {
                binding.recyclerViewAllStoreList.visibility = View.VISIBLE
                binding.textViewTitle.text = getString(R.string.stores_nearest_to_you)
                binding.textViewTitle.visibility = View.VISIBLE
            } else {
                viewModel.selectionState.value = PickupStoreSelectionState.unselectedState
                viewModel.refreshLocation()
            }
            // Empty nearby result: the list and title hide. With location, the warning appears
            // only after the first load; without it, the title shows again.
            if (storeCards.isEmpty()) {
                binding.textViewTitle.visibility = View.GONE
                binding.recyclerViewAllStoreList.visibility = View.GONE
                binding.textViewWarning.text =
                    getString(R.string.pick_up_store_no_store_found_near_your_location)
                if (locationHandler.canRequestLocation()) {
                    if (!firstLoad) {
                        binding.constraintLayoutWarning.visibility = View.VISIBLE
                    }
                } else {
                    binding.textViewTitle.visibility = View.VISIBLE
                }
            }
        } else if (viewModel.storeCards.isEmpty()) {
            showEmptyFavorites()
        }
        // List equality compares cards element by element, so an identical list is not
        // resubmitted.
        if (storeAdapter.value.currentList != storeCards) {
            storeAdapter.value.submitList(storeCards)
        }
    }

    private fun showEmptyFavorites() {
        binding.recyclerViewAllStoreList.visibility = View.GONE
        binding.textViewWarning.text = if (UserInfo.isLoggedIn(viewModel.getUserInfo())) {
            getString(R.string.pick_up_store_favorite_empty)
        } else {
            getString(R.string.pick_up_store_favorite_empty_anonymous_user)
        }
        binding.constraintLayoutWarning.visibility = View.VISIBLE
        binding.textViewTitle.visibility = View.GONE
    }

    /**
     * Submits the favourites first, then overrides visibility: empty favourites show the empty
     * message, a logged-in user sees the list, and an anonymous user sees the anonymous message
     * even when cards exist.
     */
    fun showFavorites(favorites: List<StoreCard>) {
        binding.constraintLayoutPermissionLocation.visibility = View.GONE
        binding.textViewTitle.visibility = View.GONE
        updateStores(favorites, false)

        if (favorites.isEmpty()) {
            showEmptyFavorites()
        } else if (UserInfo.isLoggedIn(viewModel.getUserInfo())) {
            binding.recyclerViewAllStoreList.visibility = View.VISIBLE
            binding.constraintLayoutWarning.visibility = View.GONE
        } else {
            binding.recyclerViewAllStoreList.visibility = View.GONE
            binding.textViewWarning.text = getString(R.string.pick_up_store_favorite_empty_anonymous_user)
            binding.constraintLayoutWarning.visibility = View.VISIBLE
        }
    }

    /** Shows a notice of the list's actions (favourite changed, store selected). */
    fun showNotification(title: String?, text: String?) {
        // Null parts are dropped and the rest joined by a newline; a title alone gives just the
        // title, and two nulls show no toast.
        val message = listOfNotNull(title, text).joinToString("\n")
        if (message.isNotEmpty()) showToast(message)
    }

    /** Opens the detail of [card] (FROM_LAUNCHER); a card without a pick point opens nothing. */
    private fun openStoreDetail(card: StoreCard) {
        // The card travels as StoreDetailNavArgs under "ARG_STORE_CARD", with the store's own
        // companyId.
        val pickPointId = card.pickPointId ?: return
        val detail = StoreDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ARG_STORE_CARD", StoreDetailNavArgs(pickPointId, StoreDetailOpenType.FROM_LAUNCHER, card.companyId))
            }
        }
        fragmentBackStackManager.addFragment(detail, true)
    }
}
