package com.branotra.sm.data.cms

import mt.a_2

/**
 * Only id, callToActionUrl and referrerEventId must be given; others default.
 */
data class ClickedDynamicPagePart(
    val id: Int,
    val callToActionUrl: String,
    val referrerEventId: Long?,
    val isFavourite: Boolean = false,
    val name: String? = null,
    val callback: a_2? = null
)
