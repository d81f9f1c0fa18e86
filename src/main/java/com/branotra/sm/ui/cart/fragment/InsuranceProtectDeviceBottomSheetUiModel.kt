/*
 * Immutable data for the device-protection bottom sheet. The insurance details, product and cart
 * id may be absent, and equality compares every field.
 */
package com.branotra.sm.ui.cart.fragment

import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.product.InsuranceProductDetails

data class InsuranceProtectDeviceBottomSheetUiModel(
    val title: String,
    val description: String,
    val insuranceProductDetails: InsuranceProductDetails?,
    val parentProductId: Long,
    val currentInsuranceQuantity: Int,
    val maxInsuranceQuantity: Int,
    val productModel: ProductModel?,
    val cartId: Long?
)
