/*
 * Declares the Inter font family used by every AppTypography style, mapping each weight to its own
 * bundled font resource.
 */
package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.resources.FontResources

/**
 * Eight faces cover Thin through ExtraBold, one per weight; there is no Black entry, so a heavier
 * style would need a new Font here.
 */
val interFamily = FontFamily(
    Font(FontResources.inter_thin, FontWeight.Thin),
    Font(FontResources.inter_extralight, FontWeight.ExtraLight),
    Font(FontResources.inter_light, FontWeight.Light),
    Font(FontResources.inter_regular, FontWeight.Normal),
    Font(FontResources.inter_medium, FontWeight.Medium),
    Font(FontResources.inter_semibold, FontWeight.SemiBold),
    Font(FontResources.inter_bold, FontWeight.Bold),
    Font(FontResources.inter_extrabold, FontWeight.ExtraBold)
)
