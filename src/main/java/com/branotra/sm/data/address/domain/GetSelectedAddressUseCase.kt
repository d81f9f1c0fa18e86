package com.branotra.sm.data.address.domain

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.repository.LocationRepository
import com.branotra.sm.data.user.model.LocationInfo
import app.logging2.AppLogger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Get the user's selected address information.
 *
 * @property locationRepository to get and cache selected address information
 */
class GetSelectedAddressUseCase(
    private val locationRepository: LocationRepository,
) {
    fun deleteLocationInfoCache() = locationRepository.deleteCacheLocationInfo()

    suspend fun getLocationInfoNetworkResult(): NetworkResult<LocationInfo> = try {
        NetworkResult.Success(getLocationInfo())
    } catch (e: Throwable) {
        NetworkResult.Error(e)
    }

    suspend fun getLocationInfo(): LocationInfo {
        val locationInfo = locationRepository.getCurrentLocationInfoFromLocal()
        return if (locationInfo == null) {
            getRemoteLocationInfo()
        } else {
            locationInfo
        }
    }

    /**
     * Error here only for throwables that are not Exceptions, since those are absorbed below.
     */
    suspend fun getRemoteLocationInfoNetworkResult(): NetworkResult<LocationInfo> = try {
        NetworkResult.Success(getRemoteLocationInfo())
    } catch (e: Throwable) {
        NetworkResult.Error(e)
    }

    /**
     * Any Exception other than cancellation is logged and replaced by an empty LocationInfo(); the cache is left
     * unchanged.
     */
    suspend fun getRemoteLocationInfo(): LocationInfo = try {
        val locationInfo = NetworkResult.getOrThrow(locationRepository.getCurrentLocationInfo())!!
        // Stored only after a successful fetch, so failures never reach the cache.
        locationRepository.setCacheLocationInfo(locationInfo)
        locationInfo
    } catch (ce: CancellationException) {
        throw ce
    } catch (ex: Exception) {
        AppLogger.error(ex)
        LocationInfo()
    }

}
