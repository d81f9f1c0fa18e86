/*
 * Holds one recipe ingredient's product name and its store product entries; both may be null.
 */
package com.branotra.sm.data.model.response

import android.os.Parcelable

import com.branotra.sm.data.model.response.product.StoreProductInfoDisplay

import kotlinx.parcelize.Parcelize

@Parcelize
data class GartaRoRecipeIngredientItem(
    val productName: String?,
    val storeProductInfos: List<StoreProductInfoDisplay>?
) : Parcelable
