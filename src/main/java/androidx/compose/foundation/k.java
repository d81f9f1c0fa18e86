/*
 * Holds the arguments of one of three composable calls so they can be re-run later with a Composer
 * and a changed-flags Integer. Each constructor fixes a at 0, 1 or 2 and stores its values in the
 * shared fields d, e, f, g, b and c, and invoke casts them back in that constructor's layout.
 * Cases 0 and 1 pass the stored int and the incoming Integer straight to their helpers, while case
 * 2 only null-checks the incoming value and derives the flags from c.
 */
package androidx.compose.foundation;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.PopupPositionProvider;

import com.branotra.sm.compose.screen.orders.list.components.OrderListItemKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Runs the composable body selected by a.
public final class k implements Function2 {
    public final int a;
    public final Object d;
    public final Object e;
    public final Object f;
    public final boolean b;
    /**
     * Holds a Modifier, a Function3 icon or a Function2 content depending on a; the constructor
     * that set it decides its type.
     */
    public final Object g;
    /**
     * A flags int captured at construction. It is passed as is in cases 0 and 1 and rebuilt into
     * the changed flags in case 2.
     */
    public final int c;

    /**
     * Sets a to 2. The modifier goes to g and the Function1 to f, and case 2 reads them back the
     * same way.
     */
    public k(Function0 onClick,
             Painter painter,
             Function1 onNavigationIconClicked,
             Modifier modifier,
             boolean flag,
             int flagsInt) {
        this.a = 2;
        this.d = onClick;
        this.e = painter;
        this.f = onNavigationIconClicked;
        this.g = modifier;
        this.b = flag;
        this.c = flagsInt;
    }

    public k(boolean flag,
             Shape shape,
             Function0 onClick,
             TimePickerColors colors,
             Function3 icon,
             int flagsInt) {
        this.a = 1;
        this.b = flag;
        this.d = shape;
        this.e = onClick;
        this.f = colors;
        this.g = icon;
        this.c = flagsInt;
    }

    public k(PopupPositionProvider first,
             BasicTooltipState second,
             kotlinx.coroutines.CoroutineScope third,
             boolean flag,
             Function2 fourth,
             int flagsInt) {
        this.a = 0;
        this.d = first;
        this.e = second;
        this.f = third;
        this.b = flag;
        this.g = fourth;
        this.c = flagsInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (a) {
            case 0: {
                PopupPositionProvider popupPositionProvider =
                        (PopupPositionProvider) this.d;
                BasicTooltipState state =
                        (BasicTooltipState) this.e;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.f;
                boolean z = this.b;
                Function2 content = (Function2) this.g;
                int changed = this.c;
                Composer composer = (Composer) obj;
                int changed1 = ((Integer) obj2).intValue();
                // The stored int c and the incoming Integer reach the helper as two separate flag
                // arguments, c first.
                return BasicTooltipKt.f(popupPositionProvider, state, scope, z, content, changed, composer, changed1);
            }
            case 1: {
                boolean z = this.b;
                Shape shape = (Shape) this.d;
                Function0 onClick = (Function0) this.e;
                TimePickerColors colors = (TimePickerColors) this.f;
                Function3 icon = (Function3) this.g;
                int changed = this.c;
                Composer composer = (Composer) obj;
                int changed1 = ((Integer) obj2).intValue();
                return TimePickerKt.u(z, shape, onClick, colors, icon, changed, composer, changed1);
            }

            default: {
                Function0 onClick = (Function0) this.d;
                Modifier modifier = (Modifier) this.g;
                boolean z = this.b;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing in 1 sets the lowest bit before updateChangedFlags rewrites the value; for
                // example c = 6 becomes 7 before the update.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                OrderListItemKt.OrderRateButton(onClick, (Painter) this.e, (Function1) this.f, modifier, z, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
