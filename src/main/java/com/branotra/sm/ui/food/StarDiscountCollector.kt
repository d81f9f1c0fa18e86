/*
 * Forces a star-discount refresh when the shared state's event id is STAR_DISCOUNT_REFRESH.
 * collectLatest cancels an unfinished refresh when newer state arrives.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import kotlinx.coroutines.flow.collectLatest

internal suspend fun starDiscountCollector(host: FoodViewModel) {
    StarDiscountManager.stateFlow.collectLatest { eventState ->
        when (eventState?.eventId) {
            PlaceHolderIdList.STAR_DISCOUNT_REFRESH -> {
                host.starDiscountManager.forceRefresh()
            }
        }
    }
}
