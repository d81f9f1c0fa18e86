/*
 * Waits one second, then opens a product detail screen for a searched product by pushing a new
 * fragment onto the activity's back stack.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.data.serviceselection.SearchProductModel
import com.branotra.sm.ui.productdetail.ProductDetailFragment
import kotlinx.coroutines.delay

class OpenSearchedProductCoroutine(
    private val activity: HomeActivity,
    private val searchProductModel: SearchProductModel
) {
    suspend fun execute() {
        delay(1000L)

        // The last argument is passed as null, and the rest come straight from searchProductModel
        // and its item.
        val fragment: ProductDetailFragment = ProductDetailFragment.newInstance(
            searchProductModel.item.id,
            searchProductModel.isFavourite,
            searchProductModel.isAddingDisabled,
            searchProductModel.listName,
            searchProductModel.listCategory,
            searchProductModel.item.referrerEventId,
            searchProductModel.position,
            null
        )
        activity.fragmentBackStackManager.push(fragment, true)
    }
}
