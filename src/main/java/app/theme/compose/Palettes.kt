/*
 * Mirrors the Java theme palettes as Kotlin objects whose members are Compose Color values. Each
 * scalar member passes the Java class's packed long through color(), which reinterprets the same
 * 64 bits as Color's unsigned payload, so no channel is recomputed or rounded. Each object reads
 * its Java counterpart once, when the object is first touched, and keeps the converted values
 * after that. The two gradient lists in BrandColors are the exception: they are taken over as the
 * Java lists themselves.
 */
package app.theme.compose

import androidx.compose.ui.graphics.Color

/*
 * The theme palettes of app.theme (Java classes holding packed colour longs) typed as Color for Kotlin
 * readers: each value is the Java field's own. Only the members Kotlin screens read.
 */

private fun color(packed: Long): Color = Color(packed.toULong())

/**
 * To reach another Java colour from Kotlin as Color, add a val to the matching object that passes
 * the Java field through color(), as the existing members do.
 */
object ColorPalette {
    // Qualified with app.theme because this object shares the Java class's simple name;
    // unqualified, ColorPalette.Graphite would name this object's own property.
    val Graphite: Color = color(app.theme.ColorPalette.Graphite)
}

object ColorPalette2 {
    val colorWhite: Color = color(app.theme.ColorPalette2.colorWhite)
    val colorMidGray: Color = color(app.theme.ColorPalette2.colorMidGray)
    val colorSilver: Color = color(app.theme.ColorPalette2.colorSilver)
    val colorSlate: Color = color(app.theme.ColorPalette2.colorSlate)
    val colorNavy: Color = color(app.theme.ColorPalette2.colorNavy)
    val colorShadow: Color = color(app.theme.ColorPalette2.colorShadow)
    val colorDarkSlate: Color = color(app.theme.ColorPalette2.colorDarkSlate)
    val colorGrayBlue: Color = color(app.theme.ColorPalette2.colorGrayBlue)
    val colorNavyDeep: Color = color(app.theme.ColorPalette2.colorNavyDeep)
    val colorGrayPale: Color = color(app.theme.ColorPalette2.colorGrayPale)
    val colorTransparent: Color = color(app.theme.ColorPalette2.colorTransparent)
    val colorGrayLight: Color = color(app.theme.ColorPalette2.colorGrayLight)
    val colorGrayMedium: Color = color(app.theme.ColorPalette2.colorGrayMedium)
    val colorBlack: Color = color(app.theme.ColorPalette2.colorBlack)
    val colorTextSecondary: Color = color(app.theme.ColorPalette2.colorTextSecondary)
    val colorTextTertiary: Color = color(app.theme.ColorPalette2.colorTextTertiary)
    val colorBorderGray: Color = color(app.theme.ColorPalette2.colorBorderGray)
}

object NeutralPalette {
    val neutralTone1: Color = color(app.theme.NeutralPalette.neutralTone1)
    val neutralTone2: Color = color(app.theme.NeutralPalette.neutralTone2)
    val neutralTone3: Color = color(app.theme.NeutralPalette.neutralTone3)
    val neutralTone4: Color = color(app.theme.NeutralPalette.neutralTone4)
    val neutralTone5: Color = color(app.theme.NeutralPalette.neutralTone5)
    val neutralTone6: Color = color(app.theme.NeutralPalette.neutralTone6)
}

object NeutralColorPalette {
    val colorIconTint: Color = color(app.theme.NeutralColorPalette.colorIconTint)
    val colorCardSurface: Color = color(app.theme.NeutralColorPalette.colorCardSurface)
    val colorDividerLight: Color = color(app.theme.NeutralColorPalette.colorDividerLight)
}

object AccentPalette {
    val accentTint4: Color = color(app.theme.AccentPalette.accentTint4)
}

object ContrastColorPalette {
    val colorContrastLight: Color = color(app.theme.ContrastColorPalette.colorContrastLight)
    val colorContrastDark: Color = color(app.theme.ContrastColorPalette.colorContrastDark)
}

object WarmColorPalette {
    val colorWarmLight: Color = color(app.theme.WarmColorPalette.colorWarmLight)
}

object SoftColorPalette {
    val colorSoftGreen: Color = color(app.theme.SoftColorPalette.colorSoftGreen)
}

object ColorAliases {
    val Accent: Color = color(app.theme.ColorAliases.Accent)
    val Divider: Color = color(app.theme.ColorAliases.Divider)
}

object ColorAliases2 {
    val colorBorder: Color = color(app.theme.ColorAliases2.colorBorder)
}

/**
 * Touching any member initialises the whole object, reading all ten Java fields at once and, with
 * them, loading the Java BrandColors class.
 */
object BrandColors {
    val colorPinkLight: Color = color(app.theme.BrandColors.colorPinkLight)
    val colorWarmTint: Color = color(app.theme.BrandColors.colorWarmTint)
    val colorCoolTint: Color = color(app.theme.BrandColors.colorCoolTint)
    val colorShadowOverlay: Color = color(app.theme.BrandColors.colorShadowOverlay)
    val colorPromoOrange: Color = color(app.theme.BrandColors.colorPromoOrange)
    val colorPromoYellow: Color = color(app.theme.BrandColors.colorPromoYellow)
    val colorPromoPeach: Color = color(app.theme.BrandColors.colorPromoPeach)
    val colorScrimTint: Color = color(app.theme.BrandColors.colorScrimTint)
    /**
     * The gradient lists are cast, not converted, so their elements must already be Color objects;
     * the cast itself only checks that the value is a List.
     */
    @Suppress("UNCHECKED_CAST")
    val colorGradientPrimary: List<Color> = app.theme.BrandColors.colorGradientPrimary as List<Color>
    @Suppress("UNCHECKED_CAST")
    val colorGradientSecondary: List<Color> = app.theme.BrandColors.colorGradientSecondary as List<Color>
}
