/*
 * Bundles an optional menu item with its owner id, header name and position, each falling back to
 * a default when omitted.
 */
package com.branotra.sm.data.model

data class FoodWillAddToCartModel(
    val menuItem: MenuItemType? = null,
    val ownerId: Long? = null,
    val isNotExist: Boolean = false,
    val menuHeaderName: String = "",
    val menuItemPosition: Int = -1
)
