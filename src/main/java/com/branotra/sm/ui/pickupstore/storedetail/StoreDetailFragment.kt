/*
 * Shows one pick-up store's details. onCreate reads StoreDetailNavArgs from the arguments, copies
 * them onto PickUpStoreDetailViewModel and starts loading the store. onViewCreated then sets up
 * the toolbar, buttons, theme, status bar and favourite icon from those view model fields, so that
 * copy must come first. View model streams drive the view after that: loading hides the details,
 * the UI model fills the texts, company changes re-apply the theme, and cart updates enable the
 * pick-up button.
 */
package com.branotra.sm.ui.pickupstore.storedetail

import analytics.StoreDetailAnalyticsTracker
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.ui.home.activity.HomeViewModel2
import com.branotra.sm.util.StateEmitter
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.ui.checkout.CheckoutActivity
import app.ui.misc.sendScreenView
import com.branotra.sm.util.ext.isUserLoggedIn
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.setStatusBarColorRes
import com.branotra.sm.util.ext.tintImage
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentStoreDetailBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.ClickAndCollectStoreDetail
import navigation.CheckoutFragmentBackStackManager

@AndroidEntryPoint
class StoreDetailFragment :
    Hilt_StoreDetailFragment<FragmentStoreDetailBinding>(R.layout.fragment_store_detail) {

    val viewModel: PickUpStoreDetailViewModel by viewModels()
    val activityViewModel: HomeViewModel2 by activityViewModels()

    @Inject
    lateinit var mapTypeStore: MapTypeStore

    @Inject
    lateinit var analyticsTracker: StoreDetailAnalyticsTracker

    @Inject
    lateinit var favouritePickUpStoreManager: FavouritePickUpStoreManager

    @Inject
    lateinit var openTypeSource: CheckoutFragmentBackStackManager

    @Inject
    lateinit var homeNavigator: StateEmitter

    override fun inflateBinding(rootView: View): FragmentStoreDetailBinding {
        return FragmentStoreDetailBinding.bind(rootView)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, nothing is copied or loaded, and openType, pickPointId and the
        // company id stay null on the view model.
        arguments?.let { args ->
            // Typed getParcelable variant depends on the API level
            val sdkInt = Build.VERSION.SDK_INT
            // The key holds the whole StoreDetailNavArgs, not a store card. Below API 33 the
            // untyped call with a safe cast is used, so a value of another type yields null
            // instead of throwing.
            val openType: StoreDetailNavArgs? = when {
                sdkInt == 33 -> BundleCompat.getParcelable(args, "ARG_STORE_CARD", StoreDetailNavArgs::class.java)
                sdkInt > 33 -> args.getParcelable("ARG_STORE_CARD", StoreDetailNavArgs::class.java)
                else -> args.getParcelable<Parcelable>("ARG_STORE_CARD") as? StoreDetailNavArgs
            }

            // These are set before the view exists because setupTheme, setupStatusBar and
            // setupFavouriteButton read them in onViewCreated.
            viewModel.apply {
                this.openType = openType?.openType
                pickPointId = openType?.pickPointId
                storeDetailCompanyId = openType?.companyId
                // Takes the activity's visible items once, at creation; later changes are not
                // copied.
                origin = activityViewModel.visibleItems.value
            }

            // The load runs only when a pick point id was passed, and failures go to errorOccurred
            // instead of propagating.
            openType?.pickPointId?.let { pickPointId ->
                viewModel.launchInScopeWithDefaults(
                    onError = { viewModel.errorOccurred(it) }
                ) { viewModel.loadPickUpStoreDetail(pickPointId) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupListeners()
        setupTheme()
        setupStatusBar()
        // setupFavouriteButton draws the first icon before observeLiveData starts collecting the
        // favourite changes that redraw it.
        setupFavouriteButton()
        observeLiveData()

        viewModel.sendScreenView(ClickAndCollectStoreDetail.INSTANCE)
    }

    private fun setupToolbar() {
        binding.imageViewToolbarNavigateBack.setOnClickListener {
            // Inside the checkout activity, back is handed to the checkout back stack manager;
            // anywhere else, the fragment's own back stack is popped.
            if (activity !is CheckoutActivity) {
                fragmentBackStackManager.popBackStack(false)
            } else {
                openTypeSource.handleBackPress()
            }
        }
    }

    private fun setupListeners() {
        binding.imageViewToolbarFavorite.setOnClickListener {
            // Runs in lifecycleScope, so the call is cancelled when the fragment is destroyed.
            lifecycleScope.launch {
                viewModel.handleFavouriteClick(binding.root.context)
            }
        }

        // The label is chosen from the view model's current company, not from the store's company
        // id.
        binding.buttonPickUpStore.text = if (CompanyStore.CompanyType.MACROCENTER.companyId == viewModel.companyStore.company.companyId) {
            binding.root.context.getString(R.string.pick_up_from_store_mc)
        } else {
            binding.root.context.getString(R.string.pick_up_from_store)
        }

        binding.viewMapPreviewFragmentContainerClickableArea.setOnClickListener {
            analyticsTracker.trackViewStoreAddressOnMapsEvent()
        }
    }

    private fun setupTheme() {
        // The store's own company decides the theme, falling back to the current company
        val themeResId = when (viewModel.storeDetailCompanyId?.let { com.branotra.sm.data.CompanyStore.CompanyType.fromId(it) } ?: companyStore.company) {
            com.branotra.sm.data.CompanyStore.CompanyType.SANALMARKET -> R.style.Theme_Migros_SanalMarket
            com.branotra.sm.data.CompanyStore.CompanyType.HEMEN -> R.style.Theme_Migros_Hemen
            com.branotra.sm.data.CompanyStore.CompanyType.MACROCENTER -> R.style.Theme_Migros_MacroCenter
            com.branotra.sm.data.CompanyStore.CompanyType.ELEKTRONIK -> R.style.Theme_Migros_Elektronik
            com.branotra.sm.data.CompanyStore.CompanyType.TAZEDIREKT -> R.style.Theme_Migros_Tazedirekt
            com.branotra.sm.data.CompanyStore.CompanyType.YEMEK -> R.style.Theme_Migros_Yemek
            com.branotra.sm.data.CompanyStore.CompanyType.KURBAN -> R.style.Theme_Migros_Kurban
            com.branotra.sm.data.CompanyStore.CompanyType.MION -> R.style.Theme_Migros_Mion
            com.branotra.sm.data.CompanyStore.CompanyType.PET -> R.style.Theme_Migros_Pet
            com.branotra.sm.data.CompanyStore.CompanyType.LOTTERY -> R.style.Theme_Migros_Lottery
        }


        // Colors come from a theme wrapper rather than the fragment's own theme, so the buttons
        // take the chosen company's colors even if the activity uses another theme.
        val context = ContextThemeWrapper(requireContext(), themeResId)

        val colorPrimary = getThemeAttrValue(android.R.attr.colorPrimary, context)
        val colorOnPrimary = getThemeAttrValue(com.google.android.material.R.attr.colorOnPrimary, context)
        val primaryCompatibilityColor = getThemeAttrValue(R.attr.primaryCompatibilityColor, context)

        binding.materialButtonStoreGetDirections.setTextColor(primaryCompatibilityColor)
        binding.materialButtonStoreGetDirections.iconTint = ColorStateList.valueOf(primaryCompatibilityColor)
        binding.materialButtonStoreGetDirections.strokeColor = ColorStateList.valueOf(primaryCompatibilityColor)
        binding.buttonPickUpStore.setBackgroundColor(colorPrimary)
        binding.buttonPickUpStore.setTextColor(colorOnPrimary)
    }

    private fun setupStatusBar() {
        // orFalse turns a null open type into false, so the status bar color changes only when the
        // screen was opened from the map.
        if (viewModel.openType?.let { it == StoreDetailOpenType.FROM_MAP }.orFalse()) {
            activity?.setStatusBarColorRes()
        }
    }

    private fun observeLiveData() {
        observe(viewModel.loading) { isLoading ->
            binding.groupStoreDetail.isVisible = !isLoading
        }
        observe(viewModel.uiState) { uiModel ->
            // The loaded store's name, address and distance (as the other version's handler shows them).
            uiModel?.storeCard?.let { store ->
                binding.tvStoreName.text = store.name
                binding.tvStoreAddress.text = store.location
                binding.tvStoreDistance.text = store.distance
            }
            // A null model or list counts as empty, so the highlights card is hidden.
            binding.featuredHighlightsCardViewStoreDetail.isVisible =
                !uiModel?.highLightedWarehouseAttributes.isNullOrEmpty()
        }
        observe(viewModel.pendingCompanyChanges) {
            // Resolving the theme again lets a company change recolor the buttons without
            // recreating the view.
            setupTheme()
        }
        observe(viewModel.pendingCartUpdates) { isEnabled ->
            binding.buttonPickUpStore.isEnabled = isEnabled
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops on pause and restarts on resume, so favourite changes made
            // elsewhere are applied when the user returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                favouritePickUpStoreManager.favouriteStores.collect {
                    // The emitted value is ignored; the icon is recomputed from favouriteStoreIds
                    // for this screen's pick point.
                    viewModel.pickPointId?.let { id -> updateFavouriteIcon(id) }
                }
            }
        }
    }

    private fun setupFavouriteButton() {
        viewModel.pickPointId?.let { id ->
            updateFavouriteIcon(id)
        }
    }

    /**
     * Logged-out users never see the heart. For logged-in users, a filled heart marks a store in
     * the favourite ids and a passive outline marks any other.
     */
    fun updateFavouriteIcon(pickPointId: Long) {
        if (viewModel.isUserLoggedIn()) {
            val (iconRes, colorRes) = if (pickPointId in favouritePickUpStoreManager.favouriteStoreIds) {
                R.drawable.ic_food_favourite to R.color.brand_color_error_600
            } else {
                R.drawable.ic_fav_heart_passive to R.color.basic_color_900
            }
            binding.imageViewToolbarFavorite.setImageResource(iconRes)
            binding.imageViewToolbarFavorite.tintImage(colorRes)
            binding.imageViewToolbarFavorite.visibility = View.VISIBLE
        } else {
            binding.imageViewToolbarFavorite.visibility = View.GONE
        }
    }
}
