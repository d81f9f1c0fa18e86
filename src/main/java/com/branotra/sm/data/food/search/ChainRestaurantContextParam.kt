/*
 * Two context values: store group list and cuisine, with no data.
 */
package com.branotra.sm.data.food.search

enum class ChainRestaurantContextParam {
    STORE_GROUP_LIST,
    CUISINE
}
