/*
 * Holds one product's catalogue, pricing, unit and store details as a serializable data class. Two
 * members compute from stored data: insuranceProductIds reads through storeProductInfo, and
 * isCarrierBag checks sku against two fixed SKU strings.
 */
package com.branotra.sm.data.model.response.cart

import com.branotra.sm.data.cart.model.ProductMessage
import com.branotra.sm.data.model.response.Badge
import com.branotra.sm.data.model.response.product.ImageUrls
import com.branotra.sm.data.model.response.product.InsuranceProductDetails
import com.branotra.sm.data.model.response.product.StatusEnum
import com.branotra.sm.data.model.response.product.TagInfo
import java.io.Serializable

/**
 * Most properties are mutable and have no default, so every construction must supply them. Only
 * alternativeUnit, storeProductInfo, isInsuranceProduct and insuranceProductDetails default to
 * null. Generated equals, hashCode and copy cover every constructor property.
 */
data class SimpleProduct(
    var alternativeUnit: String? = null,
    var alternativeUnitIncrementAmount: Int,
    var alternativeUnitMaxAmount: Int,
    var alternativeUnitValue: Int,
    var brandName: String,
    var description: String,
    var dimensionImageUrlMap: Map<String, String>,
    var discountDescriptions: List<String>,
    var discounts: Map<String, List<String>>,
    var externalCategoryId: String,
    var incrementAmount: Int,
    var maxAmount: Int,
    var name: String,
    var regularPrice: Int,
    var rootCategoryName: String,
    var shownPrice: Int,
    var sku: String,
    var storageCondition: StorageConditionEnum,
    var unit: String,
    var unitAmount: Int,
    var initialIncrementAmount: Int,
    var alternativeUnitInitialIncrementAmount: Int,
    var badges: List<Badge>,
    var status: StatusEnum,
    var isNewProduct: Boolean,
    var isMigroskop: Boolean,
    var depositPrice: Int,
    var storeId: Long,
    var productMessages: List<ProductMessage>,
    var storePortfolio: Line.StorePortfolio,
    var crmDiscountTags: List<TagInfo>,
    var discountRate: Int,
    var attributeTags: List<TagInfo>,
    val specialDietTags: List<TagInfo>,
    var categoryName: String,
    var categoryId: Long,
    var ascendantCategoriesNames: List<String>,
    var drawDate: String,
    var prettyName: String,
    var referrerEventId: Long,
    var images: List<ImageUrls>?,
    var storeProductInfo: StoreProductInfo? = null,
    var isInsuranceProduct : Boolean? = null,
    var insuranceProductDetails : List<InsuranceProductDetails>? = null
) : Serializable {

    // Computed on each access and not stored, so it follows later changes to storeProductInfo. It
    // yields null whenever storeProductInfo is null.
    val insuranceProductIds: List<Long>?
        get() = storeProductInfo?.insuranceProductIds
    // Each constant's value string is the same as its own name.
    enum class StorageConditionEnum(val value: String) {
        NORMAL("NORMAL"), COLD("COLD"), FROZEN("FROZEN")
    }

    companion object {
        /**
         * These are private, so isCarrierBag is the only way to test for them.
         */
        private const val CARRIER_BAG_SKU_REST = "32090079"
        private const val CARRIER_BAG_SKU_TEST = "32090049"
    }

    // Uses exact, case-sensitive string equality, so a sku with extra whitespace or any other
    // difference does not match either constant.
    fun isCarrierBag() = sku == CARRIER_BAG_SKU_REST || sku == CARRIER_BAG_SKU_TEST
}
