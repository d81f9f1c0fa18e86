/*
 * Holds one product's catalogue, pricing, cart and listing data as a mutable, Java-serializable
 * value that screens can pass around and edit in place. The companion builds instances in two
 * ways: a no-argument placeholder whose id of -1 makes isSuggestion true, and a wide factory that
 * maps nullable response values onto the constructor. Two quantity properties fall back to
 * unit-based defaults until a caller assigns them, while brandName and isSuggestion are worked out
 * on each read. Because the quantity overrides live in the class body, they sit outside the
 * data-class equals, hashCode, toString and copy, so copy() resets them to null.
 */
package com.branotra.sm.data.model

import androidx.annotation.DrawableRes
import com.branotra.sm.data.model.response.Badge
import com.branotra.sm.data.model.response.CategoryTree
import com.branotra.sm.data.model.response.cart.Line
import com.branotra.sm.data.model.response.product.BrandInfo
import com.branotra.sm.data.model.response.product.CategoryInfo
import com.branotra.sm.data.model.response.product.ImageUrls
import com.branotra.sm.data.model.response.product.InsuranceProductDetails
import com.branotra.sm.data.model.response.product.Options
import com.branotra.sm.data.model.response.product.ProductInstallmentInfo
import com.branotra.sm.data.model.response.product.StatusEnum
import com.branotra.sm.data.model.response.product.TagInfo
import com.branotra.sm.data.product.model.ProductPropertyInfo
import com.branotra.sm.util.ext.orFalse
import java.io.Serializable

/**
 * Every property is a var except insuranceProductDetails, so an instance can change after being
 * shared, and as a data class its equality covers only these constructor properties. With
 * Serializable, each non-null object held here must itself be serializable, or writing the model
 * throws NotSerializableException.
 */
data class ProductModel(
    var id: Long,
    var storeId: Long,
    var name: String,
    var newProduct: Boolean,
    var brand: BrandInfo?,
    var imageUrl: String?,
    var category: CategoryInfo?,
    var regularPrice: Int,
    var shownPrice: Int,
    var description: String?,
    var images: List<ImageUrls>?,
    var incrementAmount: Int,
    var maxAmount: Int,
    var status: StatusEnum?,
    var unit: Unit,
    var unitAmount: Int,
    var alternativeUnit: Unit?,
    var alternativeUnitIncrementAmount: Int = 0,
    var alternativeUnitMaxAmount: Int = 0,
    var alternativeUnitValue: Int = 0,
    var cartAmount: Int,
    var cartUnit: String?,
    var discountDescriptions: List<String>?,
    var discounts: Map<String, List<String>>?,
    var note: String?,
    var lineId: Long?,
    var sku: String,
    var propertyInfosMap: Map<String, List<ProductPropertyInfo>>?,
    var productTags: List<TagInfo>?,
    var categoryAscendants: List<CategoryTree>?,
    var badges: List<Badge>?,
    var discountRate: Int,
    var isMigroskop: Boolean,
    var prettyName: String,
    var storePortfolio: Line.StorePortfolio?,
    var crmDiscountTags: List<TagInfo>?,
    var productInstallmentInfo: ProductInstallmentInfo?,
    var referrerEventId: Long?,
    var returnPolicy: String?,
    var legalImages: List<ImageUrls>?,
    var energyImages: List<ImageUrls>?,
    var position: Int?,
    var attributeTags: List<TagInfo>?,
    var shortDescription: String?,
    var information: String?,
    var propertyLegalText: String?,
    var specialDietTags: List<TagInfo>?,
    var isFavorited: Boolean = false,
    var isSponsored: Boolean,
    @DrawableRes var companyPrimaryColor: Int?,
    var groupId: Long?,
    var productOptionInfos: List<Options>?,
    var productColorVariant: Options?,
    var productOptionVariant: Options?,
    var unitPrice: String?,
    var stockLegalAmountDescription: String?,
    var productNoteAppendable: Boolean?,
    var maxAmountDescription: String?,
    var generalInformation: String?,
    var listingType: ProductListItemType = ProductListItemType.STANDARD,
    var categoryName: String? = null,
    var listName: String? = null,
    var infiniteScrollTabInfo: InfiniteScrollTabInfo? = null,
    var indexInInfiniteScrollTab: Int? = null,
    var screenType: String? = null,
    var isBuyNowProduct: Boolean = false,
    var productSafetyInfo: ProductSafetyInfo? = null,
    val insuranceProductDetails: List<InsuranceProductDetails>? = null,
    ) : Serializable {

  // Falls back to the larger of unitAmount and incrementAmount while unset
  var initialIncrementAmount: Int? = null
    get() {
      // Any assigned value, even 0, is returned unchanged, and only null triggers the fallback.
      // When the two amounts are equal, unitAmount wins: unitAmount 500 with incrementAmount 500
      // gives 500, and unitAmount 250 with incrementAmount 500 gives 500 from incrementAmount.
      return field ?: if (unitAmount < incrementAmount) {
        incrementAmount
      } else {
        unitAmount
      }
    }

  // Mirrors initialIncrementAmount for the alternative unit, falling back on null to the larger of
  // alternativeUnitValue and alternativeUnitIncrementAmount. Both default to 0, so a product built
  // without alternative-unit values reads 0 here until something assigns it. For example, value 1
  // with increment 3 gives 3, and value 3 with increment 3 gives 3 from alternativeUnitValue.
  var alternativeUnitInitialIncrementAmount: Int? = null
    get() {
      return field ?: if (alternativeUnitValue < alternativeUnitIncrementAmount) {
        alternativeUnitIncrementAmount
      } else {
        alternativeUnitValue
      }
    }

  // Worked out on every read, so reassigning brand changes the result at once. It falls back to
  // DEFAULT_BRAND_NAME when brand is null or when its name resolves to null.
  val brandName: String
    get() = brand?.name ?: DEFAULT_BRAND_NAME

  // True for the instance built by the no-argument from(), which uses id -1. Any other id yields
  // false.
  val isSuggestion: Boolean
    get() = id == -1L

  companion object {
    private const val DEFAULT_BRAND_NAME = "Markasız"

    /**
     * Builds a placeholder with empty or null content and zero prices and amounts, and its id of
     * -1 marks it through isSuggestion. Unlike the null values elsewhere, position and groupId are
     * 0, storePortfolio is MARKET and generalInformation is a non-null empty string, so code
     * reading those fields gets values rather than null. Alternative-unit amounts, listingType and
     * the other parameters left out keep their constructor defaults.
     */
    fun from(): ProductModel {
      return ProductModel(
        id = -1,
        storeId = -1,
        name = "",
        newProduct = false,
        brand = null,
        imageUrl = null,
        category = null,
        regularPrice = 0,
        shownPrice = 0,
        description = null,
        images = null,
        incrementAmount = 0,
        maxAmount = 0,
        status = null,
        unit = Unit.PIECE,
        unitAmount = 0,
        alternativeUnit = null,
        cartAmount = 0,
        cartUnit = null,
        discountDescriptions = null,
        discounts = null,
        note = null,
        lineId = null,
        sku = "",
        propertyInfosMap = null,
        productTags = null,
        categoryAscendants = null,
        badges = null,
        discountRate = 0,
        isMigroskop = false,
        prettyName = "",
        storePortfolio = Line.StorePortfolio.MARKET,
        crmDiscountTags = null,
        productInstallmentInfo = null,
        referrerEventId = null,
        returnPolicy = null,
        legalImages = null,
        energyImages = null,
        position = 0,
        attributeTags = null,
        shortDescription = null,
        information = null,
        propertyLegalText = null,
        specialDietTags = null,
        isFavorited = false,
        isSponsored = false,
        companyPrimaryColor = null,
        groupId = 0,
        productOptionInfos = null,
        productColorVariant = null,
        productOptionVariant = null,
        unitPrice = null,
        stockLegalAmountDescription = null,
        productNoteAppendable = null,
        maxAmountDescription = null,
        generalInformation = "",
        insuranceProductDetails = null
      )
    }

    /**
     * Nullable newProduct and isWeighed are turned into false, because the constructor needs
     * non-null Booleans. category defaults to an empty CategoryInfo rather than null, and imageUrl
     * defaults to an empty string.
     */
    fun from(
      id: Long,
      storeId: Long,
      name: String,
      newProduct: Boolean?,
      brand: BrandInfo?,
      imageUrl: String? = "",
      category: CategoryInfo = CategoryInfo(),
      regularPrice: Int,
      shownPrice: Int,
      description: String?,
      images: List<ImageUrls>,
      incrementAmount: Int,
      maxAmount: Int,
      status: StatusEnum,
      unit: Unit = Unit.PIECE,
      unitAmount: Int,
      alternativeUnit: Unit? = null,
      alternativeUnitIncrementAmount: Int = 0,
      alternativeUnitMaxAmount: Int = 0,
      alternativeUnitValue: Int = 0,
      cartAmount: Int = 0,
      cartUnit: String?,
      discountDescriptions: List<String>?,
      discounts: Map<String, List<String>>?,
      note: String?,
      lineId: Long? = null,
      sku: String,
      propertyInfosMap: Map<String, List<ProductPropertyInfo>>?,
      productTags: List<TagInfo>?,
      categoryAscendants: List<CategoryTree>? = null,
      badges: List<Badge>,
      discountRate: Int,
      isWeighed: Boolean?,
      prettyName: String,
      portfolio: Line.StorePortfolio?,
      crmDiscountTags: List<TagInfo>,
      productInstallmentInfo: ProductInstallmentInfo?,
      referrerEventId: Long?,
      returnPolicy: String?,
      legalImages: List<ImageUrls>?,
      energyImages: List<ImageUrls>?,
      position: Int = 0,
      attributeTags: List<TagInfo>?,
      shortDescription: String?,
      information: String?,
      propertyLegalText: String?,
      specialDietTags: List<TagInfo>?,
      isFavorited: Boolean = false,
      isSponsored: Boolean,
      companyPrimaryColor: Int? = null,
      groupId: Long?,
      productOptionInfos: List<Options>? = null,
      productColorVariant: Options? = null,
      productOptionVariant: Options? = null,
      unitPrice: String?,
      stockLegalAmountDescription: String?,
      productNoteAppendable: Boolean?,
      maxAmountDescription: String?,
      listName: String? = null,
      generalInformation: String?,
      categoryName: String? = null,
      screenType: String? = null,
      productSafetyInfo: ProductSafetyInfo? = null,
      insuranceProductDetails: List<InsuranceProductDetails>? = null
    ): ProductModel {
      // Most arguments are passed by position, namely those before brand and those from imageUrl
      // through generalInformation, so their order must match the constructor exactly. This is how
      // isWeighed lands in isMigroskop and portfolio in storePortfolio. The trailing arguments are
      // named. listingType, infiniteScrollTabInfo, indexInInfiniteScrollTab and isBuyNowProduct
      // are not exposed by this factory and keep their defaults. Inserting or reordering a
      // constructor parameter of matching type would shift these positional values with no compile
      // error.
      return ProductModel(
        id,
        storeId,
        name,
        newProduct.orFalse(),
        brand = brand,
        imageUrl,
        category,
        regularPrice,
        shownPrice,
        description,
        images,
        incrementAmount,
        maxAmount,
        status,
        unit,
        unitAmount,
        alternativeUnit,
        alternativeUnitIncrementAmount,
        alternativeUnitMaxAmount,
        alternativeUnitValue,
        cartAmount,
        cartUnit,
        discountDescriptions,
        discounts,
        note,
        lineId,
        sku,
        propertyInfosMap,
        productTags,
        categoryAscendants,
        badges,
        discountRate,
        isWeighed.orFalse(),
        prettyName,
        portfolio,
        crmDiscountTags,
        productInstallmentInfo,
        referrerEventId,
        returnPolicy,
        legalImages,
        energyImages,
        position,
        attributeTags,
        shortDescription,
        information,
        propertyLegalText,
        specialDietTags,
        isFavorited,
        isSponsored,
        companyPrimaryColor,
        groupId,
        productOptionInfos,
        productColorVariant,
        productOptionVariant,
        unitPrice,
        stockLegalAmountDescription,
        productNoteAppendable,
        maxAmountDescription,
        generalInformation,
        categoryName = categoryName,
        listName = listName,
        screenType = screenType,
        productSafetyInfo = productSafetyInfo,
        insuranceProductDetails = insuranceProductDetails
      )
    }
  }
}
