package com.welrorex.mpfoundation.component.theme

import androidx.compose.ui.graphics.Color

object M1Colors {
    val Black = Color(0xFF292A2C)
    /**
     * PrimaryBody is an alias, so changing Black also changes it.
     */
    val PrimaryBody = Black
    val SecondaryBody = Color(0xFF7F8083)

    val BarBackground = Color(0xFFFFFFFF)
    val Background = Color(0xFFFAFCFE)

    val ContentBackground = Color(0xFFFFFFFF)

    val Border = Color(0xFFE9EAED)
    val FocusedBorder = Color(0xFF3D4663)
    /**
     * Separator always tracks Border, so changing Border recolors both.
     */
    val Separator = Border

    val IconPrimary = Color(0xFF292A2C)
    val IconSecondary = Color(0xFF7F8083)

    val Success = Color(0xFF02B61D)
    val Error = Color(0xFFEA1A65)
    val Info = Color(0xFF185DAC)
    val InfoContainer = Color(0xFFEFF5FB)
    val Disabled = Color(0xFF9E9E9E)
    val GreenCampaign = Color(0xFF4DCB60)

    val BorderGrey = Color(0xFFE0E0E0)
}
