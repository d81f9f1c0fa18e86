/*
 * Holds the detail data for one store product as a Kotlin data class, including nested brand,
 * category, image, tag, option and insurance values. Most fields are vals fixed at construction,
 * but countInCart, companyPrimaryColor, productSafetyInfo and insuranceProductDetails are vars
 * that can be reassigned afterwards. Because the class implements java.io.Serializable, Java
 * serialization of an instance fails unless every non-null nested value is also serializable.
 */
package com.branotra.sm.data.model.response.product

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.branotra.sm.data.model.ProductSafetyInfo
import com.branotra.sm.data.model.response.Badge
import com.branotra.sm.data.model.response.CategoryTree
import com.branotra.sm.data.model.response.cart.Line
import com.branotra.sm.data.product.model.ProductPropertyInfo
import java.io.Serializable

@Keep
data class StoreProductDetailInfo(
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
    val storePortfolio: Line.StorePortfolio,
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
    @DrawableRes
    var companyPrimaryColor: Int? = null,
    val foodProductDiscountedText: String? = null,
    val hasFoodProductOption: Boolean = true,
    val generalInformation: String?,
    val buyNowApplicable: Boolean = false,
    var countInCart: Int = 0,

    var productSafetyInfo: ProductSafetyInfo?,
    var insuranceProductDetails: List<InsuranceProductDetails>? = null

) : Serializable
