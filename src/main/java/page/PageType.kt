package page

/** The page a food cart view model serves, for its tracking (the cart itself or its coupon detail drawer). */
enum class PageType {
    FOOD_CART,
    FoodCartCouponDetailDrawer
}
