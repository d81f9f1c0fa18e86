/*
 * Gathers location data from three sources. LocationService provides city, town, district,
 * foundation and default-location data, and also saves the selected location and region
 * preference. A local data source caches the user's LocationInfo, and a remote data source fetches
 * it fresh. The towns call takes a city id and the districts call takes a town id, so ids flow
 * from one lookup into the next. selectLocationPreference wraps a suspend call in a Completable
 * for RxJava callers.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.NetworkResult.Error.Companion.toServiceException
import com.branotra.sm.data.api.LocationService
import com.branotra.sm.data.location.datasource.LocationInfoLocalDataSource
import com.branotra.sm.data.location.datasource.LocationInfoRemoteDataSource
import com.branotra.sm.data.location.model.LocationRequest
import com.branotra.sm.data.model.request.RegionRequest
import com.branotra.sm.data.model.response.location.City
import com.branotra.sm.data.model.response.location.DefaultLocation
import com.branotra.sm.data.model.response.location.District
import com.branotra.sm.data.model.response.location.Foundation
import com.branotra.sm.data.model.response.location.Town
import com.branotra.sm.data.user.model.LocationInfo
import io.reactivex.Completable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx2.rxCompletable

class LocationRepository(
    private val locationService: LocationService,
    private val locationInfoLocalDataSource: LocationInfoLocalDataSource,
    private val locationInfoRemoteDataSource: LocationInfoRemoteDataSource
) {
    suspend fun getCities(): NetworkResult<List<City>> {
        return locationService.getCities()
    }

    suspend fun getDeliverableCities(): NetworkResult<List<City>> {
        return locationService.getDeliverableCities()
    }

    suspend fun getTowns(cityId: Long): NetworkResult<List<Town>> {
        return locationService.getTowns(cityId)
    }

    suspend fun getDeliverableTowns(cityId: Long): NetworkResult<List<Town>> {
        return locationService.getDeliverableTowns(cityId)
    }

    suspend fun getDistricts(townId: Long): NetworkResult<List<District>> {
        return locationService.getDistricts(townId)
    }

    suspend fun getDeliverableDistricts(townId: Long): NetworkResult<List<District>> {
        return locationService.getDeliverableDistricts(townId)
    }
    suspend fun getDefaultLocation(): NetworkResult<DefaultLocation> {
        return locationService.getDefaultLocation()
    }

    suspend fun getDeliverableFoundations(): NetworkResult<List<Foundation>> {
        return locationService.getDeliverableFoundations()
    }

    suspend fun setSelectedLocation(request: LocationRequest): NetworkResult<Unit> {
        return locationService.setSelectedLocation(request)
    }

    /**
     * The cache is written at once, when this method is called, not on subscription. The returned
     * Completable is already complete, so an exception from setLocationInfo reaches the caller
     * directly instead of being emitted.
     */
    fun setCacheLocationInfo(locationInfo: LocationInfo): Completable {
        locationInfoLocalDataSource.setLocationInfo(locationInfo)
        return Completable.complete()
    }

    /**
     * Unlike the other cache methods, this returns the local data source's NetworkResult directly
     * and does not suspend.
     */
    fun deleteCacheLocationInfo(): NetworkResult<Unit> {
        return locationInfoLocalDataSource.deleteLocationInfoNetworkResult()
    }

    /**
     * This method will access remote data layer directly, no caching available
     */
    suspend fun getCurrentLocationInfo(): NetworkResult<LocationInfo?> {
        return locationInfoRemoteDataSource.getLocationInfo()
    }

    /**
     * This method will only access the local data layer for cached value
     * In order to access the newest value, use [getCurrentLocationInfo] instead
     */
    fun getCachedCurrentLocationInfo(): LocationInfo? {
        return locationInfoLocalDataSource.getLocationInfo()
    }

    /**
     * This method will only access the local data layer for cached value
     * In order to access the newest value, use [getCurrentLocationInfo] instead
     */
    fun getCurrentLocationInfoFromLocal(): LocationInfo? {
        // Makes the same local read as getCachedCurrentLocationInfo.
        return locationInfoLocalDataSource.getLocationInfo()
    }

    /**
     * The block runs only when the Completable is subscribed. With EmptyCoroutineContext no
     * dispatcher is given, so the kotlinx rx2 default dispatcher applies.
     */
    fun selectLocationPreference(regionSaveRequest: RegionRequest): Completable = rxCompletable(EmptyCoroutineContext) {
        // An Error is converted to a service exception and thrown, which fails the Completable. A
        // Success completes it and its payload is ignored.
        when (val async = locationService.selectLocationPreference(regionSaveRequest)) {
            is NetworkResult.Error -> {
                throw async.toServiceException()
            }

            is NetworkResult.Success<*> -> {
                // no-op
            }
        }
    }
}
