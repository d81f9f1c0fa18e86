package filter

/**
 * Kind of a food filter tag: a payment method or a store group (GalneToTag).
 */
enum class FilterTagType {
    PAYMENT_METHOD,
    STORE_GROUP,
}
