/*
 * Loads the location info and publishes the fee tier range with the minimum cart amount to
 * deliveryInfoLiveData. It does so only when the range is non-empty and the amount is positive;
 * otherwise nothing is posted.
 */
package com.branotra.sm.ui.home.fragment.banners

import com.branotra.sm.data.NetworkResult
import app.logging2.AppLogger

suspend fun BannerViewModel2.fetchLocationInfo() {
    val networkResult = selectedAddressUseCase.getLocationInfoNetworkResult()
    if (networkResult is NetworkResult.Success) {
        val locationInfo = networkResult.data
        val addressInfo = locationInfo?.selectedDeliveryAddressInfo
        if (locationInfo != null && addressInfo != null && addressInfo.deliveryFeeTiersRange.isNullOrEmpty().not()) {
            // An amount of zero or less leaves the previous value in place.
            if (addressInfo.minimumCartAmount > 0) {
                deliveryInfoLiveData.value = addressInfo.deliveryFeeTiersRange to addressInfo.minimumCartAmount
            }
        }
    }
    // An error without a detail is not logged.
    if (networkResult is NetworkResult.Error) {
        networkResult.error.detail?.let { AppLogger.log(it) }
    }
}
