/*
 * Captures every argument of one ActionButton call so the Compose runtime can run that call again
 * later with the same values. The runtime invokes it with a Composer as p1; p2 is ignored, and the
 * return is always Unit.
 */
package app.ui.buttons;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Restart lambda that recomposes the button with the captured arguments.
public final class ButtonComposable implements Function2 {
    public final String text;
    public final Function0 content;
    public final Modifier modifier;
    public final float elevation;
    public final boolean enabled;
    public final ButtonColors colors;
    public final int changed;
    public final int flags;

    public ButtonComposable(String text, Function0 content, Modifier modifier, float elevation, boolean enabled, ButtonColors colors, int changed, int flags) {
        this.text = text;
        this.content = content;
        this.modifier = modifier;
        this.elevation = elevation;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each restart reads the same final fields, so the button is drawn again with the values
        // captured at construction.
        Composer restartableComposer = (Composer) p1;
        // The captured changed mask gets its lowest bit set before updateChangedFlags recomputes
        // it, while flags is forwarded untouched.
        int recompositionValue = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposableContent.ActionButton(text, content, modifier, elevation, enabled, colors, restartableComposer, recompositionValue, flags);
        return Unit.INSTANCE;
    }
}
