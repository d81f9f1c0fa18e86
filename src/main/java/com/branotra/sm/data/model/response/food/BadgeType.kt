package com.branotra.sm.data.model.response.food

/**
 * Renaming or reordering constants changes their name() and ordinal values.
 */
enum class BadgeType {
    ADDICTIVE,
    SUPER_RESTAURANT,
    COUPON_DISCOUNT,
    DEEP_DISCOUNT,
    INSTANT_DISCOUNT,
    PRICE_PROMOTION,
    FOOD_PRODUCT_DISCOUNT,
    PRODUCT_DISCOUNT,
    FREE_DELIVERY,
    CUSTOM
}
