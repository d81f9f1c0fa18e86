package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import app.theme.compose.ThemeColorsView
import com.branotra.sm.data.CompanyStore

/**
 * The company theme for Kotlin screens: `AppTheme(company) { ... }`. The body is ThemeKt.AppTheme
 * (company colours, typography, dimens and company type as locals around a MaterialTheme); a
 * composable lambda is a Function2 of (Composer, changed) once compiled, which is what it takes.
 */
@Composable
fun AppTheme(
    companyType: CompanyStore.CompanyType,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    ThemeKt.AppTheme(companyType, darkTheme, content as Function2<Composer, Int, Unit>, currentComposer, 0, 0)
}

/** The values AppTheme provides, read as `AppTheme.colors` / `.typography` / `.dimens` (as ThemeAccessors does; colours typed as Color). */
object AppTheme {
    val colors: ThemeColorsView
        @Composable @ReadOnlyComposable get() = app.theme.compose.LocalThemeColors.current

    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalThemeExtras.current

    val dimens: Dimens
        @Composable @ReadOnlyComposable get() = LocalThemeDimens.current
}
