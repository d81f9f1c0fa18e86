package app.productlist.recommendation

import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.product.CompanyBasedProductRecommendationInfo
import com.branotra.sm.ui.productlist.ProductListFragment

/**
 * What a tap on a company recommendation row needs (ProductRecommendationClickListener): the list
 * screen, the rows' products and the recommendation (its redirect URL).
 */
class RecommendationClickContext(
    @JvmField val fragment: ProductListFragment,
    @JvmField val products: List<ProductModel>,
    @JvmField val info: CompanyBasedProductRecommendationInfo,
)
