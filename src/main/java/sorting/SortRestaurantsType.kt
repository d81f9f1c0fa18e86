package sorting

/**
 * The restaurant list's sort choices, in the filter sheet's order (SortRestaurantsOptions.sortCriteria).
 */
enum class SortRestaurantsType {
    SUGGESTED,
    SCORE,
    MIN_ORDER_AMOUNT,
    DELIVERY_TIME,
}
