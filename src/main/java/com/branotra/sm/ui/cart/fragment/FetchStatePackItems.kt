/*
 * Calls the state-pack items use case and passes the result to getOrThrow, discarding anything it
 * returns.
 */
package com.branotra.sm.ui.cart.fragment

import com.branotra.sm.data.NetworkResult

internal suspend fun CartViewModel.fetchStatePackItems() {
    NetworkResult.getOrThrow(getStatePackItemsUseCase())
}
