/*
 * Exposes the location repository's cached current location info as a read-only property, fetched
 * again from the repository on every access.
 */
package com.branotra.sm.data.location

import com.branotra.sm.data.repository.LocationRepository
import com.branotra.sm.data.user.model.LocationInfo

class LocationInfoCacheHelper(
    private val locationRepository: LocationRepository,
) {
    val locationInfo: LocationInfo?
        get() = locationRepository.getCachedCurrentLocationInfo()
}
