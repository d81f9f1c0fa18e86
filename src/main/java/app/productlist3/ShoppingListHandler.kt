package app.productlist3

import android.graphics.Rect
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
import com.branotra.sm.deeplink.DeepLinkResolver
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
}
