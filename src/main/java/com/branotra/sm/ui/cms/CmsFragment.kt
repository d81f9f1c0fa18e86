/*
 * Shows a content page, looked up by its pretty name, as a list of components. onCreate reads Args
 * from the arguments bundle under "KeyArgs". onViewCreated wires the adapter with injected
 * collaborators, requests the page and observes the view model's LiveData to drive progress,
 * alerts, toolbar icons and cart refreshes. Only ACTIVE components are kept, and of those only
 * CmsComponent instances reach the adapter. pendingCartItems holds product lists per listed
 * region; they are refilled with the current cart info and pushed back to the adapter when the
 * cart changes or the adapter renders, and dropped when pendingActions fires.
 */
package com.branotra.sm.ui.cms

import screenview.ScreenViewTrackerHelper
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.cms.CmsModel
import com.branotra.sm.data.cms.ComponentStatus
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.ui.checkout.payment.otp.FunctionObserver
import com.branotra.sm.util.ext.dispatchTo
import app.binding2.ItemListBinding
import app.settings.PreferenceStore
import app.ui.tooltip.TooltipManager
import app.ui.tooltip.TooltipPosition
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class CmsFragment : Hilt_CmsFragment<ItemListBinding>(R.layout.fragment_cms) {

    /**
     * Stored in the fragment arguments under "KeyArgs"; prettyName selects the page to load.
     */
    @Parcelize
    data class Args(val prettyName: String) : Parcelable

    val viewModel by viewModels<CmsViewModel>()
    lateinit var args: Args

    @Inject
    lateinit var deepLinkRouter: DeepLinkHandler
    @Inject
    lateinit var sharedPrefHandler: PreferenceStore
    @Inject
    lateinit var favouriteRepository: FavouriteRepository
    @Inject
    lateinit var cmsModel: CmsModel
    @Inject
    lateinit var mapTypeStore: MapTypeStore

    /**
     * Set only in the page-load success callback and read by setupAdapter, so calling setupAdapter
     * before a successful load throws UninitializedPropertyAccessException.
     */
    lateinit var components: ArrayList<Any?>

    val adapter = CmsAdapter()
    /**
     * Each pair is a listed region id and its products, which are refilled with cart info and
     * re-sent to the adapter by refreshProductCartInfo and the adapter's itemRenderer.
     */
    val pendingCartItems = ArrayList<Pair<Int, List<ProductModel>>>()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        var parsedArgs: Args? = null
        if (bundle != null) {
            val sdkInt = Build.VERSION.SDK_INT
            // API 33 uses BundleCompat, later versions use the typed platform call, and older ones
            // use the untyped getParcelable with a safe cast, so a value of another type gives
            // null.
            parsedArgs = when {
                sdkInt == 33 -> BundleCompat.getParcelable(bundle, "KeyArgs", Args::class.java)
                sdkInt > 33 -> bundle.getParcelable("KeyArgs", Args::class.java)
                else -> bundle.getParcelable<Parcelable>("KeyArgs") as? Args
            }
        }
        // A missing bundle, a missing key or a wrong type all end here as an
        // IllegalArgumentException, so the fragment cannot run without Args.
        args = requireNotNull(parsedArgs) {
            Args::class.java.simpleName + " cannot be null. Fragment requires it."
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The tracker built at the end of this block reads toolbar.title, which is only read after
        // setupToolbar has run.
        adapter.also {
            it.favouriteRepository = favouriteRepository
            it.analyticsWorker = analyticsWorker
            it.fragment = this
            it.lifecycle = lifecycle
            it.fragmentBackStackManager = fragmentBackStackManager
            it.companyStore = companyStore
            it.userCacheHelper = viewModel.userCacheHelper
            it.peltedorManager = viewModel.pricingSource
            // Computed once here from the company current at view creation; it is not recomputed
            // if the company changes later.
            it.peltedorTheme = sharedPrefHandler.isFirstTimePurchasedCompany(it.companyStore.company)
            it.mapTypeStore = mapTypeStore
            it.wrapContainerHeight = true
            val worker = it.analyticsWorker
            // Captures the title as it is now, or an empty string when the toolbar has no title.
            val content = ScreenViewEvent.MayaContent(toolbar.title?.toString().orEmpty())
            it.peltedorAnalyticsManager = ScreenViewTrackerHelper(worker, content)
        }
        binding.itemList.adapter = adapter
        // Launched in the view lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            BusEventCollector(this@CmsFragment).collect()
        }
        val pageViewModel = viewModel
        val prettyName = args.prettyName
        // The request's subscription goes into the view model's disposables, not the view's.
        // Success clears the loading flag and lists the page's ACTIVE components; failure
        // publishes the error message.
        pageViewModel.requestResponseHandler
            .sendRequest(
                pageViewModel.dynamicPageRepository.getDynamicPageByPrettyName(prettyName).toObservable(),
                { page ->
                    pageViewModel.pageLoadingState.value = false
                    // Replaces the list on every successful response; entries that are not
                    // CmsComponent are dropped later in setupAdapter.
                    components = ArrayList<Any?>(page.components.filter { it.status == ComponentStatus.ACTIVE })
                    setupAdapter()
                },
                { pageViewModel.errorMessage.value = it.message }
            )
            .dispatchTo(pageViewModel.disposables)
        viewModel.pageLoadingState.observe(viewLifecycleOwner) {
            setProgressVisible(it)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showAlert(it)
        }
        viewModel.favoriteState.observe(viewLifecycleOwner) {
            toolbar.menu.findItem(R.id.favoriteAction)?.setIcon(
                if (it) R.drawable.ic_solid_heart else R.drawable.ic_heart_passive
            )
        }
        // A null cart is ignored; any other value makes every pending product list be refilled
        // with the new cart.
        viewModel.cartInfo.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            refreshProductCartInfo()
        }
        // Drops all pending product lists and redraws every row.
        viewModel.pendingActions.observe(viewLifecycleOwner) {
            pendingCartItems.clear()
            adapter.notifyDataSetChanged()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            showError(it)
        }
        // The emitted value is ignored and the icon comes from cmsModel.bookmarkIconRes;
        // favoriteState also sets this same favoriteAction item, so whichever emits last decides
        // the icon.
        viewModel.bookmarkState.observe(viewLifecycleOwner) {
            updateBookmarkIcon()
        }
    }

    /**
     * Casts the root to ConstraintLayout, so a layout with another root type throws
     * ClassCastException here.
     */
    override fun inflateBinding(view: View): ItemListBinding =
        ItemListBinding(view as androidx.constraintlayout.widget.ConstraintLayout, view.findViewById(R.id.recyclerViewCms))

    /**
     * Each keyboard hide also sends a screen view event for the current toolbar title.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        reportScreenView()
    }

    fun updateBookmarkIcon() {
        val menu = toolbar.menu.findItem(R.id.favoriteAction)
        menu?.setIcon(ContextCompat.getDrawable(requireContext(), cmsModel.bookmarkIconRes))
    }

    fun reportScreenView() {
        val title = toolbar.title?.toString().orEmpty()
        analyticsWorker.sendScreenView(ScreenViewEvent.MayaContent(title))
    }

    /**
     * Anchors the tooltip at the toolbar's bottom end, with text resolved from messageRes and
     * offset passed through unchanged.
     */
    fun showRegionTooltip(@StringRes messageRes: Int, offset: Int) {
        TooltipManager.show(
            requireContext(),
            toolbar,
            getString(messageRes),
            TooltipPosition.BOTTOM_END,
            R.layout.layout_region_tooltip,
            R.id.textViewRegionToolTipTitle,
            R.id.imageViewRegionToolTipAnchor,
            R.dimen.dp_16,
            offset,
            R.dimen.spacing_small,
            viewLifecycleOwner,
            0
        )
    }

    /**
     * Runs after each successful page load and replaces the items, itemRenderer and
     * videoPlayerPool each time.
     */
    fun setupAdapter() {
        adapter.items = components.filterIsInstance<com.branotra.sm.data.cms.CmsComponent>()
        adapter.notifyDataSetChanged()
        // On each render callback the view pool is cleared and every pending list is refilled and
        // pushed; the pending list is then emptied, whereas refreshProductCartInfo keeps its
        // entries.
        adapter.itemRenderer = { _ ->
            binding.itemList.recycledViewPool.clear()
            pendingCartItems.forEach { (listedRegionId, products) ->
                ProductConverter.fillCartInfo(products, viewModel.cartInfo.value)
                adapter.updateProducts(listedRegionId, products)
            }
            pendingCartItems.clear()
        }
        // Works as a factory: each call builds a new VideoPlayerPool on the current activity, and
        // requireActivity throws if the fragment is detached.
        adapter.videoPlayerPool = {
            VideoPlayerPool(requireActivity(), CMS_VIDEO_TAG)
        }
    }

    /**
     * Entries stay in pendingCartItems after this, so each later cart change refills the same
     * lists again.
     */
    fun refreshProductCartInfo() {
        binding.itemList.recycledViewPool.clear()
        pendingCartItems.forEach { (listedRegionId, products) ->
            ProductConverter.fillCartInfo(products, viewModel.cartInfo.value)
            adapter.updateProducts(listedRegionId, products)
        }
    }
}
