/*
 * A serializable bonus balance that maps its private code to a DiscountType and exposes formatted
 * minimum and maximum usable amounts.
 */
package com.branotra.sm.data.checkout.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import com.branotra.sm.util.AppUtils

import java.io.Serializable

@Keep
@StabilityInferred(parameters = 0)
data class BonusBalanceInfo(
    private val code: String?,
    val minValue: Int,
    val unitCode: String,
    val value: Int,
) : Serializable {

    /**
     * Both fields sit in the class body, so data-class equals, copy and toString ignore them; they
     * stay -1 until a caller assigns them.
     */
    var maxUsableAmount: Int = -1
    var minUsableAmount: Int = -1

    val discountType: DiscountType
        get() = getDiscountType(code)

    /**
     * Any unlisted or null code falls back to MONEY_POINT_MP; for example, "GIFT_CHECK" gives
     * COUPON and "MPRO" gives MONEY_POINT_MP.
     */
    fun getDiscountType(type: String?): DiscountType {
        return when (type) {
            "PERSONNEL_BOND" -> DiscountType.PERSONNEL_BOND
            "CUSTOMER_BOND" -> DiscountType.CUSTOMER_BOND
            "GIFT_CHECK" -> DiscountType.COUPON
            "MONEY_POINT_MP" -> DiscountType.MONEY_POINT_MP
            "DIGITAL_CODE" -> DiscountType.VOUCHER
            else -> DiscountType.MONEY_POINT_MP
        }
    }

    /**
     * The " TL" suffix is fixed and ignores unitCode; if the amount was never set, this formats
     * -1.
     */
    val maxUsableAmountWithUnitCode: String
        get() = "${AppUtils.formatCurrency(maxUsableAmount)} TL"

    val minUsableAmountWithUnitCode: String
        get() = "${AppUtils.formatCurrency(minUsableAmount)} TL"

}
