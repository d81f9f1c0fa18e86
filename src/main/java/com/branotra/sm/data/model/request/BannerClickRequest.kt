/*
 * Request body carrying only the numeric id of one banner.
 */
package com.branotra.sm.data.model.request

data class BannerClickRequest(
    val bannerId: Long
)
