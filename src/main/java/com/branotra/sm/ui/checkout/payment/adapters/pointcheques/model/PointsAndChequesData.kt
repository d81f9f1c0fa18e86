/*
 * Holds the codes typed for each payment option plus a points toggle and amount, with a reset for
 * the code fields that can keep chosen ones.
 */
package com.branotra.sm.ui.checkout.payment.adapters.pointcheques.model

data class PointsAndChequesData(
    var currentVoucherCode: String = "",
    var currentMoneyPointCode: String = "",
    var currentMoneyProCode: String = "",
    var currentPersonalBondCode: String = "",
    var isPointsChecked: Boolean = false,
    var pointsAmount: Int = 0,
) {
    /**
     * Each code field whose Field is absent from exclude becomes empty; isPointsChecked and
     * pointsAmount are never reset, and the default empty set clears all four codes.
     */
    fun clear(exclude: Set<Field> = emptySet()) {
        Field.entries.forEach {
            when (it) {
                Field.VOUCHER_CODE -> {
                    if (!exclude.contains(it)) currentVoucherCode = ""
                }

                Field.MONEY_POINT_CODE -> {
                    if (!exclude.contains(it)) currentMoneyPointCode = ""
                }

                Field.MONEY_PRO_CODE -> {
                    if (!exclude.contains(it)) currentMoneyProCode = ""
                }

                Field.PERSONAL_BOND_CODE -> {
                    if (!exclude.contains(it)) currentPersonalBondCode = ""
                }
            }
        }
    }

    /**
     * Only the four code fields appear here, so a new constant needs its own branch in clear.
     */
    enum class Field {
        VOUCHER_CODE, MONEY_POINT_CODE, MONEY_PRO_CODE, PERSONAL_BOND_CODE,
    }
}
