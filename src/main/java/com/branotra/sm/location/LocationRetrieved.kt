/*
 * Successful outcome of a location read, carrying the model and the silent flag.
 */
package com.branotra.sm.location

data class LocationRetrieved(val locationModel: LocationModel, val isSilent: Boolean) :
    LocationState()
