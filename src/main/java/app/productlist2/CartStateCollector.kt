package app.productlist2

/**
 * Receives the favourite toggles of the product list rows (ProductViewHolder's like icon).
 */
interface CartStateCollector {
    fun addProductToFavorites(productId: Long)
}
