/*
 * Carries a title, a name, an optional description and a product list; isInfoVisible is the only
 * mutable field and defaults to true.
 */
package com.branotra.sm.data.model.response.cart

import com.branotra.sm.data.model.response.product.StoreProductInfoDisplay

data class ProductCampaign(
    val title: String,
    val name: String,
    val description: String?,
    val storeProductInfos: List<StoreProductInfoDisplay>,
    var isInfoVisible: Boolean = true,
)
