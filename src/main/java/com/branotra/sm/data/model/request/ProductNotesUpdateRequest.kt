/*
 * Holds the note updates for one cart line, and from builds a request carrying exactly one product
 * note.
 */
package com.branotra.sm.data.model.request

data class ProductNotesUpdateRequest(
    var id: Long?,
    var updateNotes: List<ProductNoteUpdateRequest>
) {
    companion object {
        fun from(productId: Long, cartLineId: Long, note: String): ProductNotesUpdateRequest {
            val updateNote = ProductNoteUpdateRequest(productId, note)
            val updateNotes = listOf(updateNote)
            // The cart line id, not the product id, goes into id, while the product id stays
            // inside the note.
            return ProductNotesUpdateRequest(cartLineId, updateNotes)
        }
    }
}
