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
    CUSTOM,
    // Badge types the restaurant badge list and detail screen also show (appended, so the ordinals above keep their values).
    FREE_ITEM,
    DISCOUNT,
    XSELL_DISCOUNT,
    PRIORITY,
    XSELL,
    CART_DISCOUNT,
    CART_DISCOUNT_PRIME,
    CART_DISCOUNT_SUPERPOWER,
    SUPER_DISCOUNT_PRIME,
    SUPER_DISCOUNT_SUPERPOWER,
}
