package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import mt.a_2;
import mt.q;

/**
 * Captures the arguments for ClickableKt.c and replays them for each modifier, composer and
 * changed-flags triple.
 */
public final class t_2 implements q {
    public final boolean a;
    public final String b;
    public final Role c;
    public final String d;
    public final a_2 e;
    public final a_2 f;
    public final boolean g;
    public final a_2 h;

    /**
     * Parameter order differs from call order. invoke passes enabled, label, role, secondLabel,
     * firstAction, secondAction, secondFlag, mainAction.
     */
    public t_2(boolean enabled, String label, Role role, a_2 firstAction, a_2 secondAction, a_2 mainAction, String secondLabel, boolean secondFlag) {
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
