/*
 * Holds a product's old and new quantity, its index and optional list labels.
 */
package com.branotra.sm.data.product.model

import com.branotra.sm.data.model.ProductModel

data class CartChangeInfo(val item: ProductModel, val newQuantity: Int, val oldQuantity: Int, val index: Int, val listName: String?, val listCategory: String?)
