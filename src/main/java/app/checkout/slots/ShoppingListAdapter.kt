/*
 * Binds each shopping list row: its name, a horizontal product carousel, an optional banner and an
 * optional slider of dynamic page parts. Product adapters are cached per list id in
 * productAdapters. A row's carousel is rebuilt only when a pending flag is set or the view is not
 * showing its cached adapter. updatePartItems stores slider parts for the top, middle or bottom
 * slot, marks that slot pending and notifies the row that computeIndices maps it to. bindItem then
 * matches the row's position against the same indices to choose parts. Carousel visibility feeds
 * trackVisibleProducts, which reports each product id once.
 */
package app.checkout.slots

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.productlist3.ShoppingListHandler
import app.product.list.ProductListAdapter
import app.productlist2.ProductClickListener
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.request.ProductNotesUpdateRequest
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.product.model.toProductListType
import com.branotra.sm.ui.home.fragment.ui.HomeFragment
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orZeroLong
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.DynamicPagePartType
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.deeplink.DeepLinkResolver
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView
import com.branotra.sm.util.ext.addDecorationIfEmpty
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.DynamicPagePartClickedEvent
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import cart.CartInsuranceListener
import fragmentnav.FragmentNavigator2
import app.productlist.recommendation.BaseViewHolder
import app.resources.DimensionResources
import app.resources.LayoutIds
import app.resources.ViewIds

/**
 * pageFlow is cast to a function of DeepLinkArgs when a banner or slider part is clicked. When
 * pageFlow is null, those clicks open nothing.
 */
class ShoppingListAdapter(
    list: List<ShoppingListInfo>,
    info: CartInfo?,
    cartInsuranceListener: CartInsuranceListener?,
    fragment: Fragment,
    analyticsTracker: AnalyticsTracker,
    deepLinkResolver: DeepLinkResolver,
    repository: FavouriteRepository,
    pageNavigator: FragmentNavigator2,
    val showPrices: Boolean,
    val companyType: CompanyStore.CompanyType,
    val pageFlow: Function1<*, *>?,
) : ShoppingListHandler(
    list,
    info,
    cartInsuranceListener,
    fragment,
    analyticsTracker,
    repository,
    deepLinkResolver,
    LayoutIds.item_shopping_list,
    pageNavigator
) {
    // Set when new dynamic page parts arrive so the affected row is rebuilt
    var topPending = false
    var middlePending = false
    var bottomPending = false

    /**
     * Slider parts for each slot, as last given to updatePartItems. A null or empty list hides the
     * slider.
     */
    var topItems: List<Any>? = null
    var middleItems: List<Any>? = null
    var bottomItems: List<Any>? = null

    /**
     * Gives the row positions of the top, middle and bottom slots. SANALMARKET has no top slot
     * (-1), middle 0 and bottom 2; other company types use 1, 3 and 5. Positions past the end are
     * clamped to the last row, so with 3 rows the non-SANALMARKET result is (1, 2, 2).
     */
    fun computeIndices(): Triple<Int, Int, Int> {
        val (t, m, b) = when (companyType) {
            CompanyStore.CompanyType.SANALMARKET -> Triple<Int?, Int, Int>(null, 0, 2)
            else -> Triple<Int?, Int, Int>(1, 3, 5)
        }

        // Keeps a slider position within the current list
        fun clamp(position: Int): Int {
            // Only the upper end is checked. An empty list gives -1.
            return if (position < items.size) {
                position
            } else {
                items.size - 1
            }
        }

        val ti = t?.let { clamp(it) } ?: -1
        val mi = clamp(m)
        val bi = clamp(b)

        return Triple(ti, mi, bi)
    }

    override fun bindItem(holder: BaseViewHolder, item: Any) {
        val actualItem = item as ShoppingListInfo

        holder.setText2(
            ViewIds.shopping_list_name_text_view, actualItem.name ?: ""
        )

        // A non-blank name is passed as the extra argument of the five-argument converter. A null
        // or blank name, or a null result from that call, falls back to the four-argument
        // overload.
        val productList =
            actualItem.name?.takeUnless { it.isBlank() }
                ?.let { summarizeCampaign ->
                    ProductConverter.convertToProductModels(
                        actualItem.itemInfos?.filterNotNull(),
                        cartInfo,
                        ProductListItemType.STANDARD,
                        summarizeCampaign,
                        "shopping_list"
                    )
                } ?: ProductConverter.convertToProductModels(
                actualItem.itemInfos?.filterNotNull(),
                cartInfo,
                ProductListItemType.STANDARD,
                "shopping_list"
            )

        val context = holder.itemView.context

        // A row is rebuilt when any flag is pending, its id has no cached adapter, or its view does
        // not show that cached adapter. Only one flag
        // is cleared per bind, in top, middle, bottom order, and it is cleared by whichever row
        // binds next.
        if (topPending || middlePending || bottomPending || !productAdapters.containsKey(actualItem.id) ||
            (holder.getView(ViewIds.shopping_list_recycler_view) as RecyclerView).adapter !== productAdapters[actualItem.id]
        ) {
            if (topPending) {
                topPending = false
            } else if (middlePending) {
                middlePending = false
            } else if (bottomPending) {
                bottomPending = false
            }

            // The show-all link opens the whole list through openShoppingList.
            holder.getView(ViewIds.shopping_list_show_all_text_view)
                .setOnClickListener { openShoppingList(actualItem) }

            val recyclerView = holder.getView(ViewIds.shopping_list_recycler_view) as VisiblePositionsRecyclerView
            // This block can run again on the same recycled view, so a fresh layout manager is set
            // each time and spacing goes through addDecorationIfEmpty.
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.addDecorationIfEmpty(
                SpacingDecoration(
                    context.resources.getDimensionPixelSize(DimensionResources.spacing_tiny), SpacingStyle.FLEXBOX
                )
            )
            // Horizontal product cards of the list: screen "list", section the list's name; cart
            // changes go to the host's cart listener.
            val product = ProductListAdapter(
                companyType,
                tracker,
                navigator,
                false,
                "list",
                actualItem.name.orEmpty(),
                null,
                false,
                cartInsuranceListener,
                null
            )
            // A null product list is submitted as an empty one.
            product.submitList(productList.orEmpty().toProductListType())
            // The loading-more state is set only for rows whose customId is RECOMMENDATION.
            product.isLoadingMore = "RECOMMENDATION" == actualItem.customId
            // A product note typed on a card is saved for the cart line, as on the product list.
            product.updateCallback = ProductClickListener { productId, note ->
                val home = fragment as? HomeFragment
                // A note is saved only inside a HomeFragment and when both product id and note are
                // present. A cart with no line id sends 0.
                if (productId != null && note != null && home != null) {
                    val request = ProductNotesUpdateRequest.from(productId, cartInfo?.line?.id.orZeroLong(), note)
                    home.homeViewModel.launchInScopeWithDefaults { home.homeViewModel.updateProductNotes(request) }
                }
            }
            // Later binds of the same id to a view showing this adapter skip this block while the cache holds it.
            productAdapters.put(actualItem.id, product)
            recyclerView.adapter = product

            // The visible range is reported with the productList captured at this rebuild, so it
            // matches what the carousel was given.
            recyclerView.setAnalyticDataListener(RangeListener { first, last ->
                trackVisibleProducts(productList.orEmpty(), recyclerView, actualItem, first, last)
            })
        }

        val shoppingListDynamicBanner = holder.getView(ViewIds.imageViewBanner) as ImageView
        val banner = actualItem.banner

        // Clearing the old bitmap first stops a recycled row from showing another list's banner
        // while the new one loads.
        shoppingListDynamicBanner.setImageBitmap(null)
        // The banner is hidden when there is no banner or its image URL is null or empty.
        if (banner == null || banner.imageUrl.isNullOrEmpty()) {
            shoppingListDynamicBanner.visibility = View.GONE
        } else {
            shoppingListDynamicBanner.visibility = View.VISIBLE
            shoppingListDynamicBanner.loadImage(banner.imageUrl)
            shoppingListDynamicBanner.setOnClickListener {
                // Banner position is the row's bindingAdapterPosition; no referrerId goes with the link.
                tracker.trackBannerClick(banner, holder.bindingAdapterPosition, BannerLocation.HOME_BANNER_TOP.value)
                @Suppress("UNCHECKED_CAST")
                (pageFlow as? (DeepLinkArgs) -> Any?)?.invoke(DeepLinkArgs(url = banner.callToActionUrl ?: ""))
            }
        }

        val recyclerSlider =
            holder.getView(ViewIds.sliderShoppingListDynamicPagePart) as DynamicPagePartSlider

        // The first matching branch wins, which matters when clamping merges slots. With 2 rows on
        // a non-SANALMARKET store, all three indices are 1, so row 1 shows top parts, else middle,
        // else bottom.
        val (ti, mi, bi) = computeIndices()
        val bound = when (holder.bindingAdapterPosition) {
            ti -> topItems ?: middleItems ?: bottomItems
            mi -> middleItems ?: bottomItems
            bi -> bottomItems
            else -> null
        }
        // Empty part lists count as absent and hide the slider.
        val partItems = bound?.takeIf { it.isNotEmpty() }
        if (partItems != null) {
            @Suppress("UNCHECKED_CAST")
            val parts = partItems as List<DynamicPagePart>
            recyclerSlider.setupWithCallbacks(parts) { url ->
                // The id and the event id both come from the first part of the slider; the click
                // goes to AppEventBus, and its callback opens the link through the page flow.
                val firstPart = parts.first()
                val eventValue = firstPart.eventId?.toLong()
                val clicked = ClickedDynamicPagePart(firstPart.id, "", eventValue, false, null) {
                    @Suppress("UNCHECKED_CAST")
                    (pageFlow as? (DeepLinkArgs) -> Any?)?.invoke(DeepLinkArgs(url = url as String))
                    Unit
                }
                val event = DynamicPagePartClickedEvent()
                event.part = clicked
                AppEventBus.post(event)
            }
            recyclerSlider.visibility = View.VISIBLE
        } else {
            recyclerSlider.visibility = View.GONE
        }
    }

    /** Ids of the products already reported as seen, so each product is tracked once per adapter. */
    val trackedIds = HashSet<Long>()

    /**
     * Reports the products of rows first..last (inclusive) once each, when the list is on screen
     * enough (the same check and events as the banner shopping lists).
     */
    fun trackVisibleProducts(
        products: List<ProductModel>,
        recyclerView: VisiblePositionsRecyclerView,
        item: ShoppingListInfo,
        first: Int,
        last: Int
    ) {
        val rect = android.graphics.Rect()
        recyclerView.getGlobalVisibleRect(rect)
        // Products are reported only when the visibility check against visibleBounds gives at
        // least 100.
        if (org.bouncycastle.i18n.Outlines.visiblePercent(visibleBounds, rect, recyclerView, false) < 100) return
        try {
            val newProducts = ArrayList<ProductModel>()
            // The range is inclusive, so first 2 and last 4 take products 2, 3 and 4. Ids already
            // tracked, or repeated within the batch, are dropped.
            for (model in products.subList(first, last + 1)) {
                if (!trackedIds.contains(model.id) && newProducts.none { it.id == model.id }) newProducts.add(model)
            }
            if (newProducts.isNotEmpty()) {
                tracker.trackList(item.name.orEmpty(), "list", newProducts)
                // The count passed is the running total after this batch: for example, 5 already
                // tracked plus 3 new gives 8.
                AnalyticsTracker.trackProducts(
                    tracker,
                    newProducts,
                    null,
                    "list",
                    com.branotra.sm.util.ext.RecyclerViewUtils.canScrollBackward(recyclerView),
                    trackedIds.size + newProducts.size,
                    null,
                    false,
                    null,
                    224
                )
                // Ids are marked tracked only after both tracking calls return. If either throws,
                // the same products can be reported again later.
                for (model in newProducts) trackedIds.add(model.id)
            }
        } catch (e: Exception) {
            // Any failure, including a range outside the list in subList, is logged at debug level
            // and not rethrown.
            app.logging2.AppLogger.instance.debug(e)
        }
    }

    /**
     * A null parts list is stored as is, which hides that slot's slider on the next bind.
     */
    fun updatePartItems(type: DynamicPagePartType, parts: List<Any>?) {
        val (ti, mi, bi) = computeIndices()
        when (type) {
            DynamicPagePartType.TOP -> {
                topPending = true
                topItems = parts
                // The pending flag forces a carousel rebuild on whichever row binds next, and the
                // notified row rereads the slot lists.
                notifyItemChanged(ti)
            }

            DynamicPagePartType.MIDDLE -> {
                middlePending = true
                middleItems = parts
                notifyItemChanged(mi)
            }

            DynamicPagePartType.BOTTOM -> {
                bottomPending = true
                bottomItems = parts
                notifyItemChanged(bi)
            }
        }
    }
}
