package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.data.managers.product.STRProductItem
import cx.b0
import cx.g_2

internal class ProductQuantitySerializer(
    private val productItem: STRProductItem,
    private val groupView: VerticalFeedGroupView,
    private val quantity: Int,
) : Function1<g_2, Unit> {

    override fun invoke(itemList: g_2) {
        val mDataBuilder = b0()
        // Unlike ProductSerializer, productItem is non-null and quantity is always passed, so
        // serialization always runs.
        productItem.serialize(
            mDataBuilder,
            groupView.config.language,
            groupView.config.country,
            quantity
        )

        itemList.a.add(mDataBuilder.a())
    }
}
