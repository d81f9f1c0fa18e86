/*
 * Wraps one of five deferred calls as a Kotlin Function0: the mode fixed at construction selects
 * the call, and the single stored target is cast to the type that call expects when invoke runs.
 */
package androidx.compose.ui.test;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.test.espresso.IdlingResource.ResourceCallback;

import kotlin.jvm.functions.Function0;

public final class ActionDispatcher
implements Function0 {
    public final int mode;
    public final Object target;

    public ActionDispatcher(Object object, int n) {
        this.mode = n;

        this.target = object;
    }

    @Override
    public final Object invoke() {
        Object object;
        // Values outside 0 to 3, such as 4 or -1, take the default branch and cast target to
        // TestMonotonicFrameClock; a target of the wrong type fails only here, not at
        // construction.
        switch (this.mode) {
            default: {
                object = TestMonotonicFrameClock.a((TestMonotonicFrameClock)this.target);
                break;
            }
            case 0: {
                object = AbstractMainTestClock.a((AbstractMainTestClock)this.target);
                break;
            }
            case 1: {
                object = ActionsKt.g((SemanticsPropertyKey)this.target);
                break;
            }
            case 2: {
                object = ActionsKt.b(this.target);
                break;
            }
            case 3: {
                object = EspressoLink.a((ResourceCallback)this.target);
            }
        }
        return object;
    }
}
