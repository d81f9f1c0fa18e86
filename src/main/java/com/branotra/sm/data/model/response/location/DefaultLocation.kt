/*
 * Gson model grouping the city, town and district objects of a location.
 */
package com.branotra.sm.data.model.response.location

import com.google.gson.annotations.SerializedName as b_2

data class DefaultLocation(
    @b_2("city")
    val city: City,
    @b_2("town")
    val town: Town,
    @b_2("district")
    val district: District
)
