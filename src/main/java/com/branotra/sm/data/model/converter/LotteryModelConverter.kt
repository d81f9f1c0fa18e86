/*
 * Turns one cart entry into a LotteryModel for lottery screens. The public convertToLotteryModel
 * splits a CartItemInfo into its product and its item and hands both to the private builder. The
 * class holds no state, so one instance can serve any number of calls.
 */
package com.branotra.sm.data.model.converter

import com.branotra.sm.data.lottery.model.ImageModel
import com.branotra.sm.data.lottery.model.LotteryModel
import com.branotra.sm.data.model.response.cart.CartItem
import com.branotra.sm.data.model.response.cart.CartItemInfo
import com.branotra.sm.data.model.response.cart.SimpleProduct

class LotteryModelConverter {

  /**
   * The id and cartAmount come from the cart item and everything else from the product. The images
   * list always has exactly one entry, which pairs the product's image map with the cart item's
   * product id. drawId is null even though drawDate is copied.
   */
  private fun getLotteryProductModel(product: SimpleProduct, cartItem: CartItem): LotteryModel {
    return LotteryModel(
      id = cartItem.productId,
      storeId = product.storeId,
      sku = product.sku,
      name = product.name,
      categoryId = product.categoryId,
      images = listOf(
        ImageModel(
          urls = product.dimensionImageUrlMap,
          productId = cartItem.productId
        )
      ),
      prettyName = product.prettyName,
      status = product.status,
      regularPrice = product.regularPrice,
      shownPrice = product.shownPrice,
      maxAmount = product.maxAmount,
      drawId = null,
      drawDate = product.drawDate,
      // The cart entry carries no draw details; these stay null.
      startDate = null,
      endDate = null,
      noOfPrize = null,
      totalApproximateValueOfPrize = null,
      title = null,
      titleAbbreviated = null,
      totalTicket = null,
      remainingDays = null,
      percentageSold = null,
      cartAmount = cartItem.amount,
      referrerEventId = product.referrerEventId
    )
  }

  /**
   * Adds no null handling of its own and relies on the product and item exactly as CartItemInfo
   * supplies them.
   */
  fun convertToLotteryModel(cartItemInfo: CartItemInfo): LotteryModel {
    return getLotteryProductModel(
      product = cartItemInfo.product,
      cartItem = cartItemInfo.item
    )
  }
}
