/*
 * Request body carrying a banner id that may be null.
 */
package com.branotra.sm.data.model.request

data class BannerSeenRequest(val bannerId: Long?)
