package app.ui.misc

import app.resources.ColorResources
import app.resources.StyleIds

/**
 * The title a bottom sheet shows in its header: text, appearance, colour, and the tint of its
 * back/close buttons (left as they are when null).
 */
data class TitleConfig(
    val titleRes: Int,
    val titleAppearanceRes: Int = StyleIds.TextAppearance_SanalMarket_Headline3,
    val titleColorRes: Int = ColorResources.basic_color_900,
    val buttonsTintColor: Int? = null,
)
