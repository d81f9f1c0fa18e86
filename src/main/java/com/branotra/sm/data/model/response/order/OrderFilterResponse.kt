/*
 * One order filter category with a mutable list of item infos.
 */
package com.branotra.sm.data.model.response.order

data class OrderFilterResponse(
        var categoryId: Long,
        var categoryName:String,
        var itemInfos: MutableList<OrderItemInfo>,
)
