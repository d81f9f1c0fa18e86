/*
 * Holds one product's catalog, pricing, quantity-step, category and store data as decoded from
 * JSON by Gson. Every property is bound to the JSON key of the same name through SerializedName,
 * imported here under the alias JsonKey, so renaming a property in Kotlin does not change the key
 * it reads. The class has no logic of its own; callers read its values directly.
 */
package com.branotra.sm.data.food.cart

import com.branotra.sm.data.food.cuisines.ImageUrls
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property is nullable because a key missing from the JSON leaves its field null. Gson
 * builds classes without a no-argument constructor without calling this constructor, so a non-null
 * Kotlin type here would not be checked. Two different ImageUrls types are used:
 * dimensionImageUrlMap takes the imported cuisines type, while images takes a list of the product
 * response type named in full to avoid the clash. Being a data class, equality, hashCode and copy
 * cover all properties, so two products differing only in, say, referrerEventId are not equal.
 */
data class ProductModel(
    @JsonKey("ascendantCategoriesNames")
    val ascendantCategoriesNames: List<String>?,
    @JsonKey("brandId")
    val brandId: Int?,
    @JsonKey("brandName")
    val brandName: String?,
    @JsonKey("categoryId")
    val categoryId: Long?,
    @JsonKey("categoryName")
    val categoryName: String?,
    @JsonKey("depositPrice")
    val depositPrice: Int?,
    @JsonKey("description")
    val description: String?,
    @JsonKey("dimensionImageUrlMap")
    val dimensionImageUrlMap: ImageUrls?,
    @JsonKey("discountDescriptions")
    val discountDescriptions: List<String>?,
    @JsonKey("externalUnit")
    val externalUnit: String?,
    @JsonKey("externalUnitSaleAmount")
    val externalUnitSaleAmount: Int?,
    @JsonKey("externalUnitSaleQuantity")
    val externalUnitSaleQuantity: Int?,
    @JsonKey("id")
    val id: Long?,
    @JsonKey("images")
    val images: List<com.branotra.sm.data.model.response.product.ImageUrls>?,
    @JsonKey("incrementAmount")
    val incrementAmount: Int?,
    @JsonKey("initialIncrementAmount")
    val initialIncrementAmount: Int?,
    @JsonKey("installmentApplicable")
    val installmentApplicable: Boolean?,
    @JsonKey("maxAmount")
    val maxAmount: Int?,
    @JsonKey("name")
    val name: String?,
    @JsonKey("prettyName")
    val prettyName: String?,
    @JsonKey("primaryPrice")
    val primaryPrice: Int?,
    @JsonKey("primaryUnit")
    val primaryUnit: String?,
    @JsonKey("primaryUnitExternalSaleAmount")
    val primaryUnitExternalSaleAmount: Int?,
    @JsonKey("primaryUnitExternalSaleQuantity")
    val primaryUnitExternalSaleQuantity: Int?,
    @JsonKey("primaryUnitIncrementAmount")
    val primaryUnitIncrementAmount: Int?,
    @JsonKey("primaryUnitIncrementQuantity")
    val primaryUnitIncrementQuantity: Int?,
    @JsonKey("primaryUnitInitialIncrementAmount")
    val primaryUnitInitialIncrementAmount: Int?,
    @JsonKey("primaryUnitInitialIncrementQuantity")
    val primaryUnitInitialIncrementQuantity: Int?,
    @JsonKey("primaryUnitMaxAmount")
    val primaryUnitMaxAmount: Int?,
    @JsonKey("primaryUnitMaxQuantity")
    val primaryUnitMaxQuantity: Int?,
    @JsonKey("primaryUnitSaleAmount")
    val primaryUnitSaleAmount: Int?,
    @JsonKey("primaryUnitSaleQuantity")
    val primaryUnitSaleQuantity: Int?,
    @JsonKey("regularPrice")
    val regularPrice: Int?,
    @JsonKey("rootCategoryId")
    val rootCategoryId: Long?,
    @JsonKey("rootCategoryName")
    val rootCategoryName: String?,
    @JsonKey("shownPrice")
    val shownPrice: Int?,
    @JsonKey("discountRate")
    val discountRate: Int?,
    @JsonKey("sku")
    val sku: String?,
    @JsonKey("status")
    val status: String?,
    @JsonKey("storageCondition")
    val storageCondition: String?,
    @JsonKey("storeId")
    val storeId: Long?,
    @JsonKey("unit")
    val unit: String?,
    @JsonKey("unitAmount")
    val unitAmount: Int?,
    @JsonKey("storePortfolio")
    val storePortfolio: String?,
    @JsonKey("primaryUnitEnum")
    val primaryUnitEnum: String?,
    @JsonKey("externalUnitEnum")
    val externalUnitEnum: String?,
    @JsonKey("statusEnum")
    val statusEnum: String?,
    @JsonKey("referrerEventId")
    val referrerEventId: String?
)
