/*
 * Fetches the location on the IO dispatcher and applies it to the network state. Any failure,
 * including a result that fails the LocationInfo cast, clears the address, reports the error and
 * emits a default placeholder.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.util.ext.launchInScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FoodViewModel.locationFetchAction(
    isInit: Boolean,
    targetFunction: suspend () -> Any?
) {
    try {

        val locationInfo = withContext(Dispatchers.IO) {
            targetFunctionInvoker(targetFunction)
        } as LocationInfo
        networkState.selectFromLocationInfo(locationInfo)
    } catch (e: Exception) {
        networkState.selectAddress(null, true)
        handleError(e)
        emitDefaultPlaceholder()
    }
    // Runs after either outcome.
    if (isInit) {
        launchInScope(false, { handleError(it) }) {
            checkAddressExist()
        }
    }
}
