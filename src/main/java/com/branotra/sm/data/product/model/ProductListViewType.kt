/*
 * Lists the view kinds that each ProductListType subtype tags itself with.
 */
package com.branotra.sm.data.product.model

enum class ProductListViewType {
    HERO_LIST,
    PRODUCT,
    MAYA_RECOMMENDATION,
    HEADER,
    FOOTER,
    LOADING
}
