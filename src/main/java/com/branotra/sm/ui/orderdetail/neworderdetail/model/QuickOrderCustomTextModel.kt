/*
 * Carries a quick order's title and description, each of which may be null.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail.model

data class QuickOrderCustomTextModel(
    val quickOrderTitle: String?,
    val quickOrderDescription: String?
)
