/*
 * Gson fills each nullable image URL field from the JSON key named in its annotation, and
 * Parcelize generates the Parcelable code so the object can be passed in Bundles and Intents.
 */
package com.branotra.sm.data.food.cuisines

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as JsonKey

@Parcelize
public data class ImageUrls(
    @field:JsonKey("PRODUCT_LIST")
    public val PRODUCT_LIST: String?,
    @field:JsonKey("PRODUCT_DETAIL")
    public val PRODUCT_DETAIL: String?,
    @field:JsonKey("PRODUCT_HD")
    public val PRODUCT_HD: String?,
    @field:JsonKey("CART")
    public val CART: String?,
) : Parcelable
