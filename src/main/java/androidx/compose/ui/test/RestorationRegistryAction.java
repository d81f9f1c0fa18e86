/*
 * Defers one of two static StateRestorationTester calls on a stored restoration registry behind
 * Function0: mode 0 invokes a, any other mode invokes d, and the call's result is returned
 * unchanged.
 */
package androidx.compose.ui.test;

import kotlin.jvm.functions.Function0;

public final class RestorationRegistryAction implements Function0 {
    public final int mode;
    public final StateRestorationTester.RestorationRegistry registry;

    public RestorationRegistryAction(StateRestorationTester.RestorationRegistry restorationRegistry, int n) {
        this.mode = n;

        this.registry = restorationRegistry;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (this.mode) {
            default: {
                object = StateRestorationTester.d(this.registry);
                break;
            }
            case 0: {
                object = StateRestorationTester.a(this.registry);
            }
        }
        return object;
    }
}
