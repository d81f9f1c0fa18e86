/*
 * Groups menu items under a named header with an ordering priority and an optional promoted badge;
 * every field may be null.
 */
package com.branotra.sm.data.food.restaurantdetail

import com.branotra.sm.data.model.response.foodsearch.search.SpecialBadge
import com.google.gson.annotations.SerializedName as JsonKey

data class MenuHeaderBasicModel(
    @JsonKey("id") val id: Long?,
    @JsonKey("name") val name: String?,
    @JsonKey("priority") val priority: Int?,
    @JsonKey("menuItems") val menuItems: List<MenuItemBasicModel>?,
    val promotedType: SpecialBadge?
)
