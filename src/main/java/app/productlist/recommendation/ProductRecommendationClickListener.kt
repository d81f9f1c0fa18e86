/*
 * Handles a tap on a recommendation row by logging a search_recommendation event with the
 * fragment's search term. It then resolves the recommendation's redirect URL into a deep link and
 * publishes it, attaching the tapped product's id to search links.
 */
package app.productlist.recommendation

import android.os.Bundle
import android.view.View
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.product.CompanyBasedProductRecommendationInfo
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.deeplink.SearchDeepLink
import com.branotra.sm.ui.productlist.ProductListFragment

class ProductRecommendationClickListener(
    val recommendationHolder: BaseRecyclerAdapter,
    val viewHolder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val index = viewHolder.adapterPosition
        // Without a click context on the adapter, nothing is logged or opened.
        val clickContext = recommendationHolder.itemTransition ?: return
        val owner: ProductListFragment = clickContext.fragment
        val workbenchId: List<ProductModel> = clickContext.products
        val metadata: CompanyBasedProductRecommendationInfo = clickContext.info
        val analyticsManager = owner.analyticsWorker.analyticsManager
        val searchQuery = owner.searchQuery
        val bundle = Bundle()
        bundle.putString("widget_name", "sanalmarket_to_ekstra")
        bundle.putString("search_term", searchQuery)
        // The event is logged before the position check, so a stale position still records it.
        analyticsManager.trackEvent(bundle, "search_recommendation")
        // Stops here if the holder's adapter position falls outside the list.
        val adapterPosition: ProductModel = workbenchId.getOrNull(index) ?: return
        val eventData = metadata.redirectUrl
        if (eventData != null) {
            val outcome = owner.deepLinkDispatcher.resolver.resolve(DeepLinkArgs(eventData))
            // Only a SearchDeepLink carries the product id; other link types are published
            // unchanged, and a null resolution publishes nothing.
            if (outcome is SearchDeepLink) {
                outcome.productId = adapterPosition.id
            }
            if (outcome != null) {
                owner.deepLinkDispatcher.publish(outcome)
            }
        }
    }
}
