/*
 * Bundles a list of products with an integer index as one value.
 */
package com.branotra.sm.data.cms

import com.branotra.sm.data.model.ProductModel

data class ProductModelsWithIndex(
    val index: Int,
    val products: List<ProductModel>
)
