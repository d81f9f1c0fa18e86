/*
 * Stores the arguments of one priceTextWithCurrency call so the composer can run it again with a
 * new Composer during recomposition.
 */
package app.ui.price;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PriceTextWithCurrencyLambda implements Function2 {

	public final int index;
	public final Modifier modifier;
	public final String label;
	public final float scale;
	public final TextStyle style;
	public final int changed;
	/**
	 * Kept exactly as first passed, so a restart treats the same parameters as defaulted.
	 */
	public final int defaultFlags;

	public PriceTextWithCurrencyLambda(int index, Modifier modifier, String label, float scale, TextStyle style, int changed, int defaultFlags) {

		this.index = index;
		this.modifier = modifier;
		this.label = label;
		this.scale = scale;
		this.style = style;
		this.changed = changed;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object value, Object $changed) {

		Composer composer = (Composer) value;
		// The second argument is only checked for null; the stored changed flags are used in its
		// place.
		$changed.getClass();
		// Setting bit 0 tells priceTextWithCurrency that the defaults were already resolved, so
		// the stored label, scale and style are reused rather than computed again.
		int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
		PriceTextWithCurrencyKt.priceTextWithCurrency(
				index,
				modifier,
				label,
				scale,
				this.style,
				composer,
				updateChangedFlags,
				defaultFlags);
		return Unit.INSTANCE;
	}
}
