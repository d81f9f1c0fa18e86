/*
 * Holds the arguments of one of four composable calls for later re-invocation with a Composer and
 * an Integer. Each constructor fixes a at 0 to 3 and spreads its values over the shared fields.
 * Cases 0 and 1 forward both stored ints and the incoming Integer to a helper. Cases 2 and 3
 * instead null-check the incoming Integer, set the lowest bit of a stored int and pass it through
 * updateChangedFlags before calling the composable directly, then return Unit.
 */
package androidx.compose.foundation;

import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.checkout.DiscountListScreen;

import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import onboarding.OnBoardingToolbarKt;

// Runs the composable body selected by a.
public final class l_2 implements Function2 {
    public final int a;
    public final Object f;
    public final boolean b;
    public final Object c;
    public final Object g;
    /**
     * Passed through as a plain argument in cases 0, 1 and 2; in case 3 it is the value turned
     * into the changed flags.
     */
    public final int d;
    /**
     * The flags argument in cases 0 to 2; in case 3 it is passed unchanged as the last argument,
     * after the changed flags.
     */
    public final int e;

    /**
     * Layout for case 2: f holds the model, g the delete callback and c the text.
     */
    public l_2(CheckoutDiscountModel model,
               Function1 onDeleteClick,
               String text,
               int intValue,
               boolean flag,
               int flagsInt) {
        this.a = 2;
        this.f = model;
        this.g = onDeleteClick;
        this.c = text;
        this.d = intValue;
        this.b = flag;
        this.e = flagsInt;
    }

    /**
     * Layout for case 0: f holds the state, g the modifier and c the tooltip content.
     */
    public l_2(boolean flag,
               BasicTooltipState state,
               Modifier modifier,
               Function2 tooltip,
               int intValue,
               int flagsInt) {
        this.a = 0;
        this.b = flag;
        this.f = state;
        this.g = modifier;
        this.c = tooltip;
        this.d = intValue;
        this.e = flagsInt;
    }

    /**
     * Layout for case 3: f holds the click callback, c the back callback and g the modifier. Both
     * callbacks are Function0, so their order must match the reads in invoke or they swap
     * silently.
     */
    public l_2(boolean flag,
               Function0 onClick,
               Function0 onBackClick,
               Modifier modifier,
               int intValue,
               int flagsInt) {
        this.a = 3;
        this.b = flag;
        this.f = onClick;
        this.c = onBackClick;
        this.g = modifier;
        this.d = intValue;
        this.e = flagsInt;
    }

    /**
     * Layout for case 1: f holds the defaults instance, c the content and g the colors lambda.
     */
    public l_2(SegmentedButtonDefaults segmentedButtonDefaults,
               boolean flag,
               Function2 content,
               Function2 colors,
               int intValue,
               int flagsInt) {
        this.a = 1;
        this.f = segmentedButtonDefaults;
        this.b = flag;
        this.c = content;
        this.g = colors;
        this.d = intValue;
        this.e = flagsInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (a) {
            case 0: {
                BasicTooltipState state =
                        (BasicTooltipState) this.f;
                Modifier modifier = (Modifier) this.g;
                Function2 tooltip =
                        (Function2) this.c;
                int changed = this.e;
                Composer composer = (Composer) obj;
                int changed1 = ((Integer) obj2).intValue();
                return BasicTooltipKt.d(this.b, state, modifier, tooltip, this.d, changed, composer, changed1);
            }
            case 1: {
                SegmentedButtonDefaults segmentedButtonDefaults =
                        (SegmentedButtonDefaults) this.f;
                boolean z = this.b;
                Function2 content =
                        (Function2) this.c;
                Function2 colors =
                        (Function2) this.g;
                int changed = this.e;
                Composer composer = (Composer) obj;
                int changed1 = ((Integer) obj2).intValue();
                return SegmentedButtonDefaults.a(segmentedButtonDefaults, z, content, colors, this.d, changed, composer, changed1);
            }
            case 2: {
                CheckoutDiscountModel model = (CheckoutDiscountModel) this.f;
                Function1 onDeleteClick = (Function1) this.g;
                String str = (String) this.c;
                int i = this.d;
                boolean z = this.b;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets bit 0 before updating; for example e = 4 becomes 5 before
                // updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.e | 1);
                DiscountListScreen.DiscountListItem(model, onDeleteClick, str, i, z, composer, changed);
                return Unit.INSTANCE;
            }

            default: {
                Function0 onClick = (Function0) this.f;
                Function0 onBackClick = (Function0) this.c;
                Modifier modifier = (Modifier) this.g;
                int i = this.d;
                boolean z = this.b;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the flags come from d, not e. For d = 0 the call receives
                // updateChangedFlags(1), and e follows as the final argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                OnBoardingToolbarKt.OnBoardingToolbar(z, onClick, onBackClick, modifier, composer, changed, this.e);
                return Unit.INSTANCE;
            }
        }
    }
}
