/*
 * Checks the counting helpers of FoodCartInfo and the order in which it joins unavailable and
 * shortfall items. Cart lines are built by line, which sets only the product id and the amount.
 */
package com.branotra.sm.data.food.cart

import com.branotra.sm.data.model.response.cart.UnavailableLineItem
import org.junit.Assert.assertEquals
import org.junit.Test

class FoodCartInfoTest {

    /**
     * Only the amount and productId vary. Every other ItemModel and ItemInfoModel field is null or
     * fixed.
     */
    private fun line(productId: Long?, amount: Int?) = ItemInfoModel(
        item = ItemModel(amount, null, null, null, productId, 1L, null),
        product = null, options = null, shownDetail = null, revenue = null, shownAmount = null,
        singleShownPrice = null, totalDiscount = null, totalPrice = null, totalRegularPrice = null,
        referrerEventId = null,
    )

    @Test
    fun cartCountsAddUpPerProductAndTotalCountsAmounts() {
        val cart = FoodCartInfo(
            revenue = 1250,
            itemInfoList = listOf(line(7L, 2), line(7L, 3), line(9L, null), line(5L, 1)),
        )

        // Product 7 sums to 2+3=5. The null amount counts as 0 but still keeps key 9, and product
        // 5 has 1.
        assertEquals(mapOf(7L to 5, 9L to 0, 5L to 1), cart.getCartCountMap())
        // The total count is 5+0+1=6. Revenue 1250 is passed through as given.
        assertEquals(CartCountRevenueInfo(count = 6, revenue = 1250), cart.getCartCountRevenueInfo())
        // EMPTY yields a count of 0 and revenue of 0.
        assertEquals(CartCountRevenueInfo(0, 0), FoodCartInfo.EMPTY.getCartCountRevenueInfo())
    }

    @Test
    fun unavailableItemsComeBeforeShortfallItems() {
        val gone = UnavailableLineItem(1L, "gone", 10L)
        val short = UnavailableLineItem(2L, "short", 11L)
        val cart = FoodCartInfo(unavailableItems = listOf(gone), shortfallItems = listOf(short))

        // Unavailable items come first, then shortfall items; EMPTY gives an empty list.
        assertEquals(listOf(gone, short), cart.getAllUnavailableItems())
        assertEquals(emptyList<UnavailableLineItem>(), FoodCartInfo.EMPTY.getAllUnavailableItems())
    }
}
