/*
 * Holds one campaign chip's text and two colors; the text defaults to null.
 */
package orderdetail.components

import androidx.compose.ui.graphics.Color

import app.theme.compose.ColorPalette2

data class CampaignChipItemData(
    val chipText: String? = null,
    val chipBackgroundColor: Color = ColorPalette2.colorGrayMedium,
    val chipTextColor: Color = ColorPalette2.colorGrayBlue
)
