package com.fentavio.peltedor.data.managers.product

/**
 * Product state of a vertical feed kept for the host app's hydration calls: the products it handed
 * over (per product group id), the wishlist state of products by product id, and the cart
 * ([cartManager]).
 */
internal class ProductDataManager {
    val cartManager = CartManager()

    /** Products the host app hydrated, by product group id. */
    var products: Map<String, List<STRProductItem>> = emptyMap()
        private set

    /** Wishlist state by product id (true: on the wishlist). */
    private val wishlist = mutableMapOf<String, Boolean>()

    /** Adds [groupedProducts] (by product group id) over the ones known; known items get their wishlist flag. */
    fun updateProducts(groupedProducts: Map<String, List<STRProductItem>>) {
        groupedProducts.values.flatten().forEach { item -> wishlist[item.productId]?.let { item.wishlist = it } }
        products = products + groupedProducts
    }

    /** Marks [items] as the host's wishlist state (their own flag; null counts as on the list). */
    fun updateWishlist(items: List<STRProductItem>) {
        items.forEach { setWishlisted(it, it.wishlist ?: true) }
    }

    fun setWishlisted(item: STRProductItem, wishlisted: Boolean) {
        wishlist[item.productId] = wishlisted
        item.wishlist = wishlisted
        products.values.flatten().filter { it.productId == item.productId }.forEach { it.wishlist = wishlisted }
    }

    fun isWishlisted(productId: String): Boolean = wishlist[productId] == true
}

/** Holds the cart the feed shows; see [cartState]. */
internal class CartManager {
    private val state = CartState()

    fun cartState(): CartState = state
}

/** The host app's current cart; every change is handed to [onCartUpdate]. */
internal class CartState {
    var onCartUpdate: ((STRCart?) -> Unit)? = null

    var cart: STRCart? = null
        set(value) {
            field = value
            onCartUpdate?.invoke(value)
        }
}
