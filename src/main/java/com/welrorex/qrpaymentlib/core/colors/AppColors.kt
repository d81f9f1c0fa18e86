package com.welrorex.qrpaymentlib.core.colors

import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Values are ARGB, with the top byte as alpha, so 0xFF means opaque. Aliases such as borderColor
 * and primaryText reuse a basic shade, so changing that shade changes them too.
 */
object AppColors {
    val white = Color(0xFFFFFFFF)
    val black = Color(0xFF000000)
    val basic50 = Color(0xFFFAFCFE)
    val basic100 = Color(0xFFF6F7FA)
    val basic200 = Color(0xFFF1F2F5)
    val basic300 = Color(0xFFE9EAED)
    val basic400 = Color(0xFFC7C8CB)
    val basic500 = Color(0xFF7F8083)
    val basic600 = Color(0xFF4B4C4E)
    val basic700 = Color(0xFF292A2C)
    val basic800 = Color(0xFF141415)
    val primary = Color(0xFFEE7624)
    /** [primary] as its packed value, for Java callers (the property's own getter has a mangled name). */
    fun getPrimary_0d7_KjU(): Long = primary.value.toLong()
    val primaryContainer = Color(0xFFFFF8E3)
    val borderColor = basic300
    val primaryBlue = Color(0xFF2F67E4)
    val divider = Color(0xFFDFE0E2)
    val softCheck = Color(0xFFE3FDE6)
    val check = Color(0xFF018C16)
    val primaryText = basic700
    val secondaryText = basic600
    val inactiveStep = basic500
    val bannerBackground = Color(0xFFE5EAF8)
    val dialogMessage = Color(0xFF3C3C43)
    val qrSuccessCorner = Color(0xFF10E36C)
    val qrFailCorner = Color(0xFFEA1A65)

    val success700 = Color(0xFF02B61D)
    val error50 = Color(0xFFFFE4EE)

    val radioButtonColors: RadioButtonColors
        /**
         * A composable getter builds the colors on every read and can only be read inside
         * composition. Alpha 0x33 is 51 of 255, giving the 20%.
         */
        @Composable get() = RadioButtonDefaults.colors(
            selectedColor    = Color(0xFFFF8300), // cam
            unselectedColor  = Color(0xFFB0B0B0),
            disabledSelectedColor = Color(0x33FF8300), // 20% opacity cam
            disabledUnselectedColor = Color(0x33B0B0B0) // 20% opacity
        )
}
