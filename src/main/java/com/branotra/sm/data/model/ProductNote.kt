/*
 * Attaches a free-text note to the product with the given Long id.
 */
package com.branotra.sm.data.model

data class ProductNote(val productId: Long, val note: String)
