/*
 * Captures one object, a boolean and two more objects. When invoked with a Modifier, a Composer
 * and an Integer, it calls one of three modifier factories chosen by the stored kind and returns
 * that factory's result. The boolean always goes in second position, and e, c and d are cast to
 * types that depend on the kind.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class v implements Function3 {
    /**
     * Holds the label for kind 0, the toggle state for kind 1 and the scroller position for every
     * other kind.
     */
    public final Object e;
    public final boolean b;
    public final Object c;
    public final Object d;
    // selects which modifier factory invoke() calls
    public final int a;

    /**
     * The caller must pair kind with matching object types: 1 expects a ToggleableState, Role and
     * Function0, and any value other than 0 or 1 expects a scroller position, an OverscrollEffect
     * and a MutableInteractionSource.
     */
    public v(Object first, boolean flag, Object second, Object third, int kind) {
        this.a = kind;
        this.e = first;
        this.b = flag;
        this.c = second;
        this.d = third;
    }

    /**
     * Fixes kind 0 and stores the label in e, which case 0 casts back to String.
     */
    public v(boolean enabled, String label, Role role, Function0 action) {
        this.a = 0;
        this.b = enabled;
        this.e = label;
        this.c = role;
        this.d = action;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        switch (this.a) {
            case 0:
                return ClickableKt.b(this.b, (String) this.e, (Role) this.c, (Function0) this.d, (Modifier) modifier, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ToggleableKt.a((ToggleableState) this.e, this.b, (Role) this.c, (Function0) this.d, (Modifier) modifier, (Composer) composer, ((Integer) changed).intValue());
            default:
                return TextFieldScrollKt.b((TextFieldScrollerPosition) this.e, this.b, (OverscrollEffect) this.c, (MutableInteractionSource) this.d, (Modifier) modifier, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
