package com.branotra.sm.ui.productdetail

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.ui.cart.fragment.CartFragment

/** PriceDisplayView's listener on the product detail screen; each call works on [fragment]. */
class ProductDetailListener(val fragment: ProductDetailFragment) : ProductDetailModule {

    /** The add button puts the product's first increment into the cart. */
    override fun addToCart(product: ProductModel, company: CompanyStore.CompanyType?, amount: Int) {
        fragment.addProductToCart()
    }

    override fun updateCartAmount(amount: Int, product: ProductModel, company: CompanyStore.CompanyType?) {
        fragment.changeCartAmount(product, amount)
    }

    /** The click-and-collect row's arrow continues to the cart (GUESS: the row's "initialize checkout" action). */
    override fun onClickAndCollectArrowClicked(company: CompanyStore.CompanyType?) {
        fragment.fragmentBackStackManager.push(CartFragment(), true)
    }

    /** Sets a back-in-stock reminder for the shown product. */
    override fun stockOutAlertMeClicked() {
        val product = fragment.product ?: return
        fragment.configManager.scheduleReminder(product)
    }
}
