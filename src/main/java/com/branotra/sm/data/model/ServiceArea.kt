/*
 * Enumerates service area kinds as a Serializable enum; each isX helper returns true only for its
 * own constant.
 */
package com.branotra.sm.data.model

import java.io.Serializable

enum class ServiceArea: Serializable {
    PICK_POINT,
    FOUNDATION,
    DISTRICT,
    POLYGON,
    HEXAPOLYGON;

    fun isPickPoint(): Boolean = this == PICK_POINT
    fun isFoundation(): Boolean = this == FOUNDATION
    fun isDistrict(): Boolean = this == DISTRICT
    fun isPolygon(): Boolean = this == POLYGON
}
