package productadapter

import androidx.fragment.app.Fragment
import app.productlist2.ProductListAdapter
import cart.CartInsuranceListener
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.product.model.toProductListType
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.manager.ProductReminderManager
import com.branotra.sm.ui.productlist.BaseProductAdapter
import fragmentnav.FragmentNavigator2

/**
 * Builds the category-style product list adapter (app.productlist2.ProductListAdapter) with its
 * items already submitted. Used by the product list screen and the cart campaign detail.
 * GUESSES: query/searchTerm become the adapter's category id/name (its tracking labels);
 * isPinnedProductList marks ad-tech placements; showCuratedStore turns on the suggestion row;
 * isFromCart and hooks have no counterpart in the adapter and are not used.
 */
object ProductListAdapterFactory {

    @JvmStatic
    fun create(
        company: CompanyStore.CompanyType,
        items: List<ProductModel>,
        isSearchStyle: Boolean,
        query: String?,
        searchTerm: String?,
        callbackDispatcher: CartInsuranceListener?,
        fragment: Fragment,
        analyticsWorker: AnalyticsTracker,
        productReminderManager: ProductReminderManager? = null,
        favouriteRepository: FavouriteRepository,
        isPinnedProductList: Boolean,
        listener: FragmentNavigator2,
        isLoggedIn: Boolean,
        showCuratedStore: Boolean,
        isFromCart: Boolean = false,
        hooks: Any? = null,
        onQuickBuy: ((ProductModel) -> Unit)? = null,
        onRemind: ((ProductModel) -> Unit)? = null,
        // The dashboard hosting the list, when there is one (GUESS: the adapter needs no more than fragment).
        productDashboardFragment: Fragment? = null,
    ): BaseProductAdapter {
        val adapter = ProductListAdapter(
            company,
            !isSearchStyle,
            query,
            searchTerm,
            callbackDispatcher,
            fragment,
            listener,
            favouriteRepository,
            analyticsWorker,
            productReminderManager,
            isLoggedIn,
            isPinnedProductList,
            isPinnedProductList,
            true,
            null,
            showCuratedStore,
            onQuickBuy,
            onRemind,
        )
        adapter.submitList(items.toProductListType())
        return adapter
    }
}
