/*
 * Checks that GetSelectedAddressUseCase reads the location info through LocationRepository once
 * and then serves it from the local cache. It also checks that a failed fetch returns a blank
 * LocationInfo and caches nothing. The test keeps its own reference to the cache to inspect it
 * directly.
 */
package com.branotra.sm.data.address.domain

import com.branotra.sm.data.NetworkError
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.LocationService
import com.branotra.sm.data.location.datasource.LocationInfoLocalDataSource
import com.branotra.sm.data.location.datasource.LocationInfoRemoteDataSource
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.repository.LocationRepository
import com.branotra.sm.data.user.model.LocationInfo
import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// Robolectric: a failed fetch is logged through Android's log.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetSelectedAddressUseCaseTest {

    private var remoteCalls = 0
    /**
     * The same cache instance goes into the repository, so the test reads what the use case
     * stored.
     */
    private val cache = LocationInfoLocalDataSource()

    /** A use case whose back end answers the current-location call with [result]. */
    private fun useCase(result: NetworkResult<LocationInfo>): GetSelectedAddressUseCase {
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationService::class.java)) { _, method, _ ->
            if (method.name != "getCurrentLocation") throw AssertionError("unexpected call ${method.name}")
            // Only getCurrentLocation reaches this point, because any other method fails the test
            // first.
            remoteCalls++
            result
        } as LocationService
        // One proxy backs both the repository and its remote data source, so remoteCalls counts
        // every getCurrentLocation call from either.
        return GetSelectedAddressUseCase(LocationRepository(service, cache, LocationInfoRemoteDataSource(service)))
    }

    private val district = LocationInfo(serviceAreaObjectType = ServiceArea.DISTRICT, serviceAreaObjectId = 34, addressId = 5)

    @Test
    fun selectedAddressIsFetchedOnceThenServedFromTheCache() = runBlocking {
        val useCase = useCase(NetworkResult.Success(district))

        assertEquals(district, useCase.getLocationInfo())
        assertEquals(district, useCase.getLocationInfo())
        // The second read was answered from the cache.
        assertEquals(1, remoteCalls)
        assertEquals(district, cache.getLocationInfo())
    }

    @Test
    fun failedFetchGivesAnEmptyInfoAndLeavesTheCacheEmpty() = runBlocking {
        val useCase = useCase(NetworkResult.Error(NetworkError(status = 500)))

        // A failure yields a default LocationInfo, not null and not an exception.
        assertEquals(LocationInfo(), useCase.getLocationInfo())
        assertNull(cache.getLocationInfo())
        // nothing cached, so the next read asks the back end again
        useCase.getLocationInfo()
        assertEquals(2, remoteCalls)
    }
}
