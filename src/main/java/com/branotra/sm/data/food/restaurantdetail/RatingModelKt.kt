/*
 * A rating is invalid when null, scoreless, or scored "0" or "0,0".
 */
@file:JvmName("RatingModelKt")

package com.branotra.sm.data.food.restaurantdetail

fun RatingModel?.isValid() = this?.score != null && this.score != "0" && this.score != "0,0"
