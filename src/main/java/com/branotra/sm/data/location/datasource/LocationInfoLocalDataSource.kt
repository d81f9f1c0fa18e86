/*
 * Keeps location info in one in-memory field that starts as null; setting and clearing take effect
 * at once and return an already-completed Completable or a Success result.
 */
package com.branotra.sm.data.location.datasource

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.LocationInfo
import io.reactivex.Completable

class LocationInfoLocalDataSource {
    private var cachedLocationInfo: LocationInfo? = null

    fun deleteLocationInfoNetworkResult(): NetworkResult<Unit> {
        cachedLocationInfo = null
        return NetworkResult.Success(Unit)
    }

    fun getLocationInfo(): LocationInfo? = cachedLocationInfo

    fun setLocationInfo(locationInfo: LocationInfo): Completable {
        cachedLocationInfo = locationInfo
        return Completable.complete()
    }
}
