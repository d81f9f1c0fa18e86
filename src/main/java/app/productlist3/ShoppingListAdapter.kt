/*
 * Binds one shopping list per row: its title, a show-all link, an optional vertical banner list
 * and a horizontal product list of ElectronicsProductAdapter rows. Data goes from ShoppingListInfo
 * through ProductConverter into ProductModels. The nested product adapter shows those models, and
 * their visible range is reported to analytics. Setup for each list runs once per list id,
 * recorded in the inherited bannerProductAdapters map. trackedIds is shared by every list in this
 * adapter, so a product id reported in one list is not reported again for another.
 */
package app.productlist3

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import fragmentnav.FragmentNavigator2
import app.productlist.recommendation.BaseViewHolder
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.deeplink.DeepLinkResolver
import com.branotra.sm.ui.checkout.payment.ordernote.OrderNoteAdapter
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView
import com.branotra.sm.ui.home.fragment.ui.EmptyProductCallback
import com.branotra.sm.ui.home.fragment.ui.ProductClickHandler
import java.util.ArrayList

public class ShoppingListAdapter(
    list: ArrayList<Any>,
    cartInfo: CartInfo?,
    emptyProductCallback: EmptyProductCallback,
    fragment: Fragment,
    tracker: AnalyticsTracker,
    deepLinkResolver: DeepLinkResolver,
    navigator: FragmentNavigator2,
    repository: FavouriteRepository,
    i: Int,
    bannerListener: (Any?) -> Unit,
    productListener: ProductClickHandler
) : ShoppingListHandler(
    list,
    cartInfo,
    emptyProductCallback,
    fragment,
    tracker,
    repository,
    deepLinkResolver,
    i,
    navigator
) {

    /**
     * Kept on the adapter so the nested banner and product adapters created in bindItem
     * can call back into the host.
     */
    val bannerListener: (Any?) -> Unit = bannerListener
    /**
     * Passed to each nested ElectronicsProductAdapter, where it handles buy-now taps.
     */
    val productListener: ProductClickHandler = productListener

    /** Ids of the products already reported as seen, so each product is tracked once per adapter. */
    val trackedIds = HashSet<Long>()

    /**
     * item must be a ShoppingListInfo or the cast throws. The title is set on every bind. The
     * banner and product adapters are also built on every bind, but they are only attached on a
     * list's first bind.
     */
    override fun bindItem(
        holder: BaseViewHolder,
        item: Any
    ) {
        val shoppingListInfo = item as ShoppingListInfo
        val context = holder.itemView.context
        (holder.getView(ViewIds.product_list_title_textView) as MaterialTextView).setText(shoppingListInfo.name)
        val bannerRecyclerView = holder.getView(ViewIds.banner_list_custom_recycler_view) as RecyclerView
        val productRecyclerView =
            holder.getView(ViewIds.product_list_custom_recycler_view) as VisiblePositionsRecyclerView
        val bannerAdapter = OrderNoteAdapter(
            shoppingListInfo.banners,
            tracker,
            true,
            bannerListener
        )
        // Null item infos are dropped before conversion. The converted list must be non-null or
        // the !! below throws. Positions 0 to n-1 are then written into the models in list order.
        val convertToProductModels = ProductConverter.convertToProductModels(
            shoppingListInfo.itemInfos?.filterNotNull(),
            cartInfo,
            ProductListItemType.STANDARD,
            null,
            "product_list"
        )
        for (i in convertToProductModels!!.indices) {
            convertToProductModels[i].position = i
        }
        // The inherited scrollListener becomes the nested adapter's cart-change holder, and
        // navigator becomes its detail-screen navigator.
        val productAdapter = ElectronicsProductAdapter(
            convertToProductModels,
            scrollListener,
            tracker,
            navigator,
            productListener
        )
        // Setup runs only on the first bind for a given list id; later binds with the same id
        // change nothing here, and bannerProductAdapters keeps the product adapter made that first time.
        if (!bannerProductAdapters.containsKey(shoppingListInfo.id)) {
            holder.getView(ViewIds.shopping_list_show_all_text_view)
                .setOnClickListener { openShoppingList(shoppingListInfo) }
            // LinearLayoutManager orientation 0 is horizontal, so products scroll sideways; the
            // banner list below uses 1, which is vertical.
            productRecyclerView.setLayoutManager(LinearLayoutManager(context, 0, false))
            productRecyclerView.setAdapter(productAdapter)
            bannerProductAdapters[shoppingListInfo.id] = productAdapter
            val banners = shoppingListInfo.banners
            // A null or empty banner list hides the banner view, and no adapter is attached to it.
            if (banners != null && !banners.isEmpty()) {
                bannerRecyclerView.visibility = View.VISIBLE
                bannerRecyclerView.setLayoutManager(LinearLayoutManager(context, 1, false))
                bannerRecyclerView.setAdapter(bannerAdapter)
            } else {
                bannerRecyclerView.visibility = View.GONE
            }
            // The listener receives the first and last visible positions. It captures this bind's
            // converted list, so later scrolls keep being checked against that list.
            productRecyclerView
                .setAnalyticDataListener(app.checkout.slots.RangeListener { first, last ->
                    val products = convertToProductModels as List<com.branotra.sm.data.model.ProductModel>
                    val rect = android.graphics.Rect()
                    productRecyclerView.getGlobalVisibleRect(rect)
                    // Tracking happens only when this check on the adapter's visible bounds returns
                    // at least 100.
                    if (org.bouncycastle.i18n.Outlines.visiblePercent(
                            visibleBounds,
                            rect,
                            productRecyclerView,
                            false
                        ) >= 100
                    ) {
                        // subList's end is exclusive, hence last + 1: first 2 and last 4 take
                        // positions 2, 3 and 4. A range outside the list throws, and the exception
                        // is caught below.
                        val end = last + 1
                        try {
                            val list = products.subList(first, end)
                            val newProducts = ArrayList<com.branotra.sm.data.model.ProductModel>()
                            for (model in list) {
                                // An id is added once it has been reported, so each product is
                                // reported at most once per adapter.
                                if (!trackedIds.contains(model.id) && newProducts.none { it.id == model.id }) {
                                    newProducts.add(model)
                                }
                            }
                            if (!newProducts.isEmpty()) {
                                // Each batch is reported twice: once through trackList under the
                                // list's name, or an empty string if the name is null, and once
                                // through trackProducts.
                                tracker.trackList(shoppingListInfo.name.orEmpty(), "list", newProducts)
                                // The count argument is the tracked total after this batch; for
                                // example, 3 already tracked plus 2 new gives 5.
                                AnalyticsTracker.trackProducts(
                                    tracker,
                                    newProducts,
                                    null,
                                    "list",
                                    com.branotra.sm.util.ext.RecyclerViewUtils.canScrollBackward(productRecyclerView),
                                    trackedIds.size + newProducts.size,
                                    null,
                                    false,
                                    null,
                                    224
                                )
                                // Ids are recorded only after both tracking calls return. If
                                // either call throws, the batch is not recorded and can be
                                // reported again on a later scroll.
                                for (model in newProducts) trackedIds.add(model.id)
                            }
                        } catch (e: Exception) {
                            // Any exception is logged at debug level and not rethrown.
                            app.logging2.AppLogger.instance.debug(e)
                        }
                    }
                })
        }
    }
}
