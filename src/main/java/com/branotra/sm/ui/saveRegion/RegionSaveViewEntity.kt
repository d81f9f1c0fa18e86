/*
 * Holds a cart and the city, town and district names, each nullable.
 */
package com.branotra.sm.ui.saveRegion

import com.branotra.sm.data.model.response.cart.CartInfo

data class RegionSaveViewEntity(
    val cartInfo: CartInfo?,
    val city: String?,
    val town: String?,
    val district: String?,
)
