/*
 * Packs a mode and two objects into a Function0 so one of four two-argument calls can run later;
 * the objects are cast only inside invoke, so a mismatched pairing of mode and objects surfaces as
 * ClassCastException at call time, not at construction.
 */
package androidx.compose.ui.test;

import android.view.KeyEvent;

import androidx.compose.ui.node.RootForTest;
import androidx.lifecycle.Lifecycle;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ComposeRootAction implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;

    public ComposeRootAction(int n, Object object, Object object2) {
        this.mode = n;

        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke() {
        Object object;
        // Mode 0 expects a Lifecycle and a StateChangeHandler, 1 a List and an accessibility
        // validator, 2 a ComposeUiTest and a matcher; every other value treats them as a
        // RootForTest and a KeyEvent.
        switch (this.mode) {
            default: {
                object = KeyInputHelpersKt.a((RootForTest)this.first, (KeyEvent)this.second);
                break;
            }
            case 0: {
                object = ComposeRootRegistry.StateChangeHandler.a((Lifecycle)this.first, (ComposeRootRegistry.StateChangeHandler)this.second);
                break;
            }
            case 1: {
                object = AndroidActions.a((List)this.first, (ComposeAccessibilityValidator)this.second);
                break;
            }
            case 2: {
                object = ComposeUiTestKt.b((ComposeUiTest)this.first, (SemanticsMatcher)this.second);
            }
        }
        return object;
    }
}
