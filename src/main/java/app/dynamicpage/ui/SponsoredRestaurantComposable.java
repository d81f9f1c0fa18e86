/*
 * Acts as a composable lambda, invoked with a Composer and change flags, that draws one sponsored
 * restaurant item. An instance of kind 0 opens the AppTheme wrapper and gives it, as remembered
 * content, a second instance of kind 1 built from the same owner and item. That inner instance
 * draws SponsoredRestaurantCuisineItem. Both kinds follow one shape: skip when Compose allows,
 * otherwise trace if tracing is on, emit, and return Unit.
 */
package app.dynamicpage.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.theme.ThemeKt;
import app.ui.cuisine.SponsoredRestaurantCuisineItemKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.response.food.CuisinesAdapterItem;

public final class SponsoredRestaurantComposable implements Function2 {

    public SponsoredRestaurantComposable(ComposeSponsoredViewHolder owner, CuisinesAdapterItem.SponsoredRestaurantItem sponsoredRestaurantItem, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = sponsoredRestaurantItem;
    }
    // 0 renders the themed wrapper, any other value renders the item inside it.
    public final int kind;
    public final ComposeSponsoredViewHolder owner;
    public final CuisinesAdapterItem.SponsoredRestaurantItem item;

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int num = (Integer) o1;
        switch (kind) {
            case 0:
                // When the low two bits of num equal 2, shouldExecute may return false and
                // skipToGroupEnd keeps the previous output; for example num = 2 gives (2 & 3) ==
                // 2, while num = 3 gives 3 and forces the group to run.
                if (composer.shouldExecute((num & 3) != 2, num & 1)) {

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1565786674, num, -1, "com.branotra.sm.ui.food.adapter.BaseCuisineAdapter.SponsoredRestaurantViewHolder.bind.<anonymous> (BaseCuisineAdapter.kt:86)");
                    }
                    final CompanyStore.CompanyType companyType = CompanyStore.CompanyType.YEMEK;
                    // The content key -1824113118 is the same number the inner instance uses for
                    // its trace event; rememberComposableLambda keeps the kind 1 instance across
                    // recompositions rather than building a new one each time.
                    ThemeKt.AppTheme(companyType, false, ComposableLambdaKt.rememberComposableLambda(-1824113118, true, new SponsoredRestaurantComposable(owner, item, 1), composer, 54), composer, 3078, 6);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((num & 3) != 2, num & 1)) {

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1824113118, num, -1, "com.branotra.sm.ui.food.adapter.BaseCuisineAdapter.SponsoredRestaurantViewHolder.bind.<anonymous>.<anonymous> (BaseCuisineAdapter.kt:87)");
                    }
                    ComposeSponsoredViewHolder holder = owner;
                    Modifier modifier = holder.modifier;
                    // The modifier, click callback and height are taken from owner each time this
                    // group runs.
                    SponsoredRestaurantCuisineItemKt.SponsoredRestaurantCuisineItem(item.getItem(), holder.callback, modifier, holder.height, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
