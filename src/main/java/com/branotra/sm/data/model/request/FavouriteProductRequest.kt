/*
 * Names one product, by its Long id, for a favourite-product request.
 */
package com.branotra.sm.data.model.request

data class FavouriteProductRequest(val productId: Long)
