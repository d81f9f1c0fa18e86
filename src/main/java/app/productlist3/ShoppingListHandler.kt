package app.productlist3

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.productlist.recommendation.BaseViewHolder
import cart.CartInsuranceListener
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.product.model.ProductListType
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import com.branotra.sm.deeplink.CategoryDeepLink
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.deeplink.DeepLinkResolver
import com.branotra.sm.ui.productlist.ProductListFragment
import com.branotra.sm.ui.home.fragment.ui.HomeFragmentHolder
import fragmentnav.FragmentNavigator2

/**
 * Base of the home feed's shopping list adapters: one row per shopping list, inflated from [layoutResId]
 * into a [BaseViewHolder] and filled by [bindItem]. It holds what the rows need (cart, listener, fragment,
 * tracker, favourites, deep link resolver, navigator) and the nested product adapters made per list id, so
 * cart changes can be pushed into them. One adapter serves one RecyclerView ([recyclerView], set by the host).
 */
abstract class ShoppingListHandler(
    list: List<Any>,
    var cartInfo: CartInfo?,
    val cartInsuranceListener: CartInsuranceListener?,
    val fragment: Fragment,
    val tracker: AnalyticsTracker,
    val favouriteRepository: FavouriteRepository,
    @JvmField val deepLinkResolver: DeepLinkResolver,
    @LayoutRes val layoutResId: Int,
    @JvmField val navigator: FragmentNavigator2,
) : RecyclerView.Adapter<BaseViewHolder>() {

    var items: List<Any> = list

    /** The list this adapter is bound to; null until the host binds it. */
    var recyclerView: RecyclerView? = null

    /** Nested product adapters of the shopping list rows, by list id. */
    val productAdapters = HashMap<Long, ListAdapter<ProductListType, *>>()

    /** Nested product adapters of the banner (Elektronik) rows, by list id. */
    val bannerProductAdapters = HashMap<Long, ElectronicsProductAdapter>()

    /** The host's on-screen bounds, updated on scroll. */
    var visibleBounds: Rect? = null

    var bannerActionCallback: ((Any?, Any?) -> Unit)? = null

    var scrollListener: HomeFragmentHolder? = null

    abstract fun bindItem(holder: BaseViewHolder, item: Any)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bindItem(holder, items[position])
    }

    override fun getItemCount(): Int = items.size

    /** Opens the product list behind a shopping list's "show all" link. */
    fun openShoppingList(shoppingList: ShoppingListInfo) {
        // A null URL is swapped for an empty string before the deep link is resolved.
        val deepLink = deepLinkResolver.resolve(DeepLinkArgs(shoppingList.callToActionUrl ?: ""))
        // A category deep link builds the criteria from its category id and the list name. Any
        // other result builds them from the shopping list itself and marks them as a shopping list.
        val criteria = if (deepLink is CategoryDeepLink) {
            ProductListCriteria.createFromCategoryId(shoppingList.name, deepLink.categoryId)
        } else {
            ProductListCriteria.createFromShoppingListInfo(shoppingList, null).apply { isShoppingList = true }
        }
        val referrerId = shoppingList.referrerEventId
        val productListFragment = ProductListFragment()
        val bundle = Bundle()
        bundle.putSerializable("criteria", criteria)
        bundle.putBoolean("ARG_IS_FAVOURITE", false)
        bundle.putBoolean("ARG_IS_FROM_ADTECH", false)
        // The referrer key is only added when an id exists.
        if (referrerId != null) {
            bundle.putLong("ARG_REFERRER_EVENT_ID", referrerId)
        }
        productListFragment.arguments = bundle
        navigator.push(productListFragment, false)
    }
}
