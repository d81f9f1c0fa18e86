/*
 * Holds eight values captured at construction and, when invoked with a Modifier, a Composer and an
 * Integer, forwards all eight plus those three to ClickableKt.c and returns its result.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class t_2 implements Function3 {
    public final boolean a;
    public final String b;
    public final Role c;
    public final String d;
    public final Function0 e;
    public final Function0 f;
    public final boolean g;
    public final Function0 h;

    /**
     * Arguments are not stored in parameter order: secondLabel goes to d and mainAction to h.
     * Since invoke passes fields a to h in order, the seventh argument here becomes the callee's
     * fourth and the sixth becomes its eighth.
     */
    public t_2(boolean enabled, String label, Role role, Function0 firstAction, Function0 secondAction, Function0 mainAction, String secondLabel, boolean secondFlag) {
        this.a = enabled;
        this.b = label;
        this.c = role;
        this.d = secondLabel;
        this.e = firstAction;
        this.f = secondAction;
        this.g = secondFlag;
        this.h = mainAction;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        return ClickableKt.c(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, (Modifier) modifier, (Composer) composer, ((Integer) changed).intValue());
    }
}
