/*
 * Enumerates minimum-order-amount filter choices. Each entry pairs an optional icon resource, a
 * label string resource and an optional numeric threshold, and ALL has neither icon nor value.
 */
package com.branotra.sm.compose.screen.galneto.model

import app.resources.DrawableIds
import app.resources.StringResources

enum class OrderAmountType(
    val icon: Int? = null,
    val label: Int,
    val value: Int? = null,
) {
    ALL(label = StringResources.all),
    ORDER_AMOUNT_50_AND_ABOVE(
        icon = DrawableIds.ic_min_order_amount,
        label = StringResources.restaurant_filter_order_amount_50_and_above,
        value = 50
    ),
    ORDER_AMOUNT_100_AND_ABOVE(
        icon = DrawableIds.ic_min_order_amount,
        label = StringResources.restaurant_filter_order_amount_100_and_above,
        value = 100
    ),
    ORDER_AMOUNT_200_AND_ABOVE(
        icon = DrawableIds.ic_min_order_amount,
        label = StringResources.restaurant_filter_order_amount_200_and_above,
        value = 200
    ),
    ORDER_AMOUNT_300_AND_ABOVE(
        icon = DrawableIds.ic_min_order_amount,
        label = StringResources.restaurant_filter_order_amount_300_and_above,
        value = 300
    );

    companion object {
        fun findOrderAmountTypeByName(name: String?): OrderAmountType {
            // Matches the exact, case-sensitive enum name, so "ORDER_AMOUNT_100_AND_ABOVE" gives
            // that entry while null, unknown or lowercased names fall back to ALL.
            return entries.find { info -> info.name == name } ?: ALL
        }
    }
}
