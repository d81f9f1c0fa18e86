package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.managers.product.STRProductItem

/** Passes a layer's action click (url and products) on to the feed layer's onUserActionClicked (nothing while unset). */
internal class ProductListClickAction(
    private val feedLayer: VerticalFeedLayerView,
) : (StoryItem2, String?, List<STRProductItem>?) -> Unit {
    override fun invoke(layerItem: StoryItem2, actionUrl: String?, products: List<STRProductItem>?) {
        feedLayer.onUserActionClicked?.invoke(layerItem, actionUrl, products)
    }
}
