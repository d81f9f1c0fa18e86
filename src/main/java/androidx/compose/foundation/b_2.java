/*
 * Bundles two captured values with an index so that a one-argument callback can later call a
 * static helper needing all three. Invoke casts b, c and its own argument to the types the index
 * expects and passes them in the order b, c, argument.
 */
package androidx.compose.foundation;

import android.content.Context;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

// Runs the lambda body selected by a, with b and c as captured values.
public final class b_2 implements Function1 {
    public final int a;
    /**
     * Untyped so one class can serve every case; its real type depends on a, for example a
     * MutableInteractionSource for index 1 and a Path for index 2.
     */
    public final Object b;
    public final Object c;

    public b_2(int caseIndex, Object o, Object o2) {
        this.a = caseIndex;
        this.b = o;
        this.c = o2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (a) {
            case 0: {
                return AndroidExternalSurface_androidKt.b((Function1) this.b, (AndroidExternalSurfaceState) this.c, (Context) obj);
            }
            case 1: {
                return AbstractClickableNode.c((MutableInteractionSource) this.b, (PressInteraction.Cancel) this.c, (Throwable) obj);
            }
            case 2: {
                return BorderModifierNode.a((Path) this.b, (Brush) this.c, (ContentDrawScope) obj);
            }
            case 3: {
                return BorderModifierNode.e((Outline.Generic) this.b, (Brush) this.c, (ContentDrawScope) obj);
            }

            // Taken for index 4 and any other index above 3. The argument is cast to Throwable
            // here, as in case 1.
            default: {
                return FocusableNode.a((MutableInteractionSource) this.b, (Interaction) this.c, (Throwable) obj);
            }
        }
    }
}
