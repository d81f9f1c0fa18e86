/*
 * Each constant stores its source kind, an optional vector, an optional drawable resource id and a
 * default size and tint. Plain getters read these back.
 */
package com.welrorex.mpfoundation.component.components.image

import androidx.annotation.DrawableRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Icons GenericIcon draws: where each comes from and its default size and tint (null: the
 * ambient content color).
 */
enum class IconType(
    private val source: IconSource,
    private val imageVector: ImageVector? = null,
    @DrawableRes private val resourceId: Int = 0,
    private val defaultWidth: Dp = 24.dp,
    private val defaultHeight: Dp = 24.dp,
    private val defaultColor: Color? = null,
) {
    /**
     * INFO is the only constant. It is a system icon given by a vector, so its resourceId stays 0
     * and only its size overrides the 24dp default.
     */
    INFO(IconSource.SYSTEM, imageVector = Icons.Outlined.Info, defaultWidth = 20.dp, defaultHeight = 20.dp);

    fun getSource(): IconSource = source
    fun getImageVector(): ImageVector? = imageVector
    /**
     * A resource id of 0 names no drawable, as with INFO.
     */
    @DrawableRes
    fun getResourceId(): Int = resourceId
    fun getDefaultWidth(): Dp = defaultWidth
    fun getDefaultHeight(): Dp = defaultHeight
    fun getDefaultColor(): Color? = defaultColor
}
