package com.branotra.sm.ui.productdetail

import android.content.Context
import app.ui.productlist.ImageRequest2
import com.branotra.sm.data.model.ProductModel

/**
 * The product detail's plain carousel: an ImageRequest2 without campaign, listener or tracking
 * settings (taps only open the product detail when a navigator is given; none is here).
 */
class ProductDetailAdapterLite(
    products: List<ProductModel>,
    val context: Context,
) : ImageRequest2(products)
