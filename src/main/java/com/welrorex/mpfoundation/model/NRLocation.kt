package com.welrorex.mpfoundation.model

/**
 * A device location handed to a getUserLocationHandler callback.
 */
data class NRLocation(
    val latitude: Double,
    val longitude: Double,
)
