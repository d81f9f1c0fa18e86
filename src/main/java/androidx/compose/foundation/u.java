/*
 * Captures seven values and, when invoked with a Modifier, a Composer and an Integer, passes them
 * with those three to ClickableKt.d and returns its result.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class u implements Function3 {
    public final boolean a;
    public final String b;
    public final Role c;
    public final String d;
    public final Function0 e;
    public final Function0 f;
    public final Function0 g;

    /**
     * secondLabel, the seventh parameter, is stored in d and so reaches the callee fourth, while
     * mainAction, the sixth, moves to seventh place.
     */
    public u(boolean enabled, String label, Role role, Function0 firstAction, Function0 secondAction, Function0 mainAction, String secondLabel) {
        this.a = enabled;
        this.b = label;
        this.c = role;
        this.d = secondLabel;
        this.e = firstAction;
        this.f = secondAction;
        this.g = mainAction;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        return ClickableKt.d(this.a, this.b, this.c, this.d, this.e, this.f, this.g, (Modifier) modifier, (Composer) composer, ((Integer) changed).intValue());
    }
}
