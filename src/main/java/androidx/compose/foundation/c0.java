/*
 * Captures an Indication and an InteractionSource. As a three-argument callback it forwards them,
 * together with a Modifier, a Composer and an Integer, to a static helper in IndicationKt.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class c0 implements Function3 {
    public final Indication a;
    public final InteractionSource b;

    public c0(InteractionSource interactionSource, Indication indication) {
        this.a = indication;
        this.b = interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed here, so a null value throws NullPointerException.
        return IndicationKt.b(this.a, this.b, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
