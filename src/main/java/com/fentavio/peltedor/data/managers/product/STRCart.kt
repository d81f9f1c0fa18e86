package com.fentavio.peltedor.data.managers.product

/** The host app's cart as shown in the story cart sheet. */
data class STRCart(
    val items: List<STRCartItem>,
)
