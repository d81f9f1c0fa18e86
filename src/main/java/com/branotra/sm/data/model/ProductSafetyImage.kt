/*
 * Links one set of image URLs to the product whose id it holds.
 */
package com.branotra.sm.data.model

data class ProductSafetyImage(
    val urls: ImageUrls,
    val productId: Long
)
