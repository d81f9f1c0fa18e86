package com.welrorex.qrpaymentlib.core.colors

import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Values are ARGB, with the top byte as alpha, so 0xFF means opaque. Aliases such as BorderColor
 * and PrimaryText reuse a basic shade, so changing that shade changes them too.
 */
object AppColors {
    val White = Color(0xFFFFFFFF)
    val Black = Color(0xFF000000)
    val Basic50 = Color(0xFFFAFCFE)
    val Basic100 = Color(0xFFF6F7FA)
    val Basic200 = Color(0xFFF1F2F5)
    val Basic300 = Color(0xFFE9EAED)
    val Basic400 = Color(0xFFC7C8CB)
    val Basic500 = Color(0xFF7F8083)
    val Basic600 = Color(0xFF4B4C4E)
    val Basic700 = Color(0xFF292A2C)
    val Basic800 = Color(0xFF141415)
    val Primary = Color(0xFFEE7624)
    val PrimaryContainer = Color(0xFFFFF8E3)
    val BorderColor = Basic300
    val PrimaryBlue = Color(0xFF2F67E4)
    val Divider = Color(0xFFDFE0E2)
    val SoftCheck = Color(0xFFE3FDE6)
    val Check = Color(0xFF018C16)
    val PrimaryText = Basic700
    val SecondaryText = Basic600
    val InactiveStep = Basic500
    val BannerBackground = Color(0xFFE5EAF8)
    val DialogMessage = Color(0xFF3C3C43)
    val QrSuccessCorner = Color(0xFF10E36C)
    val QrFailCorner = Color(0xFFEA1A65)

    val Success700 = Color(0xFF02B61D)
    val Error50 = Color(0xFFFFE4EE)

    val RadioButtonColors: RadioButtonColors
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
