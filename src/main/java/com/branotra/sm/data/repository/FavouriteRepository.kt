/*
 * Suspend pass-throughs to FavouriteService that add and remove favourites for three kinds of
 * item: food products, restaurants and products. Each add has a matching remove that takes the
 * same request type, so a caller that toggles a favourite builds one request and picks the method.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.FavouriteService
import com.branotra.sm.data.food.fooddetail.FoodProductFavoriteRequest
import com.branotra.sm.data.food.restaurantdetail.StoreIdRequest
import com.branotra.sm.data.model.request.FavouriteProductRequest

class FavouriteRepository(private val favouriteService: FavouriteService) {
    suspend fun addFavoriteFoodProduct(request: FoodProductFavoriteRequest) = favouriteService.addFavoriteFoodProduct(request)
    suspend fun addFavoriteRestaurant(request: StoreIdRequest) = favouriteService.addFavoriteRestaurant(request)
    suspend fun addFavouriteProduct(favouriteProductRequest: FavouriteProductRequest) = favouriteService.addFavouriteProduct(favouriteProductRequest)
    /**
     * Takes no arguments. Of the three kinds, only products have an id fetch here.
     */
    suspend fun getFavouriteProductIds() = favouriteService.getFavouriteProductIds()
    suspend fun removeFavoriteFoodProduct(request: FoodProductFavoriteRequest) = favouriteService.removeFavoriteFoodProduct(request)
    suspend fun removeFavoriteRestaurant(request: StoreIdRequest) = favouriteService.removeFavoriteRestaurant(request)
    suspend fun removeFavouriteProduct(favouriteProductRequest: FavouriteProductRequest) = favouriteService.removeFavouriteProduct(favouriteProductRequest)
}
