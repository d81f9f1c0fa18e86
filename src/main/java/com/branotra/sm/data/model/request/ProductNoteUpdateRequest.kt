/*
 * Pairs required note text with a product id that may be null.
 */
package com.branotra.sm.data.model.request

data class ProductNoteUpdateRequest(var productId: Long?, var note: String)
