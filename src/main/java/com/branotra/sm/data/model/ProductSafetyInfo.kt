/*
 * Groups supplier info and safety image info; neither part is nullable, though their fields are.
 */
package com.branotra.sm.data.model

data class ProductSafetyInfo(
    val productSupplierInfo: ProductSupplierInfo,
    val productSafetyImageInfo: ProductSafetyImageInfo
)
