/*
 * Enumerates whether a menu item is on sale or out of stock.
 */
package com.branotra.sm.data.food.restaurantdetail

enum class MenuItemStatus {
    IN_SALE,
    STOCK_OUT
}
