/*
 * Holds optional supplier details and an optional message, each null by default.
 */
package com.branotra.sm.data.model

data class ProductSupplierInfo(
    val supplierDetails: List<SupplierDetail>? = null,
    val noSupplierInfoMessage: String? = null
)
