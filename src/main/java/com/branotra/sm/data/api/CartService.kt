/*
 * Declares cart endpoints: RxJava Singles for reading, resetting and changing cart items, and
 * suspend functions for item notes and campaign suggestion details. The four general Single calls
 * all return the whole CartInfo, while the cart-screen pair return CartInfoScreen instead.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.cart.model.CartsSourceParam
import com.branotra.sm.data.model.request.CartItemsRequest
import com.branotra.sm.data.model.request.CartResetRequest
import com.branotra.sm.data.model.request.ProductNotesUpdateRequest
import com.branotra.sm.data.model.response.cart.CartCampaignSuggestionsDetail
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CartInfoScreen
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface CartService {
    /**
     * isCartPage is a non-null Boolean, so it is sent on every call.
     */
    @GET("carts")
    fun retrieveCartSingle(@Query("isCartPage") isCartPage: Boolean): Single<AppResponse<CartInfo>>

    @POST("carts/reset")
    fun resetCart(@Body request: CartResetRequest): Single<AppResponse<CartInfo>>

    @PUT("carts/items")
    fun updateCartItemSingle(
        @Body cartItemsRequest: CartItemsRequest
    ): Single<AppResponse<CartInfo>>

    /**
     * Absolute /ekstra-carts path, unlike the relative carts paths, so it resolves from the host
     * root; source goes in the query alongside the request body.
     */
    @POST("/ekstra-carts")
    fun updateCartItemForEkstra(
        @Query("source") source: CartsSourceParam,
        @Body request: CartItemsRequest
    ): Single<AppResponse<CartInfo>>

    /**
     * The V2 segment is uppercase and is sent as written.
     */
    @GET("carts/screens/V2")
    fun getCartInfoForCartScreen(): Single<AppResponse<CartInfoScreen>>

    @POST("carts/screens/items/replace")
    fun updateCartItemForCartScreen(
        @Body cartItemRequest: CartItemsRequest
    ): Single<AppResponse<CartInfoScreen>>

    /**
     * Result typed Any, so nothing in the response is modelled.
     */
    @POST("carts/item/notes")
    suspend fun addNote(@Body request: ProductNotesUpdateRequest):AppResponse<Any>

    /**
     * campaignId is a String path segment that Retrofit URL-encodes.
     */
    @GET("/cart-campaign-suggestions/{campaignId}/product-details")
    suspend fun getCartCampaignSuggestionsDetail(@Path("campaignId") campaignId:String):AppResponse<CartCampaignSuggestionsDetail>
}
