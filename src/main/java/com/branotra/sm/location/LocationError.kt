/*
 * Failure outcome of a location read, carrying the thrown error and the silent flag.
 */
package com.branotra.sm.location

data class LocationError(val error: Throwable, val isSilent: Boolean) : LocationState()
