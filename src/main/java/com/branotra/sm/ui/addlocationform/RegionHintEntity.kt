package com.branotra.sm.ui.addlocationform

/** The city, town and district (names and ids) the form's region fields show together. */
data class RegionHintEntity(
    val cityId: Long?,
    val cityName: String?,
    val townId: Long?,
    val townName: String?,
    val districtId: Long?,
    val districtName: String?,
)
