/*
 * Bundles a Category with an index as one immutable click value.
 */
package com.branotra.sm.data.model

import com.branotra.sm.data.model.response.product.Category

data class CategoryClick(val index: Int, val category: Category)
