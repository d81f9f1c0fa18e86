/*
 * Turns a product-catalog click into two steps on the shared presenter. First it reports the click
 * as an analytics reaction. Then it opens the catalog layer for that presenter's layer item.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList

import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.storylypresenter.storylylayer.LayerLauncher

internal class ProductCatalogClickHandler(private val presenter: ProductListListener) :
    Function1<List<STRProductItem>?, Unit> {

    override fun invoke(products: List<STRProductItem>?) {
        presenter.onUserReaction(
            AnalyticsEvent.ProductCatalogClicked,
            presenter.peltedorLayerItem,
            null,
            null,
            null
        )

        // The first product's URL becomes the catalog address. A null or empty list gives a null
        // URL, but the list itself is still passed on.
        LayerLauncher.ProductCatalogOpener.open(
            context = presenter,
            layerItem = presenter.peltedorLayerItem,
            url = products?.firstOrNull()?.url,
            products = products
        )
    }
}
