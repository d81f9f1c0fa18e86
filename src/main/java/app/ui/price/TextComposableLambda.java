/*
 * Stores the arguments of one AutoSizeTextKt.autoSizeText call and replays them when the composer
 * invokes it with a Composer.
 */
package app.ui.price;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TextComposableLambda implements Function2 {

	public final String text;
	public final Modifier modifier;
	public final TextStyle style;
	public final long packedValue;
	public final int flags;
	public final int changed;
	public final int defaultFlags;

	public TextComposableLambda(String text, Modifier modifier, TextStyle style, long packedValue, int flags, int changed, int defaultFlags) {

		this.text = text;
		this.modifier = modifier;
		this.style = style;
		this.packedValue = packedValue;
		this.flags = flags;
		this.changed = changed;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object value, Object $changed) {

		Composer composer = (Composer) value;
		// The second argument is only checked for null; the stored changed flags take its place.
		$changed.getClass();
		// Bit 0 is added to the stored changed flags and the result passes through
		// updateChangedFlags, while defaultFlags is forwarded as stored.
		int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
		AutoSizeTextKt.autoSizeText(
				text,
				modifier,
				this.style,
				packedValue,
				flags,
				composer,
				updateChangedFlags,
				defaultFlags);
		return Unit.INSTANCE;
	}
}
