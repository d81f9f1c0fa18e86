/*
 * Captures every argument of a tooltip composable so it can be re-run with a Composer and an
 * Integer. Both cases read the fields in the same order and pass the same eleven values. The only
 * difference is the target: BasicTooltipKt.i for index 0 and BasicTooltip_androidKt.a for any
 * other index. The two stored ints go before the Composer and the incoming Integer goes after it.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function2;

// Runs the tooltip composable body selected by a.
public final class m implements Function2 {
    public final int a;
    public final PopupPositionProvider b;
    public final Function2 c;
    public final BasicTooltipState d;
    public final Modifier e;
    public final boolean f;
    public final boolean g;
    public final Function2 h;
    /**
     * Both ints are forwarded untouched as flag arguments; neither is changed here.
     */
    public final int i;
    public final int j;

    /**
     * The index is the last of three trailing int parameters, so swapping them at a call site
     * mixes up the flags and the case.
     */
    public m(PopupPositionProvider provider,
             Function2 content,
             BasicTooltipState state,
             Modifier modifier,
             boolean firstFlag,
             boolean secondFlag,
             Function2 trailingContent,
             int firstInt, int secondInt, int caseIndex) {
        this.a = caseIndex;
        this.b = provider;
        this.c = content;
        this.d = state;
        this.e = modifier;
        this.f = firstFlag;
        this.g = secondFlag;
        this.h = trailingContent;
        this.i = firstInt;
        this.j = secondInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two branches differ only in the callee, so any change to the argument list has to be
        // made in both.
        switch (a) {
            case 0: {
                PopupPositionProvider positionProvider =
                        this.b;
                Function2 content = this.c;
                BasicTooltipState state =
                        this.d;
                Modifier modifier = this.e;
                boolean z = this.f;
                boolean z2 = this.g;
                Function2 trailingContent =
                        this.h;
                int changed = this.i;
                int changed1 = this.j;
                Composer composer = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                return BasicTooltipKt.i(positionProvider, content, state, modifier, z, z2, trailingContent, changed, changed1, composer, changed2);
            }

            default: {
                PopupPositionProvider positionProvider =
                        this.b;
                Function2 content = this.c;
                BasicTooltipState state =
                        this.d;
                Modifier modifier = this.e;
                boolean z = this.f;
                boolean z2 = this.g;
                Function2 trailingContent =
                        this.h;
                int changed = this.i;
                int changed1 = this.j;
                Composer composer = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                return BasicTooltip_androidKt.a(positionProvider, content, state, modifier, z, z2, trailingContent, changed, changed1, composer, changed2);
            }
        }
    }
}
