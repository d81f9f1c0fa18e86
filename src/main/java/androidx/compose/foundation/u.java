package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import mt.a_2;
import mt.q;

/**
 * Captures the arguments for ClickableKt.d, the same call as t_2 without the extra flag.
 */
public final class u implements q {
    public final boolean a;
    public final String b;
    public final Role c;
    public final String d;
    public final a_2 e;
    public final a_2 f;
    public final a_2 g;

    /**
     * The constructor takes secondLabel last, but invoke passes it fourth, after role. mainAction
     * is passed last, just before the modifier.
     */
    public u(boolean enabled, String label, Role role, a_2 firstAction, a_2 secondAction, a_2 mainAction, String secondLabel) {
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
