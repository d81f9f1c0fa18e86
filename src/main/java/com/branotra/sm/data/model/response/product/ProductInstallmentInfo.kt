/*
 * Describes whether a product can be paid in installments, nesting per-bank offers that each list
 * count, amount and total rows. All three classes are Serializable.
 */
package com.branotra.sm.data.model.response.product

import java.io.Serializable

/**
 * Installment information for a product
 */
data class ProductInstallmentInfo(
    val installmentApplicable: Boolean,
    val installmentDescription: String,
    val maxInstallmentCount: Int?,
    val installmentPriceInfoList: List<InstallmentBankInfo>?
) : Serializable {

    data class InstallmentBankInfo(
        val name: String?,
        val imageUrl: String?,
        val installmentAmountList: List<ProductInstallmentInfo.InstallmentAmount>?
    ) : Serializable

    /**
     * One row of a bank's offer. Every field is nullable, so readers must handle a missing count,
     * amount or total.
     */
    data class InstallmentAmount(
        val count: Int?,
        val amount: Int?,
        val totalAmount: Int?
    ) : Serializable
}
