/*
 * Holds one CMS page record with its schedule, audit timestamps, editor ids and component list,
 * and derives a non-null name and a bookmark icon from it.
 */
package com.branotra.sm.data.cms

import app.resources.DrawableIds

data class CmsModel(
    val id: Int,
    private val name: String?,
    val theme: String,
    val url: String,
    val status: String,
    val startDate: Long,
    val finishDate: Long,
    val createdAt: Long,
    val creatorId: String,
    val lastUpdatedAt: Long,
    val lastUpdaterId: String,
    val components: List<CmsComponent>,
    val eventId: String?,
    val showInteractionButtons: Boolean,
    val showCollectionButton: Boolean,
    var isFavourite: Boolean = false
) {
    /**
     * A null name reads as an empty string, and since name is private, callers only see it through
     * here.
     */
    val safeName: String
        get() = name.orEmpty()

    /**
     * This is recomputed on each read, so toggling the mutable isFavourite switches the icon. It
     * is solid when either flag is true and regular only when both are false.
     */
    val bookmarkIconRes
        get() = if (isFavourite || showCollectionButton) {
            DrawableIds.ic_maya_bookmark_solid
        } else {
            DrawableIds.ic_maya_bookmark_regular
        }
}
