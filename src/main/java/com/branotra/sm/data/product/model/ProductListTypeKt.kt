/*
 * Wraps products as Product rows and unwraps them again; unwrapping keeps order but drops every
 * other row kind.
 */
@file:JvmName("ProductListTypeKt")

package com.branotra.sm.data.product.model

import com.branotra.sm.data.model.ProductModel

fun List<ProductModel>.toProductListType(): List<ProductListType> {
    return map {
        ProductListType.Product(it)
    }
}


fun List<ProductListType>.toProductModelList(): List<ProductModel> {
    return this.filterIsInstance<ProductListType.Product>().map {
        it.product
    }
}
