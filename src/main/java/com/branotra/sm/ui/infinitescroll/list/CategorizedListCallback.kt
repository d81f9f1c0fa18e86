/*
 * Implements the list screen's callbacks as one function type whose kind picks the handler; each
 * call takes its argument as Any? and returns Unit, except the span lookup. The handlers share the
 * fragment's mutable state: allProducts, categorizedProductItems, tabOffsets and the adapter that
 * draws categorizedProductItems. The main path is onCategorizedProductsFetched, which rebuilds
 * rows and tabs and then creates further instances of this class with kinds 1, 2 and 3 to act as
 * the grid span lookup and the tab sync callbacks. Later fetches insert extra rows at the top or
 * before the first product.
 */
package com.branotra.sm.ui.infinitescroll.list

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.InfiniteScrollTabInfo
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.product.model.CategorizedProductType
import com.branotra.sm.data.product.model.CategorizedProducts
import com.branotra.sm.data.product.model.EdsaProductsResponse
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.infinitescroll.protocol.InfiniteScrollState
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.RecyclerViewUtils
import com.branotra.sm.util.ext.isLoggedIn2
import databinding.FragmentInfiniteScrollItemBinding
import app.checkout.slots.InsetDecoration
import dialogs.showUserNotLoggedInDialog
import com.branotra.sm.R
import app.tabs.sync.TabSyncController

// Callbacks of the infinite scroll item screen; kind selects which one runs.
class CategorizedListCallback(private val fragment: InfiniteScrollItemFragment, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The argument is cast without checking, so each caller must pass the type its kind
        // expects or a ClassCastException is thrown; any kind above 9 is treated as hero products.
        when (kind) {
            0 -> onItemsLoaded(p1 as List<ProductModel>)
            1 -> return spanSize(p1 as Int)
            2 -> onInfiniteScrollStateUpdate(p1 as Int)
            3 -> trackCategory(p1 as Int)
            4 -> onDeeplinkProvided(p1 as String)
            5 -> onReminderClick(p1 as ProductModel)
            6 -> onCategorizedProductsFetched(p1 as List<CategorizedProducts>)
            7 -> updateCartItems(p1 as CartInfo?)
            8 -> onEdsaFetched(p1 as EdsaProductsResponse)
            9 -> onRecommendationFetched(p1 as List<ProductModel>)
            else -> onHeroProductsFetched(p1 as List<DynamicPagePart>)
        }
        return Unit
    }
    private fun onItemsLoaded(interestedProductList: List<ProductModel>) {
        val interestedProducts = fragment.interestedProducts
        interestedProducts.addAll(interestedProductList)
        // The threshold counts the accumulated list, not this batch: batches of 5, 5 and 4 trigger
        // the callback once the total reaches 14, and every later batch triggers it again because
        // nothing here clears the list.
        if (interestedProducts.size >= 12) {
            fragment.onInterestedProductsLoaded()
        }
    }
    // Items of view type 1 take a single column, all others span the whole row.
    private fun spanSize(position: Int): Int = if (fragment.categorizedProductListAdapter.getItemViewType(position) != 1) fragment.spanCount else 1
    /**
     * Runs only for the main company and only when a parent list fragment exists; it records the
     * position for the view model's current category in selectedStates, then scrolls the parent to
     * the top.
     */
    private fun onInfiniteScrollStateUpdate(position: Int) {
        if (CompanyTypes.isMainCompany(fragment.companyStore.company)) {
            val newState = InfiniteScrollState(fragment.viewModel.categoryId, position)
            fragment.infiniteScrollListFragment?.let { listFragment ->
                val list = listFragment.selectedStates
                val existingState = list.firstOrNull { it.categoryId == newState.categoryId }
                // An existing entry is removed and re-added with the new position, so it moves to
                // the end of selectedStates instead of changing in place; removeAll also drops any
                // duplicate entries for that category.
                if (existingState != null) {
                    list.removeAll { it.categoryId == newState.categoryId }
                    list.add(existingState.copy(scrollPosition = newState.scrollPosition))
                } else {
                    list.add(newState)
                }
                listFragment.scrollToTop()
            }
        }
    }
    private fun trackCategory(position: Int) {
        // The position counts only Title rows, not adapter positions, so 2 means the third
        // category header; an index past the number of titles throws IndexOutOfBoundsException.
        val category = fragment.categorizedProductItems.filterIsInstance<CategorizedProductType.Title>()[position].category
        fragment.analyticsWorker.trackCategoryClick(category, ScreenViewEvent.ProductList.className, position)
    }
    private fun onDeeplinkProvided(url: String) {
        fragment.deepLinkHandler.resolveAndPublish(DeepLinkArgs(url))
    }
    private fun onReminderClick(p0: ProductModel) {
        when {
            // A logged-in user gets foodFeatureFlags invoked, when set, before the reminder is
            // scheduled; anyone else sees the not-logged-in dialog and nothing is scheduled.
            fragment.viewModel.isLoggedIn2() -> {
                fragment.foodFeatureFlags?.invoke()
                fragment.reminderManager.scheduleReminder(p0)
            }
            else -> fragment.showUserNotLoggedInDialog(false)
        }
    }
    /**
     * Rebuilds allProducts, tabOffsets, the tabs and the title and product rows from scratch, adds
     * one tab per category, and then wires the tabs and the list together.
     */
    private fun onCategorizedProductsFetched(productCategories: List<CategorizedProducts>) {
        (fragment.binding as FragmentInfiniteScrollItemBinding).let { binding ->
            fragment.allProducts.clear()
            fragment.tabOffsets.clear()
            // Rows of other types, such as Edsa and Recommendation, are kept, so the new titles
            // and products are appended after them.
            fragment.categorizedProductItems.removeAll { it is CategorizedProductType.Title || it is CategorizedProductType.Product }
            binding.c.removeAllTabs()
            // Each category takes its product count plus one row for its title: with categories of
            // 3 and 5 products, tabOffsets becomes [0, 4] and currentOffset ends at 10. Offsets
            // start at zero and do not count kept rows before the first title.
            var currentOffset = 0
            productCategories.forEach { products ->
                val tabInfo = InfiniteScrollTabInfo(products.category.id, products.category.name)
                fragment.categorizedProductItems.add(CategorizedProductType.Title(products.category))
                // The last category gets an extra ProductModel with id -1 appended, but only for a
                // logged-in user of the main company or the macro center; that item counts toward
                // the offsets and pageNumber like any other product.
                val productList = if (products == productCategories.last() && (CompanyTypes.isMainCompany(fragment.companyStore.company) || CompanyTypes.isMacroCenter(fragment.companyStore.company)) && fragment.viewModel.isLoggedIn2()) {
                    products.products +
                        ProductModel.from().apply {
                            id = -1L
                        }
                } else products.products
                // Each product is tagged with its tab info, its index within its category and the
                // category itself, then added both to allProducts and as a Product row.
                productList.forEachIndexed { index, product ->
                    product.infiniteScrollTabInfo = tabInfo
                    product.indexInInfiniteScrollTab = index
                    product.category = products.category
                    fragment.allProducts.add(product)
                    fragment.categorizedProductItems.add(CategorizedProductType.Product(product))
                }
                val tabItem =
                    LayoutInflater
                        .from(fragment.context)
                        .inflate(R.layout.item_subcategory, null)
                        .also {
                            // The cast throws if the inflated root is not a LinearLayout;
                            // inflating with a null parent means the root's layout parameters from
                            // XML are not applied.
                            it as LinearLayout
                            it.findViewById<TextView>(R.id.textViewSubCategoryTabItemTitle).text = products.category.name
                            it.isFocusable = true
                            it.isFocusableInTouchMode = true
                            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            it.accessibilityDelegate = TabViewAccessibilityDelegate()
                        }
                // Tabs are added in category order, so tab i matches tabOffsets[i].
                binding.c.addTab(binding.c.newTab().setCustomView(tabItem))
                binding.c.tabRippleColor = ColorStateList.valueOf(Color.TRANSPARENT)
                fragment.tabOffsets.add(currentOffset)
                currentOffset += productList.size + 1
            }
            // The span lookup passed here is a kind 1 instance, so span sizes come from spanSize.
            RecyclerViewUtils.setupGridLayout(fragment.spanCount, binding.b, CategorizedListCallback(fragment, 1))
            // pageNumber becomes the number of Product rows, including the extra id -1 item when
            // one was appended.
            fragment.viewModel.pageNumber =
                fragment.categorizedProductItems.count {
                    it is CategorizedProductType.Product
                }
            binding.b.adapter = fragment.categorizedProductListAdapter
            val tinySpacing = fragment.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
            val insetDecoration =
                when {
                    CompanyTypes.isMacroCenter(fragment.companyStore.company) -> {
                        val smallestSpacing = fragment.resources.getDimensionPixelSize(R.dimen.spacing_smallest)
                        InsetDecoration(smallestSpacing, smallestSpacing, tinySpacing, tinySpacing)
                    }
                    else -> InsetDecoration(tinySpacing, tinySpacing, 0, 0)
                }
            RecyclerViewUtils.addDecorationIfEmpty(binding.b, insetDecoration)
            // Redraws every row from the rebuilt categorizedProductItems, since titles and
            // products were replaced wholesale.
            binding.b.adapter?.notifyDataSetChanged()
            // Keeps the selected tab and the list's scroll position in step.
            val recyclerView = binding.b
            val tabLayout = binding.c
            val tabSyncController =
                TabSyncController(
                    recyclerView,
                    tabLayout,
                    fragment.tabOffsets,
                    fragment.viewModel.isLoading,
                    CategorizedListCallback(fragment, 2),
                    CategorizedListCallback(fragment, 3)
                )
            // These checks throw IllegalStateException; an empty productCategories leaves no tabs
            // and fails the second, while tabOffsets gets exactly one entry per tab added above,
            // so the third holds when both are built here.
            if (recyclerView.adapter == null) {
                error("Cannot attach with no Adapter provided to RecyclerView")
            }
            if (tabLayout.tabCount == 0) {
                error("Cannot attach with no tabs provided to TabLayout")
            }
            if (fragment.tabOffsets.size > tabLayout.tabCount) {
                error("Cannot attach using more indices than the available tabs")
            }
            // Listeners are attached only after every check passes, so a failed check leaves the
            // tabs and the list unlinked.
            tabSyncController.tabClicker.bindTabClicks()
            tabLayout.addOnTabSelectedListener(tabSyncController.tabSelectListener)
            recyclerView.addOnScrollListener(tabSyncController.scrollListener)
        }
    }
    private fun updateCartItems(cartItems: CartInfo?) {
        // allProducts holds the objects that Product, Edsa and Recommendation rows draw from, so
        // filling cart info into them and rebinding every row shows the new cart state; cartItems
        // may be null.
        ProductConverter.fillCartInfo(fragment.allProducts, cartItems)
        (fragment.binding as FragmentInfiniteScrollItemBinding).b.let {
            it.recycledViewPool.clear()
            fragment.categorizedProductListAdapter.notifyDataSetChanged()
        }
    }
    /**
     * EDSA products join allProducts so later cart updates reach them; the row goes to position 0,
     * so whichever of this and a recommendation fetch arrives last ends up first.
     */
    private fun onEdsaFetched(edsaWrapper: EdsaProductsResponse) {
        edsaWrapper.edsaProducts.forEach {
            fragment.allProducts.add(it)
        }
        fragment.categorizedProductItems.add(0, CategorizedProductType.Edsa(edsaWrapper))
        fragment.categorizedProductListAdapter.notifyItemInserted(0)
    }
    private fun onRecommendationFetched(recommendations: List<ProductModel>) {
        recommendations.forEach {
            fragment.allProducts.add(it)
        }
        fragment.categorizedProductItems.add(0, CategorizedProductType.Recommendation(recommendations))
        fragment.categorizedProductListAdapter.notifyItemInserted(0)
    }
    private fun onHeroProductsFetched(p2: List<DynamicPagePart>) {
        // The insert index and the notify index both come from getFirstProductPosition, read
        // before and after the insert, so both reads must give the same index for the adapter to
        // animate the new row.
        fragment.categorizedProductItems.add(fragment.getFirstProductPosition(), CategorizedProductType.HeroProduct(p2))
        fragment.categorizedProductListAdapter.notifyItemInserted(fragment.getFirstProductPosition())
    }
}
