package com.fentavio.peltedor.data.managers.product

/** A product and its quantity in the host app's cart. */
data class STRCartItem(
    val item: STRProductItem,
    val quantity: Int,
)
