/*
 * Wraps CartService's cart endpoints, returning RxJava Singles for cart reads and item updates and
 * plain suspend calls for campaign details and notes. Each Single goes through buildSingleOperator
 * last. Full cart reads first pass checkResultSingle with cartErrorHandler and then with
 * unAvailableItemsErrorHandler. Item updates use only the unavailable-items handler, and resetCart
 * uses neither. The repository keeps no state between calls.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.CartService
import com.branotra.sm.data.cart.CartErrorHandler
import com.branotra.sm.data.cart.UnAvailableItemsErrorHandler
import com.branotra.sm.data.cart.model.CartsSourceParam
import com.branotra.sm.data.model.request.CartItemsRequest
import com.branotra.sm.data.model.request.CartResetRequest
import com.branotra.sm.data.model.request.ProductNotesUpdateRequest
import com.branotra.sm.data.model.response.cart.CartCampaignSuggestionsDetail
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CartInfoScreen
import com.branotra.sm.util.ext.buildSingleOperator
import com.branotra.sm.util.ext.checkResponse
import com.branotra.sm.util.ext.checkResultSingle
import com.branotra.sm.util.ext.getDataOrThrow
import io.reactivex.Single

class CartRepository(
    private val cartService: CartService,
    private val unAvailableItemsErrorHandler: UnAvailableItemsErrorHandler,
    private val cartErrorHandler: CartErrorHandler
) {
    /**
     * The cart handler is applied before the unavailable-items handler.
     * updateCartItemForCartScreen below skips the cart handler.
     */
    fun getCartInfoForCartScreen(): Single<CartInfoScreen> =
        cartService.getCartInfoForCartScreen()
            .checkResultSingle(cartErrorHandler)
            .checkResultSingle(unAvailableItemsErrorHandler)
            .buildSingleOperator()

    fun updateCartItemForCartScreen(cartItemRequest: CartItemsRequest): Single<CartInfoScreen> =
        cartService.updateCartItemForCartScreen(cartItemRequest)
            .checkResultSingle(unAvailableItemsErrorHandler)
            .buildSingleOperator()

    /**
     * Reset gets no handler check at all, only buildSingleOperator.
     */
    fun resetCart(body: CartResetRequest): Single<CartInfo> =
        cartService.resetCart(body)
            .buildSingleOperator()

    /**
     * Passes false as the service's only argument, then the same two handler checks run in the
     * same order as the cart screen read.
     */
    fun retrieveCartSingle(): Single<CartInfo> =
        cartService.retrieveCartSingle(false)
            .checkResultSingle(cartErrorHandler)
            .checkResultSingle(unAvailableItemsErrorHandler)
            .buildSingleOperator()

    fun updateCartItemSingle(cartItemsRequest: CartItemsRequest): Single<CartInfo> =
        cartService.updateCartItemSingle(cartItemsRequest)
            .checkResultSingle(unAvailableItemsErrorHandler)
            .buildSingleOperator()

    /**
     * The service takes the source first and the request second, the reverse of this method's
     * parameter order.
     */
    fun updateCartItemForEkstra(
        cartItemsRequest: CartItemsRequest,
        source: CartsSourceParam
    ): Single<CartInfo> =
        cartService.updateCartItemForEkstra(source, cartItemsRequest)
            .checkResultSingle(unAvailableItemsErrorHandler)
            .buildSingleOperator()

    /**
     * Suspend calls skip the Rx handlers, and the response is unwrapped with getDataOrThrow
     * instead.
     */
    suspend fun getCartCampaignSuggestionsDetail(campaignId: String): CartCampaignSuggestionsDetail =
        cartService.getCartCampaignSuggestionsDetail(campaignId).getDataOrThrow()

    /**
     * The result of checkResponse is discarded, so callers get Unit on completion.
     */
    suspend fun addNote(request: ProductNotesUpdateRequest) {
        cartService.addNote(request).checkResponse()
    }
}
