/*
 * Captures one int and forwards it, with no other argument, to ScrollKt for index 0 or to
 * ActionsKt for any other index.
 */
package androidx.compose.foundation;

import androidx.compose.ui.test.ActionsKt;

import kotlin.jvm.functions.Function0;

// Runs the lambda body selected by a.
public final class f0_2 implements Function0 {
    public final int a;
    public final int b;

    /**
     * The value comes first and the index second, the reverse of the field order.
     */
    public f0_2(int intValue, int caseIndex) {
        this.a = caseIndex;
        this.b = intValue;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return ScrollKt.a(b);
            default:
                return ActionsKt.j(b);
        }
    }
}
