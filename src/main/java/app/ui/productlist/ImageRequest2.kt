package app.ui.productlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.json.JsonUtil
import app.ui.binding.CarouselProductBinding
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.ui.productdetail.ProductDetailFragment
import fragmentnav.FragmentNavigator2

/**
 * Horizontal product carousel (campaign rows, product detail recommendations). Rows are
 * ProductViewHolder; taps open the product detail, cart changes go to the listener.
 */
open class ImageRequest2(
    var products: List<ProductModel>,
    val companyType: CompanyStore.CompanyType? = null,
    val analytics: AnalyticsTracker? = null,
    val cartSource: FragmentNavigator2? = null,
    val listener: ProductEventListener? = null,
    val campaignName: String? = null,
    val trackingPage: String? = null,
    val showCarouselIctIcon: Boolean = false,
    val showInHomepageSlider: Boolean = false,
    val showSalesAdvisorEntryPoint: Boolean = false,
    val trackingDetails: TrackingDetails? = null,
) : RecyclerView.Adapter<ProductViewHolder>() {

    /** Products already in the cart; rows keep room for a CRM tag when any of them has one. */
    var cartProducts: List<ProductModel> = emptyList()

    /** Set when cart requests finished; bound pickers leave their loading state. */
    var stopItemsLoading = false

    val analyticsTracker: AnalyticsTracker? get() = analytics
    val navigator: FragmentNavigator2? get() = cartSource
    val screenName: String get() = trackingPage.orEmpty()
    val itemName: String get() = campaignName.orEmpty()

    val clickListener = ClickHandler()

    /** The products shown (the scroll listener reads this list); setting it replaces [products]. */
    var items: List<ProductModel>
        get() = products
        set(value) { products = value }

    /** The product whose cart change is in flight (the cart screen marks it); null when none. */
    var loadingProductId: Long? = null

    /** Marks the product whose cart amount is being changed and redraws its row. */
    fun setLoadingProduct(productId: Long) {
        val previous = loadingProductId
        loadingProductId = productId
        if (previous != null && previous != productId) refreshProduct(previous)
        refreshProduct(productId)
    }

    /** Receives the products a scroll brought into view (impression tracking). */
    var loadMoreListener: ((List<ProductModel>) -> Unit)? = null

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(this, CarouselProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(products[position])
    }

    /** Rebinds the row showing the product with this id, if any. */
    fun refreshProduct(productId: Long) {
        val index = products.indexOfFirst { it.id == productId }
        if (index != -1) notifyItemChanged(index)
    }

    inner class ClickHandler {
        fun onProductClicked(product: ProductModel, state: ProductClickState) {
            val position = products.indexOf(product)
            when (state) {
                // GUESS: a first tap adds one increment step, as the list cards do.
                AddProductState -> listener?.onProductAction(
                    product, product.incrementAmount, product.cartAmount, position, screenName, itemName
                )
                // The note button and the product areas open the detail screen, where notes are edited.
                else -> openProductDetail(product, position)
            }
        }

        fun onCartModified(product: ProductModel, amount: Int) {
            listener?.onProductAction(product, amount, product.cartAmount, products.indexOf(product), screenName, itemName)
        }
    }

    private fun openProductDetail(product: ProductModel, position: Int) {
        analytics?.trackProductClick(product, screenName, itemName, position)
        cartSource?.push(
            ProductDetailFragment.newInstance(
                product.id,
                JsonUtil.isProductAvailable(product),
                listName = screenName,
                listCategory = itemName,
                referrerEventId = product.referrerEventId,
                position = position,
                trackingDetails = trackingDetails,
            ),
            true
        )
    }
}
