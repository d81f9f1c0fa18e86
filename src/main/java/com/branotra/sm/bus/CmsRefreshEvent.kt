package com.branotra.sm.bus

/**
 * Asks CMS and product lists to redraw. productId is the favourite just added or removed, or null
 * after a bulk load of favourites.
 */
data class CmsRefreshEvent(
	val productId: Long?
) : BaseEvent()
