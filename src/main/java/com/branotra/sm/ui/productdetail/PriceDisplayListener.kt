package com.branotra.sm.ui.productdetail

import com.branotra.sm.data.model.ProductModel

/**
 * Receives the cart actions of PriceDisplayWithMoneyView: the add-to-cart button and the number
 * picker's new amount.
 */
interface PriceDisplayListener {
    fun onAddToCartClicked(productModel: ProductModel)

    fun onBasketValueUpdated(value: Int)
}
