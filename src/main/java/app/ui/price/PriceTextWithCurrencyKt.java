/*
 * Draws a price as a single text: the string AppUtils.formatCurrency returns for index, followed
 * by a currency label in a smaller font. The function follows the Compose restartable pattern:
 * $changed and $default carry per-parameter change and default bits, $dirty merges them, and the
 * body is skipped when nothing changed. The defaults are the label TL, a scale of 0.7, the theme's
 * subtitle2 style and the companion Modifier. When the group ends, a PriceTextWithCurrencyLambda
 * is registered to call this function again with the resolved arguments.
 */
package app.ui.price;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import app.theme.AppTypography;
import app.theme.ThemeKt;

import com.branotra.sm.util.AppUtils;

import java.util.List;

public abstract class PriceTextWithCurrencyKt {

	public static final void priceTextWithCurrency(int index, Modifier modifier, String label, float scale, TextStyle style, Composer $composer, int $changed, int $default) {

		Composer $composer2 = $composer.startRestartGroup(-1376041215);
		// Each parameter owns three bits of $dirty: index has bits 1 to 3 (mask 14), modifier bits
		// 4 to 6 (112), label bits 7 to 9, scale bits 10 to 12 and style bits 13 to 15. Within a
		// slot, a reported change writes the higher bit and no change writes the lower one, for
		// example 4 or 2 for index.
		int $dirty = (($changed & 6) == 0 ? ($composer2.changed(index) ? 4 : 2) | $changed : $changed);
		// A defaulted parameter gets the fixed bits 48 without asking the composer about it.
		if (($default & 2) != 0) {
			$dirty |= 48;
		}
		else if (($changed & 48) == 0) {
			$dirty |= $composer2.changed(modifier) ? 32 : 16;
		}
		if (($default & 4) != 0) {
			$dirty |= 384;
		}
		else if (($changed & 384) == 0) {
			$dirty |= $composer2.changed(label) ? 256 : 128;
		}
		if (($default & 8) != 0) {
			$dirty |= 3072;
		}
		else if (($changed & 3072) == 0) {
			$dirty |= $composer2.changed(scale) ? 2048 : 1024;
		}
		int defaultStyle = $default & 16;
		TextStyle style2;
		if (($changed & 24576) == 0) {
			int styleFlag;
			if (defaultStyle == 0) {
				style2 = style;
				if ($composer2.changed(style)) {
					styleFlag = 16384;
				}
				else {
					styleFlag = 8192;
				}
			}
			else {
				style2 = style;
				styleFlag = 8192;
			}
			$dirty |= styleFlag;
		}
		else {
			style2 = style;
		}
		Modifier modifier2;
		String label2;
		// 9362 is the no-change bit of all five slots (2 + 16 + 128 + 1024 + 8192). The first
		// argument is false only when every slot reads no change and bit 0 is clear; shouldExecute
		// makes the final decision.
		if ($composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
			$composer2.startDefaults();
			// Bit 0 of $changed, which the restart lambda sets, means the defaults were already
			// resolved; while they stay valid, the given arguments are kept as they are.
			if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
				$composer2.skipToGroupEnd();
				modifier2 = modifier;
				if (defaultStyle != 0) {
					// -57345 clears bits 13 to 15, the style slot, because the style comes from
					// the theme rather than the caller.
					$dirty &= -57345;
				}
				label2 = label;
			}
			else {
				modifier2 = ($default & 2) != 0 ? Modifier.Companion_2 : modifier;
				if (defaultStyle != 0) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(973540721, 6, -1, "com.branotra.sm.compose.common.theme.MigrosTheme.<get-typography> (MigrosTheme.kt:75)");
					}
					// The default style is read from the theme extras composition local, so it
					// follows whichever theme is in effect at this point.
					AppTypography typography = (AppTypography) $composer2.consume(ThemeKt.LocalThemeExtras);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
					style2 = typography.getSubtitle2();
					$dirty &= -57345;
				}
				label2 = ($default & 4) != 0 ? "TL" : label;
				if (($default & 8) != 0) {
					scale = 0.7f;
				}
			}
			$composer2.endDefaults();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1376041215, $dirty, -1, "com.branotra.sm.compose.common.text.PriceTextWithCurrency (PriceTextWithCurrency.kt:20)");
			}
			// The formatted string is remembered and recomputed only when the index slot reads 4
			// (reported changed) or nothing is remembered yet; an unchanged index reuses the
			// earlier string.
			int indexChanged = 1;
			if (($dirty & 14) != 4) {
				indexChanged = 0;
			}
			Object remembered = $composer2.rememberedValue();
			if (indexChanged != 0 || remembered == Composer.Companion_2.getEmpty()) {
				List entries = AppUtils.entries;
				remembered = AppUtils.formatCurrency(index);
				$composer2.updateRememberedValue(remembered);
			}
			String str = (String) remembered;
			AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
			builder.append(str);
			// The currency label is drawn at a fraction of the base font size
			long fontSize = style2.getFontSize_XSAIIZE();
			// checkArithmetic rejects an unspecified font size, so the style must set one before
			// it can be scaled.
			TextUnitKt.checkArithmetic__R2X_6o(fontSize);
			long rawType = TextUnit.getRawType_impl(fontSize);
			// The label size keeps the base unit and scales the value; for example, a 16 sp base
			// at the default 0.7 gives 11.2 sp. The 65533 mask marks every SpanStyle parameter
			// except the font size as defaulted.
			SpanStyle spanStyle = new SpanStyle(0L, TextUnitKt.pack(
					rawType,
					TextUnit.getValue_impl(fontSize) * scale), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65533, null);
			int pushStyle = builder.pushStyle(spanStyle);
			// Popping in finally keeps the style stack balanced even if append throws, so nothing
			// appended later would carry the label style.
			try {
				builder.append(label2);
			} finally {
				builder.pop(pushStyle);
			}
			// $dirty & 112 forwards the modifier slot as is, and $dirty << 12 & 234881024 moves
			// the style slot from bits 13 to 15 into bits 25 to 27 of Text's second flag word.
			TextKt.Text_Z58ophY(
					builder.toAnnotatedString(),
					modifier2,
					0L,
					null,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					style2,
					$composer2,
					$dirty & 112,
					$dirty << 12 & 234881024,
					262140);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		else {
			// When the body is skipped, the previous output stays, and the restart lambda receives
			// the arguments exactly as passed.
			$composer2.skipToGroupEnd();
			modifier2 = modifier;
			label2 = label;
		}
		ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
		// Without a restart scope, nothing is registered for later recomposition.
		if (endRestartGroup == null) {
			return;
		}
		// The lambda carries the resolved modifier, label, scale and style, together with the
		// original $changed and $default.
		endRestartGroup.updateScope(new PriceTextWithCurrencyLambda(index, modifier2, label2, scale, style2, $changed, $default));
	}
}
