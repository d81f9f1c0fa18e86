/*
 * Holds an optional image list and an optional message; both default to null.
 */
package com.branotra.sm.data.model

data class ProductSafetyImageInfo(
    val images: List<ProductSafetyImage>? = null,
    val noSafetyImageMessage: String? = null
)
