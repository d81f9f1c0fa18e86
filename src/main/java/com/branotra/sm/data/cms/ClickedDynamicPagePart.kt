/*
 * Holds an id, a call-to-action URL and an optional referrer event id, plus a favourite flag, name
 * and no-argument callback that default to false, null and null.
 */
package com.branotra.sm.data.cms


data class ClickedDynamicPagePart(
    val id: Int,
    val callToActionUrl: String,
    val referrerEventId: Long?,
    val isFavourite: Boolean = false,
    val name: String? = null,
    val callback: Function0<Unit>? = null
)
