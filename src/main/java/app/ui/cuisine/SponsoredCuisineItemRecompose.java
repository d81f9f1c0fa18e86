/*
 * Stores the arguments of one sponsored cuisine item call and, when Compose invokes it with a
 * Composer, calls SponsoredRestaurantCuisineItem again with them, so the restart group that
 * function ends can re-run this item by itself.
 */
package app.ui.cuisine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.branotra.sm.ui.foodsearch.model.ChainRestaurantUiModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SponsoredCuisineItemRecompose implements Function2 {
    public final ChainRestaurantUiModel model;
    public final Function1 onClick;
    public final Modifier modifier;
    public final float elevation;
    public final int changedFlags;

    public SponsoredCuisineItemRecompose(ChainRestaurantUiModel chainRestaurantUiModel, Function1 function1, Modifier modifier, float f, int i) {
        this.model = chainRestaurantUiModel;
        this.onClick = function1;
        this.modifier = modifier;
        this.elevation = f;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed; the flags passed on come from the stored
        // changedFlags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 makes (i & 1171) != 1170 true inside the item function, so its body runs
        // instead of being skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SponsoredRestaurantCuisineItemKt.SponsoredRestaurantCuisineItem(this.model, this.onClick, this.modifier, this.elevation, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
