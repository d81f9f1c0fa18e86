/*
 * Installs the M1 theme into a composition and hands it to components. M1Theme puts theme data and
 * typography into composition locals, then passes a Material3 scheme and typography derived from
 * them to MaterialTheme. The composable getters read those locals, so outside any M1Theme they
 * yield the defaults. Shape aliases and the container modifier are built from the same tokens.
 */
package com.welrorex.mpfoundation.component.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welrorex.mpfoundation.component.model.M1ColorData
import com.welrorex.mpfoundation.component.model.M1DimensionData
import com.welrorex.mpfoundation.component.model.M1PaddingData
import com.welrorex.mpfoundation.component.model.M1ThemeData
import com.welrorex.mpfoundation.component.model.defaultPadding

/**
 * Static locals do not track individual readers, so providing a new value recomposes the whole
 * provided subtree; each lambda supplies the value used when no M1Theme encloses the caller.
 */
val LocalM1ThemeData: ProvidableCompositionLocal<M1ThemeData> = staticCompositionLocalOf { M1ThemeData.default() }
val LocalM1Typography: ProvidableCompositionLocal<M1Typography> = staticCompositionLocalOf { M1Typography.default() }

@Composable
fun M1Theme(
    data: M1ThemeData = M1ThemeData.default(),
    typography: M1Typography = M1Typography.default(),
    content: @Composable () -> Unit
) = CompositionLocalProvider(LocalM1ThemeData provides data, LocalM1Typography provides typography) {
    // Material components inside content see only the mapped scheme, while M1 components read the
    // fuller data through the locals.
    MaterialTheme(
        colorScheme = data.colorData.toColorScheme(),
        typography = typography.toMaterial3Typography(),
        content = content
    )
}

/**
 * These getters can only be called from composable code and return the values of the nearest
 * enclosing M1Theme.
 */
val themeData: M1ThemeData
    @Composable
    get() = LocalM1ThemeData.current

val colorData: M1ColorData
    @Composable
    get() = LocalM1ThemeData.current.colorData

val dimensionData: M1DimensionData
    @Composable
    get() = LocalM1ThemeData.current.dimensionData

val paddingData: M1PaddingData
    @Composable
    get() = LocalM1ThemeData.current.dimensionData.paddingData

val typography: M1Typography
    @Composable
    get() = LocalM1Typography.current

/** Size tokens: the default icon size. */
object M1Sizes {
    val iconDefaultDp = 24.dp
}

/**
 * Unlike the getters above, this is not composable and never depends on the theme.
 */
val sizeData: M1Sizes
    get() = M1Sizes

/**
 * Only five roles are mapped; every other Material role keeps the lightColorScheme default, and
 * surface takes barBackground.
 */
fun M1ColorData.toColorScheme(): ColorScheme = lightColorScheme(
    primary = primary,
    primaryContainer = primaryContainer,
    background = background,
    surface = barBackground,
    error = error
)

val PrimaryCornerShape: RoundedCornerShape
    @Composable
    get() = dimensionData.cornerRadius.medium

val SecondaryCornerShape: RoundedCornerShape
    @Composable
    get() = dimensionData.cornerRadius.small

/**
 * Buttons get the small radius and containers the medium one through these aliases.
 */
val ButtonCornerShape: RoundedCornerShape
    @Composable
    get() = SecondaryCornerShape

val ContainerCornerShape: RoundedCornerShape
    @Composable
    get() = PrimaryCornerShape

@Composable
fun Modifier.container(): Modifier {
    // Order matters: both paddings come before border, so they act as an outer margin, border and
    // background share one shape, and defaultPadding after them insets the content inside the
    // border.
    return padding(paddingData.horizontalContent)
        .padding(paddingData.sectionTop)
        .border(BorderStroke(1.dp, colorData.separator), ContainerCornerShape)
        .background(colorData.contentBackground, ContainerCornerShape)
        .defaultPadding()
        .fillMaxWidth()
}
