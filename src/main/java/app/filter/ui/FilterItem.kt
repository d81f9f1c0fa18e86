/*
 * Holds one filter option: an id, optional text, string resource, icon and emoji sources, plus an
 * all-options flag.
 */
package app.filter.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class FilterItem(
   val id: String,
   val label: String? = null,
   val labelStringRes: Int? = null,
   val iconRes: Int? = null,
   val iconVector: ImageVector? = null,
   val emojiUrl: String? = null,
   val isAllOption: Boolean = false
)
