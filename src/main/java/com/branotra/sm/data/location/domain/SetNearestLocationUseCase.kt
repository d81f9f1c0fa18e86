/*
 * Asks the delivery-address repository to set the nearest location, builds a LocationInfo from the
 * selected address's store delivery model and id, and caches that result in the location
 * repository before returning it.
 */
package com.branotra.sm.data.location.domain

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.model.SelectedDeliveryAddressInfo
import com.branotra.sm.data.repository.DeliveryAddressRepository
import com.branotra.sm.data.repository.LocationRepository
import com.branotra.sm.data.user.model.LocationInfo
import app.logging2.AppLogger
import kotlin.coroutines.cancellation.CancellationException

class SetNearestLocationUseCase internal constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val locationRepository: LocationRepository
) {

    /**
     * Failures do not propagate: any exception other than cancellation is logged, and a default LocationInfo is cached and
     * returned instead.
     */
    suspend fun setNearestLocation(): LocationInfo {
        var locationInfo: LocationInfo = LocationInfo()
        try {
            val selectedDeliveryAddressInfo: SelectedDeliveryAddressInfo =
                NetworkResult.getOrThrow(deliveryAddressRepository.setNearestLocation())
            locationInfo = LocationInfo(
                storeDeliveryModel = selectedDeliveryAddressInfo.storeDeliveryModel,
                addressId = selectedDeliveryAddressInfo.id,
                selectedDeliveryAddressInfo = selectedDeliveryAddressInfo
            )
        } catch (exception: CancellationException) {
            // Cancellation is rethrown ahead of the general catch so that coroutine cancellation
            // is not swallowed and logged as an ordinary failure.
            throw exception
        } catch (exception: Exception) {
            AppLogger.error(exception)
        }

        // This runs on both paths, so after a failure the cache is overwritten with the default
        // LocationInfo instead of keeping any earlier value.
        locationRepository.setCacheLocationInfo(locationInfo)
        return locationInfo
    }
}
