/*
 * Captures a BasicTooltipState and a CoroutineScope for a no-argument callback. The parameter
 * order picks the case: state first gives case 0 and scope first gives case 1.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

// Runs the tooltip body selected by a.
public final class i implements Function0 {
    public final int a;
    public final BasicTooltipState c;
    public final kotlinx.coroutines.CoroutineScope b;

    public i(kotlinx.coroutines.CoroutineScope scope, BasicTooltipState state) {
        this.a = 1;
        this.b = scope;
        this.c = state;
    }

    public i(BasicTooltipState state, kotlinx.coroutines.CoroutineScope scope) {
        this.a = 0;
        this.c = state;
        this.b = scope;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0: {
                return BasicTooltipKt.h(this.c, this.b);
            }

            // Both branches pass the state before the scope to their helper, whatever order the
            // constructor received them in.
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope = this.b;
                return BasicTooltipKt.b(this.c, coroutineScope);
            }
        }
    }
}
