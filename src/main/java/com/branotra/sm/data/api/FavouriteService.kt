/*
 * Declares favourite calls for three kinds of item: products, food products and restaurants.
 * Within each pair, adding uses POST and removing uses PUT on the same path, so only the HTTP verb
 * tells the two operations apart. Product calls return FavouriteProductsResponse. Food-product and
 * restaurant calls return NetworkResult<Unit>, so they give back no updated list.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.food.fooddetail.FoodProductFavoriteRequest
import com.branotra.sm.data.food.restaurantdetail.StoreIdRequest
import com.branotra.sm.data.model.request.FavouriteProductRequest
import com.branotra.sm.data.model.response.FavouriteProductsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface FavouriteService {

    @GET("/user-bff/favourite-products")
    suspend fun getFavouriteProductIds(): NetworkResult<FavouriteProductsResponse>

    @POST("/user-bff/favourite-products")
    suspend fun addFavouriteProduct(@Body favouriteProductRequest: FavouriteProductRequest): NetworkResult<FavouriteProductsResponse>

    @PUT("/user-bff/favourite-products")
    suspend fun removeFavouriteProduct(@Body favouriteProductRequest: FavouriteProductRequest): NetworkResult<FavouriteProductsResponse>



    // Favorite Food Products
    @POST("/user-bff/favourite-store-products")
    suspend fun addFavoriteFoodProduct(
        @Body request: FoodProductFavoriteRequest
    ): NetworkResult<Unit>

    /**
     * The store-products path differs from the product path above, and the body is
     * FoodProductFavoriteRequest instead of FavouriteProductRequest.
     */
    @PUT("/user-bff/favourite-store-products")
    suspend fun removeFavoriteFoodProduct(
        @Body request: FoodProductFavoriteRequest
    ): NetworkResult<Unit>


    // Favorite Restaurants
    @POST("/user-bff/favourite-stores")
    suspend fun addFavoriteRestaurant(@Body request: StoreIdRequest): NetworkResult<Unit>

    /**
     * This uses the same path and verb as removeFavouriteStore in FavouritePickUpStoreService, but
     * it sends a StoreIdRequest body and expects no payload back.
     */
    @PUT("/user-bff/favourite-stores")
    suspend fun removeFavoriteRestaurant(@Body request: StoreIdRequest): NetworkResult<Unit>
}
