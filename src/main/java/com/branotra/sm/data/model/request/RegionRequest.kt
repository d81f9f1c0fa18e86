/*
 * Holds the address and service area selection for a region request, defaulting the area type to
 * DISTRICT.
 */
package com.branotra.sm.data.model.request

import com.branotra.sm.data.model.ServiceArea

data class RegionRequest (

    var addressId: Long? = null,
    var serviceAreaObjectId: Long? = null,
    var serviceAreaObjectType: String? = "DISTRICT"
){

    /**
     * Overloads the generated String setter; it stores the given area's name, and a null area
     * clears the field rather than restoring DISTRICT.
     */
    fun setServiceAreaObjectType(serviceArea: ServiceArea?){
        this.serviceAreaObjectType = serviceArea?.name
    }
}
