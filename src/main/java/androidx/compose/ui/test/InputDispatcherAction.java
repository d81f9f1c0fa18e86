/*
 * Wraps a dispatcher and a mode as a Function0 so one of three static dispatcher calls runs when
 * invoked: mode 0 calls e, mode 1 calls h, and every other mode calls g, each returning that
 * call's result.
 */
package androidx.compose.ui.test;

import kotlin.jvm.functions.Function0;

public final class InputDispatcherAction
implements Function0 {
    public final int mode;
    public final AndroidInputDispatcher dispatcher;

    public InputDispatcherAction(AndroidInputDispatcher androidInputDispatcher, int n) {
        this.mode = n;

        this.dispatcher = androidInputDispatcher;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (this.mode) {
            default: {
                object = AndroidInputDispatcher.g(this.dispatcher);
                break;
            }
            case 0: {
                object = AndroidInputDispatcher.e(this.dispatcher);
                break;
            }
            case 1: {
                object = AndroidInputDispatcher.h(this.dispatcher);
            }
        }
        return object;
    }
}
