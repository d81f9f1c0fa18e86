/*
 * Holds one ScrollState and on invoke gets a boolean from one of two static ScrollState helpers,
 * returning it boxed.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

// Runs the scroll state body selected by a.
public final class j0_2 implements Function0 {
    public final int a;
    public final ScrollState b;

    public j0_2(ScrollState scrollState, int i) {
        this.a = i;
        this.b = scrollState;
    }

    @Override
    public final Object invoke() {
        boolean result;
        switch (a) {
            case 0: {
                ScrollState scrollState = this.b;
                result = ScrollState.c(scrollState);
                break;
            }

            // Every index other than 0 reaches this branch and calls ScrollState.a.
            default: {
                ScrollState scrollState = this.b;
                result = ScrollState.a(scrollState);
                break;
            }
        }
        // Boolean.valueOf returns one of the two shared Boolean constants, so no object is
        // allocated per call.
        return Boolean.valueOf(result);
    }
}
