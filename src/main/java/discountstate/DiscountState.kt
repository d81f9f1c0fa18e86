package discountstate

/** State of the checkout discount: nothing applied yet, or a discount applied. */
object DiscountIdle

class DiscountApplied
