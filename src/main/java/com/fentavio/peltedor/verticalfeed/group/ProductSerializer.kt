package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.data.managers.product.STRProductItem
import cx.b0
import cx.g_2

internal class ProductSerializer(
    private val productItem: STRProductItem?,
    private val groupView: VerticalFeedGroupView,
) : Function1<g_2, Unit> {

    override fun invoke(itemList: g_2) {
        val mDataBuilder = b0()
        // A null productItem leaves the builder untouched; its result is still added below.
        productItem?.serialize(
            mDataBuilder,
            groupView.config.language,
            groupView.config.country
        )

        itemList.a.add(mDataBuilder.a())
    }
}
