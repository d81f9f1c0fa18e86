/*
 * Re-exposes ThemeKt's four composition locals under concrete types so Kotlin code reads .current
 * without casting; each value is ThemeKt's own local object, and the file-level suppression covers
 * the four unchecked casts.
 */
@file:Suppress("UNCHECKED_CAST")

package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import com.branotra.sm.data.CompanyStore

/** ThemeKt's colour and typography locals, typed for Kotlin readers. */
val LocalThemeColors: ProvidableCompositionLocal<ThemeColors> = ThemeKt.LocalThemeColors as ProvidableCompositionLocal<ThemeColors>
val LocalThemeExtras: ProvidableCompositionLocal<AppTypography> = ThemeKt.LocalThemeExtras as ProvidableCompositionLocal<AppTypography>
val LocalThemeDimens: ProvidableCompositionLocal<Dimens> = ThemeKt.LocalThemeDimens as ProvidableCompositionLocal<Dimens>
val LocalCompanyType: ProvidableCompositionLocal<CompanyStore.CompanyType> = ThemeKt.LocalCompanyType as ProvidableCompositionLocal<CompanyStore.CompanyType>
