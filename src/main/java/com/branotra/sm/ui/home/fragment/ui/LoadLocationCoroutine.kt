/*
 * Loads location info on the IO dispatcher and feeds it into the ETA checker. It then sets
 * minCartState to OPEN or CLOSE. On failure it resets the checker and reports the error. When
 * isInit is true, it then launches the initial load.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.ui.home.fragment.region.LocationVisibility
import com.branotra.sm.util.ext.launchInScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadLocationCoroutine(
    private val viewModel: HomeViewModel,
    private val isInit: Boolean,
    private val targetFunction: suspend () -> Any?,
) {

    suspend operator fun invoke() {
        val d = LocationVisibility.CLOSE
        try {
            // Only targetFunction runs on IO; the result is handled back in the caller's context.
            withContext(Dispatchers.IO) {
                targetFunction()
            }.let { result ->
                val info = result as LocationInfo
                viewModel.etaChecker.applyLocationInfo(info)
                viewModel.refreshEta()
                val str = info.selectedDeliveryAddressInfo?.distanceFromPointMessage
                // OPEN only when the distance message is non-empty; a missing address or missing
                // message gives CLOSE.
                viewModel.minCartState.setValue(
                    if (str?.isNotEmpty() == true) LocationVisibility.OPEN else d
                )
            }
        } catch (e: Exception) {
            viewModel.minCartState.setValue(d)
            viewModel.handleError3(e)
            viewModel.etaChecker.resetLocationInfo(null, true)
        }
        // This sits outside the try, so it runs after both success and failure.
        if (isInit) {
            viewModel.launchInScope(false, ViewModelCallback(viewModel, 5), InitLoadCoroutine(viewModel, null))
        }
    }
}
