/*
 * Adapts two no-argument static calls to Function0, one for index 0 and one for every other index;
 * nothing besides the index is captured.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

// Runs the lambda body selected by a.
public final class b0 implements Function0 {
    public final int a;

    public b0(int caseIndex) {
        this.a = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0: {
                return IndicationKt.a();
            }

            default: {
                return OverscrollConfiguration_androidKt.a();
            }
        }
    }
}
