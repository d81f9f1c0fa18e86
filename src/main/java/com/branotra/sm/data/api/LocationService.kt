/*
 * Serves location choice in three levels: cities, then the towns of a city, then the districts of
 * a town. Each level has a full variant and a deliverable-only variant. The id from one level
 * becomes the path segment of the next, so a City id goes to getTowns and a Town id goes to
 * getDistricts. Further GETs read foundations, availabilities, and the default and current
 * location, and two POSTs save a selection.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.location.model.DeliverableAvailabilitiesResponse
import com.branotra.sm.data.location.model.LocationRequest
import com.branotra.sm.data.model.request.RegionRequest
import com.branotra.sm.data.model.response.location.City
import com.branotra.sm.data.model.response.location.DefaultLocation
import com.branotra.sm.data.model.response.location.District
import com.branotra.sm.data.model.response.location.Foundation
import com.branotra.sm.data.model.response.location.Town
import com.branotra.sm.data.user.model.LocationInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LocationService {

    @GET("/delivery-bff/locations/cities")
    suspend fun getCities(): NetworkResult<List<City>>

    @GET("/delivery-bff/locations/cities/deliverable")
    suspend fun getDeliverableCities(): NetworkResult<List<City>>

    /**
     * cityId fills the path, so 34 gives "/delivery-bff/locations/towns/34", and the deliverable
     * variant adds "/deliverable" to the end.
     */
    @GET("/delivery-bff/locations/towns/{cityId}")
    suspend fun getTowns(
        @Path("cityId") cityId: Long,
    ): NetworkResult<List<Town>>

    @GET("/delivery-bff/locations/towns/{cityId}/deliverable")
    suspend fun getDeliverableTowns(
        @Path("cityId") cityId: Long,
    ): NetworkResult<List<Town>>

    @GET("/delivery-bff/locations/districts/{townId}")
    suspend fun getDistricts(
        @Path("townId") townId: Long,
    ): NetworkResult<List<District>>

    @GET("/delivery-bff/locations/districts/{townId}/deliverable")
    suspend fun getDeliverableDistricts(
        @Path("townId") townId: Long,
    ): NetworkResult<List<District>>

    @GET("/delivery-bff/locations/foundations/deliverable")
    suspend fun getDeliverableFoundations(): NetworkResult<List<Foundation>>

    @GET("/delivery-bff/locations/availabilities")
    suspend fun getDeliverableAvailabilities(): NetworkResult<DeliverableAvailabilitiesResponse>

    @GET("/delivery-bff/locations/info")
    suspend fun getDefaultLocation(): NetworkResult<DefaultLocation>

    @GET("/delivery-bff/locations/info/current")
    suspend fun getCurrentLocation(): NetworkResult<LocationInfo>

    @POST("/delivery-bff/preferences/select")
    suspend fun selectLocationPreference(@Body regionSaveRequest: RegionRequest): NetworkResult<Unit>

    /**
     * selectLocationPreference saves a RegionRequest, while this call posts a LocationRequest to
     * the select-by-point path. Neither call returns a payload.
     */
    @POST("/delivery-bff/preferences/select-by-point")
    suspend fun setSelectedLocation(@Body request: LocationRequest): NetworkResult<Unit>

    companion object {
        // This is a relative path with no leading slash, and no method here binds it. If it were
        // used as a Retrofit path, it would resolve beneath the base URL's own path and not at the
        // host root like the paths above.
        const val DELIVERABLE_HEXAPOLYGONS = "locations/hexapolygons/deliverable"
    }
}
