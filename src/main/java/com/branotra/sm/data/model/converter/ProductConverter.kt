/*
 * Turns product payloads from the server (listing entries, detail responses, cart lines, order
 * lines and categorized lists) into the app's ProductModel, and merges the current cart state into
 * those models. Each store-product path first finds the product's cart line through a
 * getMatchingCartItem overload. It then passes that line to a private convertToProductModel, which
 * builds the model with ProductModel.from and finishes the cart, unit, listing and variant fields
 * in an also block. The fillCartInfo family applies a CartInfo again to models already built,
 * either by changing them in place or by returning copies. The object holds no mutable state of
 * its own; it reads FavouriteProductManager and AppUtils.fixedIds.
 */
package com.branotra.sm.data.model.converter

import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.Unit
import com.branotra.sm.data.model.response.CategoryTree
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CartItemInfo
import com.branotra.sm.data.model.response.cart.SimpleProduct
import com.branotra.sm.data.model.response.order.OrderItemInfo
import com.branotra.sm.data.model.response.product.BrandInfo
import com.branotra.sm.data.model.response.product.CategorizedProductListDTO
import com.branotra.sm.data.model.response.product.CategoryInfo
import com.branotra.sm.data.model.response.product.ImageUrls
import com.branotra.sm.data.model.response.product.StatusEnum
import com.branotra.sm.data.model.response.product.StoreProductDetailInfo
import com.branotra.sm.data.model.response.product.StoreProductInfoDisplay
import com.branotra.sm.data.product.model.CategorizedProducts
import com.branotra.sm.manager.FavouriteProductManager
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.orZeroLong
import logging.ErrorLogger

object ProductConverter {

    private const val BUY_NOW_PROPERTY_KEY = "BUY_NOW"

    /**
     * Converts one listing entry and attaches its cart state. Any exception thrown while matching
     * or converting is logged and becomes a null result, so callers must handle null. One example
     * is Unit.valueOf receiving a unit name that has no Unit constant.
     */
    fun convertToProductModelWithCartInfo(
        storeProductInfoDisplay: StoreProductInfoDisplay,
        cartInfo: CartInfo?, listType: ProductListItemType, screenType: String? = null
    ): ProductModel? {
        return try {
            val matchingCardItemInfo = getMatchingCartItem(storeProductInfoDisplay, cartInfo)
            convertToProductModel(
                storeProductInfoDisplay, matchingCardItemInfo, listType, screenType = screenType
            )
        } catch (e: Exception) {
            // The message is fixed and the exception is attached, so the log keeps the real cause
            // while the caller only sees null.
            ErrorLogger.logError("Aradığınız ürün bu mağazada bulunamadı.", e)
            null
        }
    }

    /**
     * Converts a whole listing, doing the same cart lookup for each element and passing listName
     * and screenType to every element. A null input list gives an empty list. There is no
     * try/catch here, so an exception from any one element's conversion propagates and no partial
     * list is returned.
     */
    fun convertToProductModels(
        storeProductInfoDisplays: List<StoreProductInfoDisplay>?,
        cartInfo: CartInfo?, listType: ProductListItemType, listName: String? = null, screenType: String? = null
    ): List<ProductModel> {
        val productModels: MutableList<ProductModel> = mutableListOf()
        storeProductInfoDisplays?.forEach {
            val matchingCardItemInfo = getMatchingCartItem(it, cartInfo)
            productModels.add(convertToProductModel(it, matchingCardItemInfo, listType, listName, screenType))
        }
        return productModels
    }

    /**
     * Detail-screen counterpart of the listing overload. A null detail returns null before any
     * lookup, and conversion failures are logged and mapped to null in the same way.
     */
    fun convertToProductModelWithCartInfo(
        storeProductInfo: StoreProductDetailInfo?,
        cartInfo: CartInfo?, listType: ProductListItemType, screenType: String? = null
    ): ProductModel? {
        if (storeProductInfo == null) {
            return null
        }
        return try {
            val matchingCardItemInfo = getMatchingCartItem(storeProductInfo, cartInfo)
            convertToProductModel(storeProductInfo, matchingCardItemInfo, listType, screenType = screenType)
        } catch (e: Exception) {
            ErrorLogger.logError("Aradığınız ürün bu mağazada bulunamadı.", e)
            null
        }
    }

    /**
     * Applies cart state again to existing models in place and returns the same list instance, so
     * anyone holding the list sees the change. A model with a matching cart line gets amount,
     * unit, note and line id from it. A model without one only has cartAmount set to 0, and its
     * cartUnit, note and lineId keep their current values. A null cartInfo therefore sets every
     * amount to 0.
     */
    fun fillCartInfo(productModels: List<ProductModel>, cartInfo: CartInfo?): List<ProductModel> {
        productModels.forEach { productModel ->
            val matchingCardItemInfo = getMatchingCartItem(productModel, cartInfo)
            if (matchingCardItemInfo != null) {
                productModel.cartAmount = matchingCardItemInfo.item.amount
                productModel.cartUnit = matchingCardItemInfo.item.unit
                productModel.note = matchingCardItemInfo.item.note
                productModel.lineId = matchingCardItemInfo.item.lineId
            } else {
                productModel.cartAmount = 0
            }
        }
        return productModels
    }

    /**
     * Single-model form of fillCartInfo with the same in-place rules; the returned value is the
     * argument itself.
     */
    fun fillCartInfoIntoSingleModel(productModel: ProductModel, cartInfo: CartInfo?): ProductModel? {
        val matchingCardItemInfo = getMatchingCartItem(productModel, cartInfo)
        if (matchingCardItemInfo != null) {
            productModel.cartAmount = matchingCardItemInfo.item.amount
            productModel.cartUnit = matchingCardItemInfo.item.unit
            productModel.note = matchingCardItemInfo.item.note
            productModel.lineId = matchingCardItemInfo.item.lineId
        } else {
            productModel.cartAmount = 0
        }
        return productModel
    }


    /**
     * Uses the same matching as fillCartInfoIntoSingleModel but builds the result with copy, so
     * the argument's fields stay as they were. With no match, the result differs from the argument
     * only in cartAmount, which becomes 0.
     */
    fun fillCartInfoItem(productModel: ProductModel, cartInfo: CartInfo?): ProductModel? {
        val matchingCardItemInfo = getMatchingCartItem(productModel, cartInfo)
        if (matchingCardItemInfo != null) {
            return productModel.copy(
                cartAmount = matchingCardItemInfo.item.amount,
                cartUnit = matchingCardItemInfo.item.unit,
                note = matchingCardItemInfo.item.note,
                lineId = matchingCardItemInfo.item.lineId,
            )
        } else {
            return productModel.copy(
                cartAmount = 0,
            )
        }
    }

    /**
     * Maps order lines one-to-one to models through the OrderItemInfo converter; a null list
     * yields an empty list.
     */
    fun convertToProductModels(
        orderItemInfos: List<OrderItemInfo>?
    ): List<ProductModel> =
        orderItemInfos?.map { convertToProductModel(it) }.orEmpty()

    /**
     * A separate name is needed here because another convertToProductModels overload taking a
     * single List parameter would erase to the same JVM signature as the OrderItemInfo one. A null
     * list yields an empty list.
     */
    fun convertCartToProductModels(
        cartItemInfos: List<CartItemInfo>?
    ): List<ProductModel> =
        cartItemInfos?.map { convertToProductModel(it) }.orEmpty()


    fun convertToProductModel(
        cartItemInfo: CartItemInfo
    ): ProductModel {
        // Product identity, amount, unit, note and line id come from the line's item, and
        // catalogue data from its embedded product. Ascendant categories arrive only as names, so
        // each becomes a CategoryTree with just that name, and the single image map is wrapped in
        // a one-element list. Fields the cart payload does not carry are passed as null,
        // discountRate as 0, isSponsored as false and groupId as -1L.
        val model = ProductModel.from(
            id = cartItemInfo.item.productId,
            storeId = cartItemInfo.item.storeId,
            name = cartItemInfo.product.name,
            newProduct = cartItemInfo.product.isNewProduct,
            brand = BrandInfo(cartItemInfo.product.brandName, null, null, null),
            category = CategoryInfo(
                id = cartItemInfo.product.categoryId,
                name = cartItemInfo.product.categoryName
            ),
            categoryAscendants = createCategoryTrees(cartItemInfo.product).toMutableList(),
            regularPrice = cartItemInfo.product.regularPrice,
            shownPrice = cartItemInfo.product.shownPrice,
            description = cartItemInfo.product.description,
            images = arrayOf(ImageUrls(cartItemInfo.product.dimensionImageUrlMap)).toMutableList(),
            incrementAmount = cartItemInfo.product.incrementAmount,
            maxAmount = cartItemInfo.product.maxAmount,
            status = cartItemInfo.product.status,
            unitAmount = cartItemInfo.product.unitAmount,
            discountDescriptions = cartItemInfo.product.discountDescriptions,
            cartUnit = cartItemInfo.item.unit,
            lineId = cartItemInfo.item.lineId,
            sku = cartItemInfo.product.sku,
            propertyInfosMap = null,
            productTags = null,
            badges = cartItemInfo.product.badges,
            discountRate = 0,
            isWeighed = cartItemInfo.product.isMigroskop,
            prettyName = cartItemInfo.product.prettyName,
            portfolio = cartItemInfo.product.storePortfolio,
            crmDiscountTags = cartItemInfo.product.crmDiscountTags,
            productInstallmentInfo = null,
            referrerEventId = cartItemInfo.referrerEventId,
            returnPolicy = null,
            legalImages = null,
            energyImages = null,
            attributeTags = cartItemInfo.product.attributeTags,
            shortDescription = null,
            information = null,
            propertyLegalText = null,
            specialDietTags = cartItemInfo.product.specialDietTags,
            isSponsored = false,
            groupId = -1L,
            unitPrice = null,
            stockLegalAmountDescription = null,
            productNoteAppendable = null,
            maxAmountDescription = null,
            generalInformation = null,
            cartAmount = cartItemInfo.item.amount,
            discounts = cartItemInfo.product.discounts,
            note = cartItemInfo.item.note,
        )

        // Assigned directly, so a null in the product stays null on the model.
        model.initialIncrementAmount = cartItemInfo.product.initialIncrementAmount

       // The alternative-unit fields are copied only when the product names an alternative unit.
       // Unit.valueOf throws IllegalArgumentException for a name with no Unit constant, and this
       // method has no catch, so that exception reaches the caller.
       if (cartItemInfo.product.alternativeUnit != null) {
           model.alternativeUnit = Unit.valueOf(cartItemInfo.product.alternativeUnit!!)
           model.alternativeUnitIncrementAmount = cartItemInfo.product.alternativeUnitIncrementAmount
           model.alternativeUnitMaxAmount = cartItemInfo.product.alternativeUnitMaxAmount
           model.alternativeUnitValue = cartItemInfo.product.alternativeUnitValue
           model.alternativeUnitInitialIncrementAmount = cartItemInfo.product.alternativeUnitInitialIncrementAmount
       }

       // The unit is replaced only when present; otherwise the model keeps the unit that
       // ProductModel.from gave it.
       if (cartItemInfo.product.unit != null) {
           model.unit = Unit.valueOf(cartItemInfo.product.unit)
       }

       return model
    }


    /**
     * Keeps the order of ascendantCategoriesNames; an empty name list gives an empty tree list.
     */
    private fun createCategoryTrees(product: SimpleProduct): List<CategoryTree> {
        return product.ascendantCategoriesNames.map { createInstanceCategoryTree(it) }
    }

    private fun createInstanceCategoryTree(categoryTreeName: String): CategoryTree {
        return CategoryTree(name = categoryTreeName)
    }


    /**
     * Scans every cart line and keeps the last one whose productId equals the listing id, so when
     * one product has duplicate lines, the later line wins. For example, lines for ids 5, 7, 5
     * matched against id 5 return the third line. A null cart, or a cart with no lines, returns
     * null.
     */
    private fun getMatchingCartItem(
        storeProductInfoDisplay: StoreProductInfoDisplay,
        cartInfo: CartInfo?
    ): CartItemInfo? {
        var matchingCardItemInfo: CartItemInfo? = null
        if (cartInfo == null) {
            return null
        }
        val cardItemInfos = cartInfo.itemInfos
        if (!cardItemInfos.isNullOrEmpty()) {
            for (cardItemInfo in cardItemInfos) {
                if (cardItemInfo.item.productId == storeProductInfoDisplay.id) {
                    matchingCardItemInfo = cardItemInfo
                }
            }
        }
        return matchingCardItemInfo
    }

    /**
     * Runs the same last-match-wins scan, keyed on the detail response's id.
     */
    private fun getMatchingCartItem(
        storeProductInfo: StoreProductDetailInfo,
        cartInfo: CartInfo?
    ): CartItemInfo? {
        var matchingCardItemInfo: CartItemInfo? = null
        if (cartInfo == null) {
            return null
        }
        val cardItemInfos = cartInfo.itemInfos
        if (!cardItemInfos.isNullOrEmpty()) {
            for (cardItemInfo in cardItemInfos) {
                if (cardItemInfo.item.productId == storeProductInfo.id) {
                    matchingCardItemInfo = cardItemInfo
                }
            }
        }
        return matchingCardItemInfo
    }

    /**
     * Runs the same last-match-wins scan, keyed on the model's id; the fillCartInfo methods rely
     * on it.
     */
    private fun getMatchingCartItem(
        productModel: ProductModel,
        cartInfo: CartInfo?
    ): CartItemInfo? {
        var matchingCardItemInfo: CartItemInfo? = null
        if (cartInfo == null) {
            return null
        }
        val cardItemInfos = cartInfo.itemInfos
        if (cardItemInfos.isNotEmpty()) {
            for (cardItemInfo in cardItemInfos) {
                if (cardItemInfo.item.productId == productModel.id) {
                    matchingCardItemInfo = cardItemInfo
                }
            }
        }
        return matchingCardItemInfo
    }

    /**
     * Builds a model from an order line where both item and product may be null. Missing ids fall
     * back through orZeroLong, missing name, sku and prettyName become empty strings, status
     * becomes DELIST, and the image map becomes empty. A line with no product therefore still
     * yields a model. Numeric product and item values pass through orZero and are then narrowed
     * with toInt().
     */
    fun convertToProductModel(
        itemInfo: OrderItemInfo
    ): ProductModel = ProductModel.from(
        id = itemInfo.item?.productId.orZeroLong(),
        storeId = itemInfo.item?.storeId.orZeroLong(),
        name = itemInfo.product?.name.orEmpty(),
        newProduct = itemInfo.product?.isNewProduct,
        brand = BrandInfo(itemInfo.product?.brandName, null, null, null),
        regularPrice = itemInfo.product?.regularPrice.orZero().toInt(),
        shownPrice = itemInfo.product?.shownPrice.orZero().toInt(),
        description = itemInfo.product?.description,
        images = arrayOf(ImageUrls(itemInfo.product?.dimensionImageUrlMap ?: emptyMap())).toMutableList(),
        incrementAmount = itemInfo.product?.incrementAmount.orZero().toInt(),
        maxAmount = itemInfo.product?.maxAmount.orZero().toInt(),
        status = itemInfo.product?.status ?: StatusEnum.DELIST,
        unitAmount = itemInfo.product?.unitAmount.orZero().toInt(),
        discountDescriptions = itemInfo.product?.discountDescriptions,
        lineId = itemInfo.item?.lineId,
        sku = itemInfo.product?.sku.orEmpty(),
        propertyInfosMap = null,
        productTags = null,
        badges = itemInfo.product?.badges.orEmpty().toMutableList(),
        discountRate = 0,
        isWeighed = itemInfo.product?.isMigroskop,
        prettyName = itemInfo.product?.prettyName.orEmpty(),
        portfolio = itemInfo.product?.storePortfolio,
        crmDiscountTags = itemInfo.product?.crmDiscountTags.orEmpty(),
        productInstallmentInfo = null,
        referrerEventId = itemInfo.referrerEventId,
        returnPolicy = null,
        legalImages = null,
        energyImages = null,
        attributeTags = itemInfo.product?.attributeTags,
        shortDescription = null,
        information = null,
        propertyLegalText = null,
        specialDietTags = itemInfo.product?.specialDietTags,
        isSponsored = false,
        groupId = -1L,
        unitPrice = null,
        stockLegalAmountDescription = null,
        productNoteAppendable = null,
        maxAmountDescription = null,
        generalInformation = null,
        cartAmount = itemInfo.item?.amount.orZero().toInt(),
        cartUnit = itemInfo.item?.unit,
        discounts = itemInfo.product?.discounts,
        note = itemInfo.item?.note,
        categoryName = itemInfo.product?.categoryName,
    ).also {
        // Assigned unconditionally, so a missing product stores null here.
        it.initialIncrementAmount = itemInfo.product?.initialIncrementAmount
        // As in the cart converter, the alternative-unit fields are copied only when a product
        // with an alternative unit name exists. An unknown name makes Unit.valueOf throw out of
        // this method.
        itemInfo.product?.let { product ->
           if (product.alternativeUnit != null) {
               it.alternativeUnit = Unit.valueOf(product.alternativeUnit!!)
               it.alternativeUnitIncrementAmount = product.alternativeUnitIncrementAmount
               it.alternativeUnitMaxAmount = product.alternativeUnitMaxAmount
               it.alternativeUnitValue = product.alternativeUnitValue
               it.alternativeUnitInitialIncrementAmount = product.alternativeUnitInitialIncrementAmount
           }
        }
        // The same null guard applies to the primary unit; without one, the unit set by
        // ProductModel.from stays.
        itemInfo.product?.let { product ->
            if (product.unit != null) {
                it.unit = Unit.valueOf(product.unit)
            }
        }
    }

    /**
     * Core listing converter. The also block runs after from returns, so its cart fields override
     * the values passed to from. cartUnit starts as the product's own unit name and is replaced by
     * the cart line's unit when a line matched. For example, a product with unit X in a cart line
     * with unit Y ends with unit X and cartUnit Y.
     */
    private fun convertToProductModel(
        storeProductInfoDisplay: StoreProductInfoDisplay,
        cardItemInfo: CartItemInfo?,
        listingType: ProductListItemType,
        listName: String? = null,
        screenType: String? = null,
    ): ProductModel {

        // images, badges and, later, categoryAscendants are copied into new ArrayLists, so editing
        // the model's lists leaves the response's lists unchanged. The unit is mapped onto the
        // app's Unit by constant name. Favourite state is queried once, so the model holds the
        // answer given at conversion time.
        return ProductModel.from(
            id = storeProductInfoDisplay.id,
            storeId = storeProductInfoDisplay.storeId,
            name = storeProductInfoDisplay.name,
            newProduct = null,
            brand = storeProductInfoDisplay.brand,
            regularPrice = storeProductInfoDisplay.regularPrice,
            shownPrice = storeProductInfoDisplay.shownPrice,
            description = null,
            images = ArrayList(storeProductInfoDisplay.images),
            incrementAmount = storeProductInfoDisplay.incrementAmount,
            maxAmount = storeProductInfoDisplay.maxAmount,
            status = storeProductInfoDisplay.status,
            unit = Unit.valueOf(storeProductInfoDisplay.unit.name),
            unitAmount = storeProductInfoDisplay.unitAmount,
            cartUnit = storeProductInfoDisplay.unit.name,
            discountDescriptions = null,
            discounts = null,
            note = cardItemInfo?.item?.note,
            sku = storeProductInfoDisplay.sku,
            propertyInfosMap = null,
            productTags = null,
            badges = ArrayList(storeProductInfoDisplay.badges),
            discountRate = storeProductInfoDisplay.discountRate.orZero().toInt(),
            isWeighed = null,
            prettyName = storeProductInfoDisplay.prettyName.orEmpty(),
            portfolio = null,
            crmDiscountTags = storeProductInfoDisplay.crmDiscountTags,
            productInstallmentInfo = null,
            referrerEventId = storeProductInfoDisplay.referrerEventId?.toLong(),
            returnPolicy = null,
            legalImages = null,
            energyImages = null,
            attributeTags = null,
            shortDescription = null,
            information = null,
            propertyLegalText = null,
            specialDietTags = null,
            stockLegalAmountDescription = null,
            maxAmountDescription = null,
            generalInformation = null,
            listName = listName,
            screenType = screenType,
            isFavorited = FavouriteProductManager.isFavourite(storeProductInfoDisplay.id),
            unitPrice = storeProductInfoDisplay.unitPrice,
            productNoteAppendable = storeProductInfoDisplay.productNoteAppendable,
            isSponsored = storeProductInfoDisplay.sponsored,
            groupId = storeProductInfoDisplay.groupId
        ).also {
            // The alternative-unit fields are filled only when a name is present; without one they
            // keep their values from ProductModel.from.
            if (storeProductInfoDisplay.alternativeUnit != null) {
                it.alternativeUnit = Unit.valueOf(storeProductInfoDisplay.alternativeUnit.name)
                it.alternativeUnitIncrementAmount = storeProductInfoDisplay.alternativeUnitIncrementAmount
                it.alternativeUnitMaxAmount = storeProductInfoDisplay.alternativeUnitMaxAmount
                it.alternativeUnitValue = storeProductInfoDisplay.alternativeUnitValue
                it.alternativeUnitInitialIncrementAmount = storeProductInfoDisplay.alternativeUnitInitialIncrementAmount
            }
            // A null category leaves the model's current category as it is rather than clearing
            // it.
            storeProductInfoDisplay.category?.let { category ->
                it.category = category
            }
            // Without a matching cart line, only cartAmount is set, to 0. cartUnit keeps the
            // product unit name passed to from, and lineId is not assigned.
            if (cardItemInfo != null) {
                it.cartAmount = cardItemInfo.item.amount
                it.cartUnit = cardItemInfo.item.unit
                it.lineId = cardItemInfo.item.lineId
            } else {
                it.cartAmount = 0
            }
            it.categoryAscendants = ArrayList(storeProductInfoDisplay.categoryAscendants)
            // Sponsored entries always report SPONSORED, whatever listingType the caller asked
            // for. For example, a sponsored item in a list converted with another type still comes
            // out as SPONSORED.
            if (storeProductInfoDisplay.sponsored) {
                it.listingType = ProductListItemType.SPONSORED
            } else {
                it.listingType = listingType
            }
            it.isBuyNowProduct = storeProductInfoDisplay.buyNowApplicable
        }
    }


    /**
     * Detail-response counterpart of the listing converter. It passes many more detail-only
     * fields, such as description, legal and energy images, installment, safety and insurance
     * info, and it adds option variants. It applies the same unit, cart and sponsored rules.
     */
    private fun convertToProductModel(
        storeProductInfo: StoreProductDetailInfo,
        cardItemInfo: CartItemInfo?, listingType: ProductListItemType, listName: String? = null,
        screenType: String? = null,
    ): ProductModel {
        return ProductModel.from(
            id = storeProductInfo.id,
            storeId = storeProductInfo.storeId,
            name = storeProductInfo.name,
            newProduct = storeProductInfo.newProduct,
            brand = storeProductInfo.brand,
            category = storeProductInfo.category,
            regularPrice = storeProductInfo.regularPrice,
            shownPrice = storeProductInfo.shownPrice,
            description = storeProductInfo.description,
            images = ArrayList(storeProductInfo.images),
            incrementAmount = storeProductInfo.incrementAmount,
            maxAmount = storeProductInfo.maxAmount,
            status = storeProductInfo.status,
            unit = Unit.valueOf(storeProductInfo.unit.name),
            unitAmount = storeProductInfo.unitAmount,
            cartUnit = storeProductInfo.unit.name,
            discountDescriptions = storeProductInfo.discountDescriptions,
            discounts = storeProductInfo.discounts,
            note = cardItemInfo?.item?.note,
            sku = storeProductInfo.sku,
            propertyInfosMap = storeProductInfo.propertyInfosMap,
            productTags = storeProductInfo.productTags,
            badges = ArrayList(storeProductInfo.badges),
            discountRate = storeProductInfo.discountRate,
            isWeighed = storeProductInfo.isMigroskop,
            prettyName = storeProductInfo.prettyName,
            portfolio = storeProductInfo.storePortfolio,
            crmDiscountTags = storeProductInfo.crmDiscountTags,
            productInstallmentInfo = storeProductInfo.productInstallmentInfo,
            referrerEventId = storeProductInfo.referrerEventId,
            returnPolicy = storeProductInfo.returnPolicy,
            legalImages = storeProductInfo.legalImages?.let {
                // A null image list stays null instead of becoming empty; only a list that is
                // present gets copied.
                ArrayList(it)
            },
            energyImages = storeProductInfo.energyImages?.let {
                ArrayList(it)
            },
            attributeTags = storeProductInfo.attributeTags,
            shortDescription = storeProductInfo.shortDescription,
            information = storeProductInfo.information,
            propertyLegalText = storeProductInfo.propertyLegalText,
            specialDietTags = storeProductInfo.specialDietTags,
            isFavorited = FavouriteProductManager.isFavourite(storeProductInfo.id),
            isSponsored = storeProductInfo.sponsored,
            groupId = storeProductInfo.groupId,
            unitPrice = storeProductInfo.unitPrice,
            stockLegalAmountDescription = storeProductInfo.stockLegalAmountDescription,
            productNoteAppendable = storeProductInfo.productNoteAppendable,
            maxAmountDescription = storeProductInfo.maxAmountDescription,
            listName = listName,
            generalInformation = storeProductInfo.generalInformation,
            screenType = screenType,
            productSafetyInfo = storeProductInfo.productSafetyInfo,
            insuranceProductDetails = storeProductInfo.insuranceProductDetails,
        ).also {
            if (storeProductInfo.alternativeUnit != null) {
                it.alternativeUnit = Unit.valueOf(storeProductInfo.alternativeUnit.name)
                it.alternativeUnitIncrementAmount = storeProductInfo.alternativeUnitIncrementAmount
                it.alternativeUnitMaxAmount = storeProductInfo.alternativeUnitMaxAmount
                it.alternativeUnitValue = storeProductInfo.alternativeUnitValue
                it.alternativeUnitInitialIncrementAmount = storeProductInfo.alternativeUnitInitialIncrementAmount
            }
            if (cardItemInfo != null) {
                it.cartAmount = cardItemInfo.item.amount
                it.cartUnit = cardItemInfo.item.unit
                it.lineId = cardItemInfo.item.lineId
            } else {
                it.cartAmount = 0
            }
            // The ascendants replace the model's value only when the response has them.
            storeProductInfo.categoryAscendants?.let { ascendants ->
                it.categoryAscendants = ArrayList(ascendants)
            }
            // Each option overwrites the variant field of its kind, so when several options share
            // a kind, the last one in the list is kept. For example, options [A colour, B plain, C
            // colour] leave productColorVariant = C and productOptionVariant = B.
            val productOptions = storeProductInfo.productOptionInfos
            if (!productOptions.isNullOrEmpty()) {
                // Options whose id is in this list are colour variants, all others are plain option variants
                val colorCodes = AppUtils.fixedIds
                for (option in productOptions) {
                    if (colorCodes.contains(option.optionId)) {
                        it.productColorVariant = option
                    } else {
                        it.productOptionVariant = option
                    }
                }
            }
            // The full option list is stored as received, even if null or empty, separately from
            // the variant split above.
            it.productOptionInfos = productOptions
            // companyPrimaryColor is replaced only when the response carries one.
            storeProductInfo.companyPrimaryColor?.let { color ->
                it.companyPrimaryColor = color
            }
            // Applies the same sponsored override as the listing converter.
            if (storeProductInfo.sponsored) {
                it.listingType = ProductListItemType.SPONSORED
            } else {
                it.listingType = listingType
            }
            it.isBuyNowProduct = storeProductInfo.buyNowApplicable
        }
    }


    /**
     * Builds one CategorizedProducts per DTO that has a category, in input order; DTOs with a null
     * category are dropped. For example, three DTOs with the middle one lacking a category give
     * two results. Products get their cart state through fillCartInfo, which changes the models
     * inside the DTO, and are then copied into a new ArrayList.
     */
    fun convertToCategorizedProductModels(
        dtoList: List<CategorizedProductListDTO>,
        cartInfo: CartInfo?
    ): List<CategorizedProducts> {
        val list = arrayListOf<CategorizedProducts>()

        dtoList.forEach { dtoModel ->
            val (categoryModel, products) = dtoModel
            // The destructuring above relies on the DTO's component order: first the category,
            // then the product list.
            if (categoryModel != null) {
                // A null product list becomes an empty one, so the category still appears, with no
                // products.
                fillCartInfo(products.orEmpty(), cartInfo).let {
                    list.add(
                        CategorizedProducts(category = categoryModel, products = ArrayList(it))
                    )
                }
            }
        }

        return list
    }

}
