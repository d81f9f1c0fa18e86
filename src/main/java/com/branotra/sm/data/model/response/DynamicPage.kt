/*
 * Describes one page entry with a mutable favourite flag; both icon getters read that flag on
 * every access, so toggling isFavourite changes the icon they return.
 */
package com.branotra.sm.data.model.response

import app.resources.DrawableIds

data class DynamicPage(
    val id: Int,
    val name: String,
    val description: String?,
    val url: String,
    val thumbnailUrl: String?,
    val category: CmsCategory,
    val referrerEventId: String,
    var isFavourite: Boolean,
) {
    /**
     * Uses the search bookmark drawables, while bookmarkIconRes below uses the plain pair.
     */
    val bookmarkIconForResultRes
        get() = if (isFavourite) {
            DrawableIds.ic_maya_search_bookmark_selected
        } else {
            DrawableIds.ic_maya_search_bookmark_default
        }

    val bookmarkIconRes
        get() = if (isFavourite) {
            DrawableIds.ic_maya_bookmark_selected
        } else {
            DrawableIds.ic_maya_bookmark_default
        }
}
