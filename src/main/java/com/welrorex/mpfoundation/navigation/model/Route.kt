/*
 * Marker type for destinations, whose path comes from the enum name.
 */
package com.welrorex.mpfoundation.navigation.model

interface Route
