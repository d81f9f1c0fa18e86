/*
 * Holds the fixed color constants as one shared object, every literal fully opaque ARGB. Two
 * entries are aliases of other entries rather than values of their own.
 */
package com.welrorex.mpfoundation.component.theme

import androidx.compose.ui.graphics.Color

object M1Colors {
    val black = Color(0xFF292A2C)
    /**
     * primaryBody is an alias, so changing black also changes it.
     */
    val primaryBody = black
    val secondaryBody = Color(0xFF7F8083)

    val barBackground = Color(0xFFFFFFFF)
    val background = Color(0xFFFAFCFE)

    val contentBackground = Color(0xFFFFFFFF)

    val border = Color(0xFFE9EAED)
    val focusedBorder = Color(0xFF3D4663)
    /**
     * separator always tracks border, so changing border recolors both.
     */
    val separator = border

    /**
     * This repeats black's value as a separate literal, so unlike primaryBody it does not follow
     * changes to black.
     */
    val iconPrimary = Color(0xFF292A2C)
    /**
     * This duplicates secondaryBody's literal independently in the same way.
     */
    val iconSecondary = Color(0xFF7F8083)

    val success = Color(0xFF02B61D)
    val successContainer = Color(0xFFE3FDE6)
    val error = Color(0xFFEA1A65)
    val info = Color(0xFF185DAC)
    val infoContainer = Color(0xFFEFF5FB)
    val disabled = Color(0xFF9E9E9E)
    val greenCampaign = Color(0xFF4DCB60)
    val primaryBlue = Color(0xFF2F67E4)

    val borderGrey = Color(0xFFE0E0E0)
}
