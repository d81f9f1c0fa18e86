/*
 * Ties one category to its products; both may be null, and it is Serializable so it can be stored
 * or passed whole.
 */
package com.branotra.sm.data.model.response.product

import com.branotra.sm.data.model.ProductModel
import java.io.Serializable

data class CategorizedProductListDTO(
    var categoryInfo: CategoryInfo?,
    var storeProductInfos: List<ProductModel>?
) : Serializable
