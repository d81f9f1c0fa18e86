/*
 * Shows the full cuisine list passed in its arguments as a two-column grid, with a top banner row
 * loaded through the view model. onCreate must read Args successfully before onViewCreated, which
 * uses args to build the adapter. Banner results and cuisine selection arrive as LiveData and are
 * handled by CuisinesActionHandler instances, whose action codes select the reaction.
 */
package com.branotra.sm.ui.food.cuisines

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.CuisinesBinding
import app.checkout.slots.SpacingDecoration
import app.checkout.slots.SpacingStyle
import app.resources.DimensionResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import checks.Preconditions2
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.response.food.CuisinesAdapterItem
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.util.ext.dispatchTo
import errors.ErrorReporter
import kotlinx.parcelize.Parcelize

class CuisinesFragment : Hilt_CuisinesFragment<CuisinesBinding>(LayoutIds.fragment_cuisines) {

    lateinit var args: Args
    val viewModel: CuisinesViewModel by viewModels()

    lateinit var foodAllCuisinesAdapter: CuisinesAdapter
    lateinit var cuisinesTopPageBannerAdapter: BannerAdapter
    lateinit var deepLinkDispatcher: DeepLinkHandler

    /**
     * Binds the root scroll view and its two lists by id. id is reassigned before each lookup, so
     * a failure reports the view actually missing, and then null is returned.
     */
    override fun inflateBinding(view: View): ViewBinding? {
        var id = ViewIds.recyclerViewCuisines
        val recyclerViewCuisines = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (recyclerViewCuisines != null) {
            id = ViewIds.recyclerViewCuisinesTopBanner
            val recyclerViewCuisinesTopBanner = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (recyclerViewCuisinesTopBanner != null) {
                return CuisinesBinding(view as NestedScrollView, recyclerViewCuisines, recyclerViewCuisinesTopBanner)
            }
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        var parcelable: Parcelable? = null
        if (bundle != null) {
            val sdkInt = Build.VERSION.SDK_INT
            // From API 33 on, the typed BundleCompat lookup is used. Older releases read the
            // parcelable untyped and keep it only if it is an Args.
            parcelable = if (sdkInt == 33) {
                BundleCompat.getParcelable(bundle, "KeyArgs", Args::class.java)
            } else if (sdkInt > 33) {
                BundleCompat.getParcelable(bundle, "KeyArgs", Args::class.java)
            } else {
                bundle.getParcelable<Parcelable>("KeyArgs") as? Args
            }
        }
        // With Args present the method returns here. Only a missing bundle or absent or mistyped
        // arguments reach the failure call.
        if (parcelable != null) {
            args = parcelable as Args
            return
        }
        Preconditions2.fail(Args::class.java.simpleName + " cannot be null. Fragment requires it.")
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view on every resume, not just on first creation.
        analyticsWorker.trackScreenView(ScreenViewEvent.FoodCuisines)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(StringResources.cuisines_title)
        setToolbarSubtitle(null)

        val allCuisines = args.allCuisinesList

        // Handler action 3 routes tile clicks to the view model or to a deep link.
        foodAllCuisinesAdapter = CuisinesAdapter(allCuisines, CuisinesActionHandler(this, 3))

        binding.recyclerViewCuisines.apply {
            // Two columns; the grid spacing decoration below is added once per created view.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = foodAllCuisinesAdapter
        }
        val spacing = resources.getDimensionPixelSize(DimensionResources.spacing_small)
        val itemDecoration = SpacingDecoration(spacing, SpacingStyle.GRID_SPACE_HORIZONTALLY)
        binding.recyclerViewCuisines.addItemDecoration(itemDecoration)

        // Request the top banner; the callbacks update the view model's state
        val cuisinesViewModel = viewModel
        // The banner request is sent each time the view is created, so a recreated view fetches
        // banners again.
        val bannerRequest = cuisinesViewModel.foodRepository.getCuisinePageTopBanner().toObservable()
        cuisinesViewModel.requestResponseHandler.sendRequest(
            bannerRequest,
            CuisinesRequestCallback(cuisinesViewModel, 0),
            CuisinesRequestCallback(cuisinesViewModel, 1)
        ).dispatchTo(cuisinesViewModel.disposables)

        // Observe LiveData
        observe(viewModel.topBannersLiveData, CuisinesActionHandler(this, 0))
        // Handler 0 fills or hides the top banners, 1 makes the cuisine grid visible on any
        // emission of the loaded flag, and 2 opens a search for the selected cuisine.
        observe(viewModel.hasLoadedBannersLiveData, CuisinesActionHandler(this, 1))
        observe(viewModel.selectedCuisine, CuisinesActionHandler(this, 2))
    }

    /**
     * Parcelable so the cuisine list can travel in the arguments bundle under the key onCreate
     * reads.
     */
    @Parcelize
    data class Args(
        val allCuisinesList: List<CuisinesAdapterItem>
    ) : Parcelable
}
