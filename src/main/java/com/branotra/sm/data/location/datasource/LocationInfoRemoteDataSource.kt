/*
 * Gets the current location info by passing straight through to the location service's suspend
 * call and returning its NetworkResult unchanged.
 */
package com.branotra.sm.data.location.datasource

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.LocationService
import com.branotra.sm.data.user.model.LocationInfo

class LocationInfoRemoteDataSource(
    private val locationService: LocationService,
) {
    suspend fun getLocationInfo(): NetworkResult<LocationInfo> = locationService.getCurrentLocation()
}
