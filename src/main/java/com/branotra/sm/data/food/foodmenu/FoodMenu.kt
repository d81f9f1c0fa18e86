/*
 * Wraps one nullable, mutable list of menu option items.
 */
package com.branotra.sm.data.food.foodmenu

import java.util.ArrayList

data class FoodMenu(

    val objectOptionHeaderInfos: ArrayList<FoodMenuOptionItem>?,


    )
