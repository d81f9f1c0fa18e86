/*
 * A no-argument Function0 that replays a captured handler, boolean and callback into one of two
 * back-handler targets, chosen by the tag.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerCompat;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class e implements Function0 {
    // selects which of the merged lambda bodies invoke runs
    public final int a;
    public final BackHandlerCompat c;
    public final boolean b;
    /**
     * Typed as kotlin.Function so it can hold a Function0 for tag 0 or a Function2 for any other
     * tag; a callback of the wrong kind fails the cast in invoke.
     */
    public final Function d;

    public e(BackHandlerCompat composeBackHandler, boolean z, Function function, int i) {
        this.a = i;
        this.c = composeBackHandler;
        this.b = z;
        this.d = function;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return BackHandlerKt.c((ComposeBackHandler) this.c, this.b, (Function0) this.d);
            default:
                return PredictiveBackHandlerKt.e((ComposePredictiveBackHandler) this.c, this.b, (Function2) this.d);
        }
    }
}
