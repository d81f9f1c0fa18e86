/*
 * Carries a quantity, a note and the selected option items as one Java-serializable value.
 */
package com.branotra.sm.data.food.foodmenu

import java.io.Serializable

data class HierarchicalFoodMenuResponse(
        val quantity: String,
        val note: String,
        val selectedObjectOptionHeaderInfos: List<FoodMenuOptionItem>
) : Serializable
