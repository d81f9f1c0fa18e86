/*
 * A composable content block that takes a Composer and an Integer and calls one of two composables
 * with a stored modifier, label, selected flag and changed flags. Variant 0 calls
 * BackHandler.Content; any other variant calls CrossRetentionCampaignViewKt.Title. The two
 * constructors differ only in parameter order, and that order alone picks the variant.
 */
package app.checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.branotra.sm.compose.screen.campaigns.components.CrossRetentionCampaignViewKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public final int variant;

    public final Modifier modifier;

    public final String label;

    public final boolean selected;

    public final int changedFlags;



    public ScreenContentLambda(Modifier modifier, boolean selected, String label, int changedFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.label = label;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    public ScreenContentLambda(Modifier modifier, String label, boolean selected, int changedFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.label = label;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.variant) {
            case 0:
                // getClass only forces a null check on the Integer argument; its value is not
                // used.
                num.getClass();
                // ORs bit 1 into the stored flags and passes them through updateChangedFlags. This
                // is the form Compose uses when a recompose scope restarts a composable call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

BackHandler.Content(changed, composer, this.modifier, this.label, this.selected);
                return Unit.INSTANCE;
            default:
                // intValue likewise fails on a null Integer and is otherwise ignored.
                num.intValue();
                CrossRetentionCampaignViewKt.Title(
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.label, this.selected);
                return Unit.INSTANCE;
        }
    }
}
