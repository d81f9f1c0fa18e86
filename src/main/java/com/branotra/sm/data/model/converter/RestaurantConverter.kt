/*
 * Maps three different restaurant payloads into the same RestaurantModel: a search Store, a
 * restaurant detail response and a nearby restaurant entry. Each from overload copies the fields
 * its source has and sets the rest to null. Listing context such as index, list name, list id,
 * counts and sorting comes from the caller's arguments, not from the payload. The object keeps no
 * state between calls.
 */
package com.branotra.sm.data.model.converter

import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.model.RestaurantModel
import com.branotra.sm.data.model.response.food.DeliveryDuration
import com.branotra.sm.data.model.response.food.NearbyRestaurants
import com.branotra.sm.data.model.response.foodsearch.search.Store
import com.branotra.sm.util.ext.orZero

object RestaurantConverter {

  /**
   * Search result overload. Description, the speed, taste and service ratings, comment count, list
   * name, list id, cuisine flag and sorting type are all null, and isFromAdTech is always false.
   * isScrollLoad and isStarDrawer are not passed, so they take whatever defaults RestaurantModel
   * declares. Category, super-restaurant and addictive values come from Store methods rather than
   * plain fields.
   */
  fun from(
    store: Store,
    totalRestaurantsLoaded: Int?,
    index: Int?,
    restaurantCount: Int? = null
  ): RestaurantModel {
    // Logo and cover URLs are null when the store has no images object, because of the safe call.
    return RestaurantModel(
      id = store.id,
      storeGroupId = store.storeGroupId,
      title = store.title,
      description = null,
      slug = store.prettyNameUrl,
      logoUrl = store.images?.getLogoUrl(),
      allBadges = store.allBadges,
      coverImageUrl = store.images?.getCoverImageUrl(),
      category = store.getCategory(),
      rating = store.rating,
      speedRating = null,
      tasteRating = null,
      serviceRating = null,
      commentCount = null,
      totalRestaurantsLoaded = totalRestaurantsLoaded,
      isFavorite = store.isFavorite,
      isPromotedByCPC = store.isPromotedByCPC,
      index = index,
      isSuperRestaurant = store.getSuperRestaurant(),
      isAddictive = store.getAddictive(),
      isFromAdTech = false,
      specialBadges = store.specialBadges,
      status = store.status,
      statusMessage = store.statusMessage,
      minimumAmountShortText = store.minimumAmountShortText,
      minimumAmountLongText = store.minimumAmountLongText,
      deliveryModel = store.deliveryDurations,
      nextOpeningTime = store.nextOpeningTime,
      listName = null,
      listId = null,
      isCuisineList = null,
      restaurantCount = restaurantCount,
      sortingType = null,
      cuisines = store.cuisines
    )
  }

  /**
   * Detail overload. Every listing argument is required and non-null. The slug is the caller's
   * argument, not a value read from the detail. isPromotedByCPC is not passed, so it takes the
   * RestaurantModel default.
   */
  fun from(
    detail: GetRestaurantDetailResponse,
    index: Int,
    isStarDrawer: Boolean,
    listName: String,
    listId: String,
    slug: String,
    isCuisineList: Boolean,
    restaurantCount: Int,
    sortingType: String,
    isScrollLoad: Boolean,
    totalRestaurantsLoaded: Int,
    isFromAdTech: Boolean = false
  ): RestaurantModel {
    // A missing id becomes -1L instead of zero, and a missing title goes through orEmpty.
    return RestaurantModel(
      id = detail.id ?: -1L,
      storeGroupId = detail.storeGroupId,
      title = detail.title.orEmpty(),
      description = detail.description,
      logoUrl = detail.images?.getLogoUrl(),
      coverImageUrl = detail.images?.getCoverImageUrl(),
      category = detail.category,
      rating = detail.rating,
      speedRating = detail.speedRating,
      tasteRating = detail.tasteRating,
      serviceRating = detail.serviceRating,
      commentCount = detail.commentCount,
      isFavorite = detail.isFavorite,
      allBadges = detail.allBadges,
      isSuperRestaurant = detail.superRestaurant,
      isAddictive = detail.addictive,
      isFromAdTech = isFromAdTech,
      specialBadges = detail.specialBadges,
      status = detail.status,
      statusMessage = detail.statusMessage,
      minimumAmountShortText = detail.minimumAmountShortText,
      minimumAmountLongText = detail.minimumAmountLongText,
      deliveryModel = detail.deliveryDurations,
      nextOpeningTime = detail.nextOpeningTime,
      listName = listName,
      listId = listId,
      slug = slug,
      isCuisineList = isCuisineList,
      restaurantCount = restaurantCount,
      sortingType = sortingType,
      isScrollLoad = isScrollLoad,
      totalRestaurantsLoaded = totalRestaurantsLoaded,
      isStarDrawer = isStarDrawer,
      index = index,
      cuisines = detail.cuisines,
    )
  }

  /**
   * Nearby overload. List name, list id, slug, restaurant count and sorting type default to null,
   * and the speed, taste and service ratings and the description are always null.
   */
  fun from(
    nearby: NearbyRestaurants,
    index: Int,
    isStarDrawer: Boolean,
    listName: String? = null,
    listId: String? = null,
    slug: String? = null,
    isCuisineList: Boolean,
    restaurantCount: Int? = null,
    sortingType: String? = null,
    isScrollLoad: Boolean,
    totalRestaurantsLoaded: Int,
    isFromAdTech: Boolean = false
  ): RestaurantModel {
    // Each delivery duration is rebuilt as a DeliveryDuration in a new ArrayList, with a null fee
    // replaced through orZero. A null list stays null, and an empty list becomes an empty
    // ArrayList.
    return RestaurantModel(
      id = nearby.id,
      storeGroupId = nearby.storeGroupId,
      title = nearby.title,
      description = null,
      logoUrl = nearby.images?.getLogoUrl(),
      allBadges = nearby.allBadges,
      coverImageUrl = nearby.images?.getCoverImageUrl(),
      category = nearby.category,
      rating = nearby.rating,
      speedRating = null,
      tasteRating = null,
      serviceRating = null,
      commentCount = nearby.commentCount,
      isFavorite = nearby.isFavorite,
      isPromotedByCPC = nearby.isPromotedByCPC,
      index = index,
      isSuperRestaurant = nearby.superRestaurant,
      isAddictive = nearby.addictive,
      specialBadges = nearby.specialBadges,
      status = nearby.status,
      statusMessage = nearby.statusMessage,
      minimumAmountShortText = nearby.minimumAmountShortText,
      minimumAmountLongText = nearby.minimumAmountLongText,
      deliveryModel = nearby.deliveryDurations?.mapTo(arrayListOf()) { duration ->
        DeliveryDuration(
          durationRange = duration.durationRange,
          minimumCartAmount = duration.minimumCartAmount,
          minimumCartAmountText = duration.minimumCartAmountText,
          deliveryFee = duration.deliveryFee.orZero(),
          deliveryFeeText = duration.deliveryFeeText,
          provider = duration.provider
        )
      },
      nextOpeningTime = nearby.nextOpeningTime,
      isFromAdTech = isFromAdTech,
      listName = listName,
      listId = listId,
      slug = slug,
      isCuisineList = isCuisineList,
      restaurantCount = restaurantCount,
      sortingType = sortingType,
      isScrollLoad = isScrollLoad,
      totalRestaurantsLoaded = totalRestaurantsLoaded,
      isStarDrawer = isStarDrawer,
      cuisines = nearby.cuisines,
    )
  }
}
