/*
 * Pairs a mutable ArrayList of Edsa products with their page metadata.
 */
package com.branotra.sm.data.product.model

import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.product.PageMetaData

import java.util.ArrayList

data class EdsaProductsResponse(
    val edsaProducts: ArrayList<ProductModel>,
    val metaData: PageMetaData,
)
