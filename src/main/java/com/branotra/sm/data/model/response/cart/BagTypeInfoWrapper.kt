/*
 * Holds per-bag-type details read from the JSON keys PLASTIC_BAG, CLOTH_BAG and PAPER_BAG; any
 * missing key comes through as null.
 */
package com.branotra.sm.data.model.response.cart

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

data class BagTypeInfoWrapper(
    @field:JsonKey("PLASTIC_BAG") val plastic: BagTypeInfo?,
    @field:JsonKey("CLOTH_BAG") val cloth: BagTypeInfo?,
    @field:JsonKey("PAPER_BAG") val paper: BagTypeInfo?,
) : Serializable {

    data class BagTypeInfo(
        val amount: Int,
        val orderedAmountWithBag: Int,
        val price: Int,
        val quantity: Int,
    ) : Serializable
}
