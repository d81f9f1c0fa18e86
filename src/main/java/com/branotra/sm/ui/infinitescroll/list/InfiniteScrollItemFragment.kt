/*
 * Shows one category's products as a grid of categorized rows through a ProductListAdapter, whose
 * callbacks send cart, favourite, deep-link and advice actions to the view model and helpers. The
 * view model's loading state drives list submission; a page-1 success empties the list and resets
 * impression tracking before the new rows arrive. Impressions flow from FragmentAction into
 * visibleProducts, then interestedProducts, then pendingProducts. They are sent to analytics in
 * chunks of at most 12, both once enough have gathered and when the view is destroyed. Bus events
 * for a saved delivery region or a set product reminder refetch the list or refresh one row's
 * button.
 */
package com.branotra.sm.ui.infinitescroll.list

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import databinding.FragmentInfiniteScrollItemBinding
import app.productlist.ProductListAdapter
import app.productlist.CartChangeListener
import com.branotra.sm.data.product.model.CartChangeInfo
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.deeplink.DeepLinkArgs
import com.google.android.material.tabs.TabLayout
import com.branotra.sm.R
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.DeliveryRegionSavedEvent
import com.branotra.sm.bus.ProductReminderSetEvent
import com.branotra.sm.data.model.request.FavouriteProductRequest
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.data.product.model.CategorizedProductType
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.manager.ProductReminderManager
import com.branotra.sm.ui.home.fragment.banners.SwitchedObserverAdapter
import com.branotra.sm.ui.infinitescroll.InfiniteScrollListFragment
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.canScrollBackward
import com.branotra.sm.util.ext.isLoggedIn
import com.branotra.sm.util.ext.locationInfoOf
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InfiniteScrollItemFragment : Hilt_InfiniteScrollItemFragment<FragmentInfiniteScrollItemBinding>(R.layout.fragment_infinite_scroll_item) {

    @Inject
    lateinit var infiniteScrollListFragment: InfiniteScrollListFragment

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var reminderManager: ProductReminderManager

    /**
     * This is assigned in onViewCreated. FragmentAction reads its items, so that action must not
     * run before the view exists.
     */
    lateinit var categorizedProductListAdapter: ProductListAdapter

    @Inject
    lateinit var foodFeatureFlags: () -> Any?

    val viewModel: InfiniteScrollViewModel by viewModels()
    val sections = mutableListOf<Any>()
    val headerItems = mutableListOf<Any>()
    val categorizedProductItems = ArrayList<CategorizedProductType>()
    /**
     * Holds the number of grid columns: 2 for two-column companies, otherwise 3. It is set in
     * onViewCreated before the adapter is built with it.
     */
    var spanCount = 3
    /**
     * Holds impressions waiting to be sent. onInterestedProductsLoaded fills it,
     * sendPendingImpressions drains it in chunks, and a page-1 load clears it.
     */
    val pendingProducts = mutableListOf<ProductModel>()
    val seenProducts = mutableSetOf<String>()
    val selectedProducts = mutableSetOf<String>()
    /** Product ids already reported by ProductBatchHandler: mode 0 (recommendations) and the carousel (EDSA) modes. */
    @JvmField val seenProductKeys = mutableSetOf<Long>()
    @JvmField val seenCarouselProductKeys = mutableSetOf<Long>()
    /** Products reported as seen by the adapter, collected until a batch of impressions is due. */
    val interestedProducts = mutableListOf<ProductModel>()
    /** Every product row of the categorized list (cart state is filled into these). */
    val allProducts = mutableListOf<ProductModel>()
    /** Adapter position of each category tab's title row. */
    val tabOffsets = ArrayList<Int>()

    /**
     * Moves the collected seen products into the pending impressions and sends a batch
     * (GUESS: the version's interested-products hook is the impression batching of this one).
     */
    fun onInterestedProductsLoaded() {
        // Products already pending are skipped, compared by equals. The rest are appended in
        // order, so older pending items are sent first.
        interestedProducts.filterNot { it in pendingProducts }.let { pendingProducts.addAll(it) }
        interestedProducts.clear()
        // Only the first 12 pending products are sent here. The rest wait for the next full batch
        // or for onDestroyView.
        sendPendingImpressions()
    }

    /** Opens the product-advice sheet (the hub kind 21 stood for the fragment's showProductAdvice; FragmentAction 0 is that body). */
    val callbackHub = FragmentAction(this, 0)

    companion object {
        // This is both the most products sent in one impression call and the number of gathered
        // visible products that triggers a send.
        private const val IMPRESSION_BATCH_SIZE = 12
        // This is a zero-based index into the product rows, so it selects the sixth product.
        private const val PRODUCT_COUNT_FOR_ADVICE = 5
    }

    /**
     * Binds the layout by hand. Both the RecyclerView and the TabLayout must be found; otherwise
     * the resource name of the lookup that failed is reported and null is returned.
     */
    override fun inflateBinding(view: View): ViewBinding? {
        // Holds the id of the view that was looked up last, for the error message
        var missingId = R.id.recyclerViewInfiniteProducts
        val rvInfiniteProducts = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
        if (rvInfiniteProducts != null) {
            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // throws here.
            val root = view as ConstraintLayout
            missingId = R.id.tabLayoutInfiniteProducts
            val tabLayoutInfiniteProducts = ViewBindings.findChildViewById<TabLayout>(view, missingId)
            if (tabLayoutInfiniteProducts != null) {
                return FragmentInfiniteScrollItemBinding(null, root, rvInfiniteProducts, root, tabLayoutInfiniteProducts)
            }
        }
        ErrorReporter.report("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the three view model fields keep whatever values they already hold.
        // Each key is read into the field as written.
        arguments?.let { bundle ->
            viewModel.categoryId = bundle.getLong("ARG_PARENT_CATEGORY_ID")
            viewModel.sortOption = bundle.getString("ARG_CATEGORY_PRETTY_NAME")
            viewModel.searchQuery = bundle.getString("ARG_CATEGORY_NAME")
        }
    }

    override fun onDestroyView() {
        // Flushes one chunk before super tears down the view, because sendPendingImpressions reads
        // the RecyclerView through the binding.
        sendPendingImpressions()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        spanCount = if (CompanyTypes.isTwoColumnCompany(companyStore.company)) 2 else 3
        if (CompanyTypes.isTwoColumnCompany(companyStore.company)) {
            binding.b.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.basic_color_100))
        }

        // The adapter is built over categorizedProductItems itself. The span count, login state
        // and store id are passed as they stand at this moment.
        categorizedProductListAdapter = ProductListAdapter(
            requireContext(),
            categorizedProductItems,
            companyStore.company,
            viewModel.sortOption.orEmpty(),
            this,
            fragmentBackStackManager,
            viewModel.userCacheHelper,
            viewModel.favouriteRepository,
            spanCount,
            viewModel.isLoggedIn,
            locationInfoOf(viewModel)?.selectedDeliveryAddressInfo?.storeId
        ).apply {
            // Gives the adapter the same analytics worker the fragment uses for impressions.
            analyticsWorker = this@InfiniteScrollItemFragment.analyticsWorker
        }

        categorizedProductListAdapter.apply {
            cartManager = reminderManager
            // GUESS (the R8 hub's kind 25 is not in the tree): rows' cart changes go to the cart use
            // case, a favourite tap toggles the product's favourite, hero slides open their link.
            pageCallback = object : CartChangeListener {
                override fun onCartChanged(cartChangeInfo: CartChangeInfo) {
                    // Passes the row's own index, list name and category through; the final
                    // argument is false on both cart paths.
                    viewModel.changeCartUseCase.execute(
                        ChangeCartUseCase.Params(
                            cartChangeInfo.item, cartChangeInfo.newQuantity, cartChangeInfo.oldQuantity,
                            cartChangeInfo.index, cartChangeInfo.listName, cartChangeInfo.listCategory, false
                        )
                    )
                }

                override fun onAddToCart(amount: Int, product: ProductModel, source: String?) {
                    // Index -1 and a null category mark an add that did not come from a known row.
                    // The old quantity is the product's current cartAmount.
                    viewModel.changeCartUseCase.execute(
                        ChangeCartUseCase.Params(product, amount, product.cartAmount, -1, source, null, false)
                    )
                }

                override fun onFavouriteClick(product: ProductModel, favouriteView: View) {
                    val request = FavouriteProductRequest(product.id)
                    // The flag and the view flip only after the repository call returns, so a call
                    // that throws leaves both unchanged.
                    viewModel.launchInScopeWithDefaults {
                        if (product.isFavorited) viewModel.favouriteRepository.removeFavouriteProduct(request)
                        else viewModel.favouriteRepository.addFavouriteProduct(request)
                        product.isFavorited = !product.isFavorited
                        favouriteView.isSelected = product.isFavorited
                    }
                }

                // Only a non-empty String item opens a deep link; any other item is ignored.
                override fun onHeroProductClick(item: Any?) {
                    (item as? String)?.takeIf { it.isNotEmpty() }?.let { deepLinkHandler.resolveAndPublish(DeepLinkArgs(it)) }
                }
            }
            // The suggestion placeholder row opens the product-advice sheet.
            onSuggestionClick = FragmentAction(this@InfiniteScrollItemFragment, 0)
            scrollListener = CategorizedListCallback(this@InfiniteScrollItemFragment, 4)
            // A new ProductBatchHandler is made on every click, so anything it must remember
            // between clicks has to live in the fragment's fields.
            onRecommendationClick = { products, flag -> ProductBatchHandler(this@InfiniteScrollItemFragment, 0).invoke(products, flag) }
            onEdsaClick = { products, flag -> ProductBatchHandler(this@InfiniteScrollItemFragment, 1).invoke(products, flag) }
            paginationListener = CategorizedListCallback(this@InfiniteScrollItemFragment, 5)
        }

        // Scoped to the view's lifecycle, so this collector ends with a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Other event types on the shared bus are ignored by this collector.
            AppEventBus.busFlow.collect { event ->
                if (event is DeliveryRegionSavedEvent) {
                    viewModel.fetchCategorizedProducts()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This version posts ProductReminderSetEvent once ProductReminderManager has recorded the
            // reminder (its product keys stand for the other version's waiting-stock counters).
            AppEventBus.busFlow.collect {
                if (it is ProductReminderSetEvent) {

                    val priceNotificationModel = it

                    // Only the row for the product id carried by the event has its button state
                    // refreshed.
                    categorizedProductListAdapter.updateEDSABtnWithID(priceNotificationModel.productId)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below RESUMED and starts again when
            // it returns.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {

                viewModel.loadingState.collect {
                    when (it) {
                        is InfiniteScrollLoadingState.Success -> {
                            with(viewModel) {
                                // Page 1 is treated as a fresh load: the adapter is emptied and
                                // both impression records are cleared, so every product can be
                                // reported again.
                                if (pageNumber == 1) {
                                    categorizedProductListAdapter.submitList(emptyList())
                                    impressions.clear()
                                    pendingProducts.clear()
                                }
                                // The list submitted is the same object the adapter was built on.
                                // Once it is committed, page 1 scrolls back to the top.
                                categorizedProductListAdapter.submitList(getCategorizedItems()) {
                                    if (pageNumber == 1) (binding.b.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(0, 0)
                                }
                            }
                        }

                        is InfiniteScrollLoadingState.Error -> {
                            // The list has no error row: the screen's error dialog is shown.
                            showError(it.throwable)
                        }

                        else -> {}
                    }
                }
            }
        }

        // The four LiveData feeds share observer mode 6 and differ only in the
        // CategorizedListCallback mode, 6 through 9.
        viewModel.categorizedProductsLiveData.observe(viewLifecycleOwner, SwitchedObserverAdapter(CategorizedListCallback(this, 6), 6))

        viewModel.cartLiveData.observe(viewLifecycleOwner, SwitchedObserverAdapter(CategorizedListCallback(this, 7), 6))

        viewModel.edsaLiveData.observe(viewLifecycleOwner, SwitchedObserverAdapter(CategorizedListCallback(this, 8), 6))

        viewModel.recommendationsLiveData.observe(viewLifecycleOwner, SwitchedObserverAdapter(CategorizedListCallback(this, 9), 6))

        // GUESS: a new sort option reloads the list with it (hub kind 10 of another version handled hero products).
        observe(viewModel.sortState) { event ->
            viewModel.sortOption = event.content
            // The sort option is set before the refetch so that the fetch uses it.
            viewModel.fetchCategorizedProducts()
        }

        observe(viewModel.visibleProducts) { interestedProductList ->
            interestedProducts.addAll(interestedProductList)
            // Example: visible batches of 5, 4 and 4 give 13 at the third update. The products
            // then move to pending, 12 are sent, and 1 stays pending.
            if (interestedProducts.size >= IMPRESSION_BATCH_SIZE) {
                onInterestedProductsLoaded()
            }
        }

        // This initial fetch runs on every view creation, including a return from the back stack.
        viewModel.fetchCategorizedProducts()

        binding.c.addOnTabSelectedListener(TabAccessibilityListener())
    }

    /** The rows of the categorized list, as the fetch callbacks built them. */
    fun getCategorizedItems(): List<CategorizedProductType> = categorizedProductItems

    // Position right after the sixth product, or after the last one if there are fewer
    fun getFirstProductPosition(): Int {
        // Example: with products at positions 1, 2, 4, 5, 7, 8 and 9, the sixth is at 8, so 9 is
        // returned. With three products, the result is the last one's position plus 1. With no
        // products, the result is 0.
        val firstProduct = categorizedProductItems.filterIsInstance<CategorizedProductType.Product>()
            .getOrNull(PRODUCT_COUNT_FOR_ADVICE)
            ?: categorizedProductItems.filterIsInstance<CategorizedProductType.Product>().lastOrNull()
        // indexOf finds the first row equal to the chosen product.
        return (firstProduct?.let { categorizedProductItems.indexOf(it) } ?: -1) + 1
    }

    fun sendPendingImpressions() {
        if (pendingProducts.isNotEmpty()) {
            // Example: 20 pending sends 12 now and keeps 8; 5 pending sends all 5.
            val batchSize =
                if (pendingProducts.size > IMPRESSION_BATCH_SIZE) IMPRESSION_BATCH_SIZE else pendingProducts.size
            val firstChunk = pendingProducts.take(batchSize)

            val productListCriteria = ProductListCriteria.createFromPrettyName(
                viewModel.searchQuery.orEmpty(),
                viewModel.categoryId,
                viewModel.sortOption
            )

            firstChunk.let {
                analyticsWorker.sendProductImpressions(
                    products = it,
                    productListCriteria = productListCriteria,
                    source = "category",
                    canPreviousPageArrowVisible = canScrollBackward(binding.b),
                    size = viewModel.impressions.size,
                    page = viewModel.pageNumber
                )
            }

            // removeAll drops every pending entry equal to one that was sent, including any equal
            // copies beyond the chunk.
            pendingProducts.removeAll(firstChunk)
        }
    }
}
