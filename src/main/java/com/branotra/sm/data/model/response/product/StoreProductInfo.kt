/*
 * Holds the details of one product as a store sells it: prices, units and amount limits, brand and
 * category, images, tags, badges, discounts and options. Every property is set through the
 * constructor. The class implements java.io.Serializable, so a whole instance can be written out
 * by Java serialization; that only succeeds when every non-null object it refers to can also be
 * serialized. Three nested enums type the main unit, the alternative unit and the sale status, and
 * each prints its own string value.
 */
package com.branotra.sm.data.model.response.product

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.branotra.sm.data.model.response.Badge
import com.branotra.sm.data.model.response.CategoryTree
import com.branotra.sm.data.model.response.cart.Line
import com.branotra.sm.data.product.model.ProductPropertyInfo
import java.io.Serializable

/**
 * As a data class, equals, hashCode, copy and the componentN functions cover every constructor
 * property, including the mutable companyPrimaryColor.
 */
@Keep
data class StoreProductInfo(
    val alternativeUnit: AlternativeUnitEnum?,
    val alternativeUnitIncrementAmount: Int,
    val alternativeUnitMaxAmount: Int,
    val alternativeUnitValue: Int,
    val basePrice: Int,
    val brand: BrandInfo,
    val category: CategoryInfo,
    val categoryAscendants: List<CategoryTree>?,
    val description: String,
    val discountDescriptions: List<String>,
    val discounts: Map<String, List<String>>,
    val externalCategoryId: String,
    val id: Long,
    val images: List<ImageUrls>,
    val incrementAmount: Int,
    val loyaltyPrice: Int,
    val maxAmount: Int,
    val name: String,
    val newProduct: Boolean,
    val regularPrice: Int,
    val salePrice: Int,
    val sku: String,
    val status: StatusEnum,
    val storeId: Long,
    val productTags: List<TagInfo>,
    val unit: UnitEnum,
    val unitAmount: Int,
    val initialIncrementAmount: Int,
    val alternativeUnitInitialIncrementAmount: Int,
    val badges: List<Badge>,
    val discountRate: Int,
    val isMigroskop: Boolean,
    val prettyName: String,
    val propertyInfosMap: Map<String, List<ProductPropertyInfo>>,
    val storePortfolio : Line.StorePortfolio,
    val crmDiscountTags: List<TagInfo>,
    val productInstallmentInfo: ProductInstallmentInfo?,
    val referrerEventId: Long?,
    val returnPolicy: String?,
    val legalImages: List<ImageUrls>?,
    val energyImages: List<ImageUrls>?,
    val attributeTags: List<TagInfo>?,
    val shortDescription: String,
    val information: String,
    val propertyLegalText: String,
    val maxAmountDescription: String,
    val specialDietTags: List<TagInfo>,
    val sponsored: Boolean,
    val groupId: Long,
    val stockLegalAmountDescription: String,
    val productOptionInfos: List<Options>?,
    val unitPrice: String,
    val shownPrice: Int,
    val productNoteAppendable: Boolean?,
    val generalInformation: String?,
    @DrawableRes var companyPrimaryColor: Int? = null,
) : Serializable {
    // Has the same twelve constants as UnitEnum; alternativeUnit is nullable, so a product may
    // have no alternative unit at all.
    enum class AlternativeUnitEnum(val value: String) {
        PIECE("PIECE"),
        GRAM("GRAM"),
        MILLILITER("MILLILITER"),
        BUNCH("BUNCH"),
        MILLIMETER("MILLIMETER"),
        SET("SET"),
        TOME("TOME"),
        SACK("SACK"),
        SQUARE_MILLIMETER("SQUARE_MILLIMETER"),
        CUBIC_MILLIMETER("CUBIC_MILLIMETER"),
        ROLL("ROLL"),
        PACKET("PACKET");

        /**
         * Returns the stored value instead of the name; the two match for every constant, so GRAM
         * prints as "GRAM" either way.
         */
        override fun toString(): String {
            return value
        }
    }

    // status is non-null, so every instance carries exactly one of these five states.
    enum class StatusEnum(val value: String) : Serializable {
        WAITING("WAITING"),
        IN_SALE("IN_SALE"),
        STOCK_OUT("STOCK_OUT"),
        SEASON_OUT("SEASON_OUT"),
        DELIST("DELIST");

        override fun toString(): String {
            return value
        }
    }

    // unit is non-null, unlike alternativeUnit, so each product always has a main unit.
    enum class UnitEnum(val value: String) {
        PIECE("PIECE"),
        GRAM("GRAM"),
        MILLILITER("MILLILITER"),
        BUNCH("BUNCH"),
        MILLIMETER("MILLIMETER"),
        SET("SET"),
        TOME("TOME"),
        SACK("SACK"),
        SQUARE_MILLIMETER("SQUARE_MILLIMETER"),
        CUBIC_MILLIMETER("CUBIC_MILLIMETER"),
        ROLL("ROLL"),
        PACKET("PACKET");

        /**
         * If a value string is ever edited, printed text changes while name and valueOf still use
         * the constant name.
         */
        override fun toString(): String {
            return value
        }
    }
}
