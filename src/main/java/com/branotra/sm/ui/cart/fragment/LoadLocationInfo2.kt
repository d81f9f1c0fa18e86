/*
 * Puts the selected location info into locationInfo on success and logs the error detail on
 * failure.
 */
package com.branotra.sm.ui.cart.fragment

import com.branotra.sm.data.NetworkResult
import app.logging2.AppLogger
import com.branotra.sm.util.ext.currentLocationInfo

internal suspend fun CartViewModel.loadLocationInfo2() {
    val result = getSelectedAddressUseCase.getLocationInfoNetworkResult()

    if (result is NetworkResult.Success) {
        result.data?.let { info ->
            locationInfo.value = info
            // currentLocationInfo() takes precedence when it is non-null, and the fetched info is
            // the fallback.
            locationInfo.value = currentLocationInfo() ?: info
        }
    }

    if (result is NetworkResult.Error) {
        // An error that has no detail is not logged.
        result.error.detail?.let { detail ->
            AppLogger.error(detail, null)
        }
    }
}
