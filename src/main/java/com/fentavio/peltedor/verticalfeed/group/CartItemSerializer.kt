package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.data.managers.product.STRCartItem
import cx.b0
import cx.g_2

internal class CartItemSerializer(
    private val cartItem: STRCartItem?,
    private val groupView: VerticalFeedGroupView,
) : Function1<g_2, Unit> {

    override fun invoke(itemList: g_2) {
        val mDataBuilder = b0()

        // Skipped when cartItem or its item is null, yet the builder's result is still added
        // below.
        cartItem?.item?.serialize(
            mDataBuilder,
            groupView.config.language,
            groupView.config.country,
            cartItem.quantity
        )

        itemList.a.add(mDataBuilder.a())
    }
}
