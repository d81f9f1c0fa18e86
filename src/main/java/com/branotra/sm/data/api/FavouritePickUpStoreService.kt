/*
 * Declares the Retrofit calls that read and change favourite pick-up stores, and each one returns
 * its outcome wrapped in NetworkResult<FavoriteStoresResponse>. Adding uses POST and removing uses
 * PUT, with the same FavouriteStoreRequest body. Every operation comes in a plain form and an
 * "/all" form.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.FavouriteStoreRequest
import com.branotra.sm.data.model.response.pickupstore.FavoriteStoresResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface FavouritePickUpStoreService {

    @GET("/user-bff/favourite-stores")
    suspend fun getFavouriteStores(): NetworkResult<FavoriteStoresResponse>

    /**
     * onlyPickpoints is sent as a query parameter, so passing true requests
     * "/user-bff/favourite-stores/all?onlyPickpoints=true".
     */
    @GET("/user-bff/favourite-stores/all")
    suspend fun getAllFavouriteStores(
        @Query("onlyPickpoints") onlyPickpoints: Boolean,
    ): NetworkResult<FavoriteStoresResponse>

    @POST("/user-bff/favourite-stores")
    suspend fun addFavouriteStore(@Body request: FavouriteStoreRequest): NetworkResult<FavoriteStoresResponse>

    @POST("/user-bff/favourite-stores/all")
    suspend fun addFavouriteStoreToAll(@Body request: FavouriteStoreRequest): NetworkResult<FavoriteStoresResponse>

    /**
     * Removal uses PUT with a body, not DELETE, so the store to drop is sent inside
     * FavouriteStoreRequest.
     */
    @PUT("/user-bff/favourite-stores")
    suspend fun removeFavouriteStore(@Body request: FavouriteStoreRequest): NetworkResult<FavoriteStoresResponse>

    @PUT("/user-bff/favourite-stores/all")
    suspend fun removeFavouriteStoreFromAll(@Body request: FavouriteStoreRequest): NetworkResult<FavoriteStoresResponse>
}
