package com.branotra.sm.ui.food.orders.orderrate

/**
 * The three things a food order is rated on. RateFoodOrderFragment passes a constant's name with
 * each reasons request and uses it to tell the three reason lists apart.
 */
enum class OrderType {
    Delivery,
    ProductsService,
    FoodTaste
}
