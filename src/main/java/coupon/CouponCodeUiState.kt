/*
 * Holds coupon-code input state; defaults describe an empty, unapplied, error-free code.
 */
package coupon

data class CouponCodeUiState(
    val couponCodeId: Long? = null,
    val couponCodeText: String = "",
    val isCouponCodeApplied: Boolean = false,
    val isCouponCodeError: Boolean = false
)
