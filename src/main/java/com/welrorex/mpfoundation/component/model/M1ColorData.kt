/*
 * Holds a theme's color palette: three brand colors come in through the constructor, and the rest
 * are read from the shared M1Colors object when an instance is built; default() supplies the
 * starting brand values.
 */
package com.welrorex.mpfoundation.component.model

import androidx.compose.ui.graphics.Color
import com.welrorex.mpfoundation.component.theme.M1Colors

data class M1ColorData(
    val primary: Color,
    val primaryContainer: Color,
    val gradientColor: Color
) {
    // Semantic colors taken from M1Colors
    val black = M1Colors.black
    /**
     * Body properties like these are not part of the data class's equals, hashCode, toString or
     * copy, so instances compare by the three brand colors alone.
     */
    val primaryBody = M1Colors.primaryBody
    val secondaryBody = M1Colors.secondaryBody
    val barBackground = M1Colors.barBackground
    val background = M1Colors.background
    val contentBackground = M1Colors.contentBackground
    val border = M1Colors.border
    val focusedBorder = M1Colors.focusedBorder
    val separator = M1Colors.separator
    val primaryIcon = M1Colors.iconPrimary
    val secondaryIcon = M1Colors.iconSecondary
    val success = M1Colors.success
    val successContainer = M1Colors.successContainer
    val error = M1Colors.error
    val info = M1Colors.info
    val infoContainer = M1Colors.infoContainer
    val disabled = M1Colors.disabled
    val greenCampaign = M1Colors.greenCampaign
    val primaryBlue = M1Colors.primaryBlue

    companion object {
        fun default(): M1ColorData {
            return M1ColorData(
                primary = Color(0xFFFF7F00),
                primaryContainer = Color(0xFFFFF8E3),
                gradientColor = Color(0xFFFF7F00)
            )
        }
    }
}
