/*
 * Enumerates five product view kinds, separate from ProductListViewType.
 */
package com.branotra.sm.data.product.model

enum class ProductViewType {
    HEADER,
    PRODUCT,
    EDSA,
    RECOMMENDATION,
    HERO_PRODUCT
}
