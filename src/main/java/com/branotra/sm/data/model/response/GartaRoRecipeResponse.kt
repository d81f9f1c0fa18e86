/*
 * Holds a recipe's name, ingredient and step texts, servings, ingredient items and on-sale count;
 * every field nullable.
 */
package com.branotra.sm.data.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GartaRoRecipeResponse(
    val foodName: String?,
    val ingredients: List<String>?,
    val steps: List<String>?,
    val servings: Int?,
    val ingredientItems: List<GartaRoRecipeIngredientItem>?,
    val inSaleIngredientCount: Int?
): Parcelable
