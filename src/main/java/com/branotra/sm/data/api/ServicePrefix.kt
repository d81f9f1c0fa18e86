/*
 * Names six backend path prefixes and gathers them in one set for membership checks.
 */
package com.branotra.sm.data.api

object ServicePrefix {
    const val USER_BFF = "user-bff"
    const val ORDER_LEGACY_BFF = "order-legacy-bff"
    const val ORDER_BFF = "order-bff"
    const val FOOD_BFF = "food-bff"
    const val DELIVERY_BFF = "delivery-bff"
    const val EVENT_BFF = "event-bff"


    val paths: HashSet<String> = hashSetOf(USER_BFF, ORDER_LEGACY_BFF, ORDER_BFF, FOOD_BFF, DELIVERY_BFF, EVENT_BFF)
}
