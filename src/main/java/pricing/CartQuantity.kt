package pricing

import com.branotra.sm.data.model.response.cart.CartInfo

/**
 * How far the amount of [productId] moved from [before] to [after]: positive when it was added,
 * negative when removed. A cart that does not hold the product counts as 0.
 */
fun quantityChange(productId: Long, before: CartInfo, after: CartInfo): Int =
    amountIn(after, productId) - amountIn(before, productId)

private fun amountIn(cart: CartInfo, productId: Long): Int =
    cart.itemInfos.firstOrNull { it.item.productId == productId }?.item?.amount ?: 0
