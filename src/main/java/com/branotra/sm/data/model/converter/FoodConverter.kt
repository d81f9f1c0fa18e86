/*
 * Builds one FoodModel for a food detail screen by merging four optional sources: the restaurant
 * detail response, the analytics parameters, the menu header holding the product and prices, and
 * the menu holding option headers. Every input may be null, so each field falls back through the
 * orZero, orZeroLong, orFalse and orEmpty helpers or stays null. All delivery fields are taken
 * from the first delivery duration only.
 */
package com.branotra.sm.data.model.converter

import com.branotra.sm.data.food.foodmenu.FoodMenu
import com.branotra.sm.data.food.foodmenu.FoodMenuHeader
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.food.restaurantdetail.RestaurantDeliveryProvider
import com.branotra.sm.data.model.FoodModel
import com.branotra.sm.data.model.FoodModel.RestaurantDeliveryType
import com.branotra.sm.ui.food.fooddetail.FoodDetailFragment
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.orZeroLong

object FoodConverter {

  fun from(
    restaurantInfo: GetRestaurantDetailResponse?,
    analyticParams: FoodDetailFragment.AnalyticParams?,
    foodMenuHeader: FoodMenuHeader?,
    foodMenu: FoodMenu?,
    screenType: String?
  ): FoodModel {
    // Read once so that a null header and a header without a product lead to the same result:
    // every product-derived field takes its fallback.
    val productDetail = foodMenuHeader?.product
    // Only the first deliveryDurations entry is consulted, so a null or empty list leaves the
    // delivery time null and the fee at its orZero fallback.
    return FoodModel(
      id = productDetail?.id.orZeroLong(),
      storeId = restaurantInfo?.id.orZeroLong(),
      name = productDetail?.name.orEmpty(),
      description = productDetail?.description,
      imageUrls = productDetail?.imageUrls,
      regularPrice = foodMenuHeader?.price.orZero().toInt(),
      discountedPrice = foodMenuHeader?.discountedPrice.orZero().toInt(),
      category = analyticParams?.itemListName.orEmpty(),
      isFavorite = productDetail?.isFavorite.orFalse(),
      isPopular = productDetail?.isPopular.orFalse(),
      brandTitle = restaurantInfo?.title,
      restaurantBadges = restaurantInfo?.allBadges,
      status = productDetail?.status,
      foodOptions = foodMenu?.objectOptionHeaderInfos,
      restaurantDeliveryTime = restaurantInfo?.deliveryDurations?.firstOrNull()?.durationRange,
      restaurantDeliveryFee = restaurantInfo?.deliveryDurations?.firstOrNull()?.deliveryFee.orZero(),
      restaurantDeliveryType = if (restaurantInfo?.deliveryDurations?.firstOrNull()?.provider == RestaurantDeliveryProvider.RESTAURANT) {
        RestaurantDeliveryType.RESTAURANT
      } else {
        // Any provider other than RESTAURANT lands here, including a null provider, a missing
        // restaurantInfo and an empty durations list.
        RestaurantDeliveryType.MIGROS
      },
      slug = restaurantInfo?.prettyNameUrl,
      screenType = screenType
    )
  }
}
