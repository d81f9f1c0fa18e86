/*
 * Turns a latitude and longitude into a ShortAddress by asking the geocoder data source for an
 * Address and copying selected fields into it; a null geocoder result gives an all-null
 * ShortAddress.
 */
package com.branotra.sm.data.map.domain

import android.location.Address
import com.branotra.sm.data.map.datasource.GeocoderDataSource
import com.branotra.sm.data.map.model.ShortAddress

class SelectLocationUseCase(
    private val geocoderDataSource: GeocoderDataSource,
) {

    suspend fun execute(params: Param): ShortAddress {
        val geoAddress: Address = geocoderDataSource.getGeoLocation(params.latitude, params.longitude)
            ?: return ShortAddress()
        val addressDetail = StringBuilder()
        // When the Address has no lines, maxAddressLineIndex is -1, so the loop is skipped and
        // addressDetail becomes empty.
        if (geoAddress.maxAddressLineIndex >= 0) {
            for (i in 0..geoAddress.maxAddressLineIndex) {
                // Lines are joined with no separator, so "A" and "B" give "AB".
                addressDetail.append(geoAddress.getAddressLine(i))
            }
        }
        // subLocality fills district, thoroughfare fills street and subThoroughfare fills
        // buildingNo, by position.
        return ShortAddress(
            addressDetail.toString(),
            geoAddress.adminArea,
            geoAddress.subAdminArea,
            geoAddress.subLocality,
            geoAddress.countryName,
            geoAddress.thoroughfare,
            geoAddress.subThoroughfare
        )
    }

    data class Param(
        val latitude: Double,
        val longitude: Double,
    )
}
