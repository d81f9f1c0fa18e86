/*
 * Defers one of four TextActionsKt calls on a stored string behind Function0: mode 0 calls d, 1
 * calls j, 2 calls e, and any other value calls f, returning the call's result.
 */
package androidx.compose.ui.test;

import kotlin.jvm.functions.Function0;

public final class TextActionSupplier
implements Function0 {
    public final int mode;
    public final String text;

    public TextActionSupplier(String string, int n) {
        this.mode = n;

        this.text = string;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (this.mode) {
            default: {
                object = TextActionsKt.f(this.text);
                break;
            }
            case 0: {
                object = TextActionsKt.d(this.text);
                break;
            }
            case 1: {
                object = TextActionsKt.j(this.text);
                break;
            }
            case 2: {
                object = TextActionsKt.e(this.text);
            }
        }
        return object;
    }
}
