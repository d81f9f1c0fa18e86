package com.branotra.sm.ui.productlist

import app.productlist2.ProductClickListener
import com.branotra.sm.ui.productdetail.ProductDetailFragment

/**
 * The product list's ProductClickListener: a selected product opens its detail page, named after
 * the list it came from. GUESS: the other version's adapter is unknown; this mirrors the list's
 * product taps.
 */
class ProductClickListenerAdapter(private val fragment: ProductListFragment) : ProductClickListener {
    override fun onProductSelected(productId: Long?, productName: String?) {
        if (productId == null) return
        val listName = fragment.getListTypeName()
        fragment.fragmentBackStackManager.push(
            ProductDetailFragment.newInstance(
                id = productId,
                isFavourite = false,
                listName = listName,
                listCategory = productName.orEmpty(),
            ),
            true
        )
    }
}
