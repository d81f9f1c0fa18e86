/*
 * Draws one sponsored restaurant as a clickable Material3 card, with white colors, rounded corners
 * and a gray border from the shared card style helpers. Each call first works out which of its
 * four arguments changed and skips the body when none did. It reuses a remembered click lambda
 * unless the callback or the model changed. It then registers a SponsoredCuisineItemRecompose so
 * the same arguments can be redrawn on their own.
 */
package app.ui.cuisine;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.theme.ColorPalette2;
import app.theme.Dimens;

import com.branotra.sm.data.model.response.food.CuisinesAdapterItem;
import com.branotra.sm.ui.foodsearch.model.ChainRestaurantUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SponsoredRestaurantCuisineItemKt {
    public static final void SponsoredRestaurantCuisineItem(ChainRestaurantUiModel model, Function1 onClick, Modifier modifier, float elevation, Composer composer, int changed) {
        int i;
        // A null model or onClick throws here, before any group is opened.
        model.getClass();
        onClick.getClass();
        Composer composerImpl = composer.startRestartGroup(-1463083834);
        // Collect per-parameter change bits for skipping
        if ((changed & 6) == 0) {
            // The model owns the bits 2, 4 and 8. When the caller set neither 2 nor 4, the
            // composer is asked and fills in 4 for changed or 2 for the same. Bit 8 selects an
            // instance comparison.
            i = (((changed & 8) == 0 ? composerImpl.changed(model) : composerImpl.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // onClick, modifier and elevation follow in later three-bit slots, using 16/32, 128/256
        // and 1024/2048 for same/changed.
        if ((changed & 48) == 0) {
            i |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composerImpl.changed(elevation) ? 2048 : 1024;
        }
        // 1170 is the four "same" bits 2+16+128+1024, and masking with 1171 adds bit 0. The body
        // is skipped only when every argument is known unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((i & 1171) != 1170, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1463083834, i, -1, "com.branotra.sm.compose.screen.food.cuisines.SponsoredRestaurantCuisineItem (SponsoredRestaurantCuisineItem.kt:31)");
            }
            CardColors cardColors = SponsoredCuisineCardStyleKt.sponsoredCuisineCardColors(ColorPalette2.colorWhite, composerImpl, 0);
            RoundedCornerShape shape = SponsoredCuisineCardStyleKt.sponsoredCuisineCardShape(Dimens.INSTANCE.getCornerRadius());
            BorderStroke border = SponsoredCuisineCardStyleKt.sponsoredCuisineCardBorder(Dimens.INSTANCE.getBorderWidth(), ColorPalette2.colorBorderGray);
            // Recreate the click handler only when the callback or the model changed
            boolean changed2 = ((i & 112) == 32) | ((i & 14) == 4 || ((i & 8) != 0 && composerImpl.changedInstance(model)));
            Object rememberedValue = composerImpl.rememberedValue();
            // The empty sentinel marks the first composition, when no lambda has been stored in
            // this slot yet.
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                // Reports a click as a sponsored-restaurant item of this model.
                rememberedValue = (Function0<kotlin.Unit>) () -> {
                    onClick.invoke(new CuisinesAdapterItem.SponsoredRestaurantItem(model));
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Shifting the flags right by three moves the modifier's bits from the 128/256 slot
            // into the 16/32 slot Card uses for its second argument. The card content is built by
            // SponsoredCuisineItemContent from elevation and model.
            CardKt.Card((Function0) rememberedValue, modifier, false, shape, cardColors, null, border, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-990021765, true, SponsoredCuisineItemContent.create(elevation, model), composerImpl, 54), composerImpl, ((i >> 3) & 112) | 0x6180000, 164);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the composer returns a restart scope, the block built from the original changed
        // flags lets Compose re-run this item alone.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            SponsoredCuisineItemRecompose block = new SponsoredCuisineItemRecompose(model, onClick, modifier, elevation, changed);
            endRestartGroup.updateScope(block);
        }
    }
}
