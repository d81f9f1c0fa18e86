/*
 * Defers a static call on a stored multi-modal injection scope behind Function0; mode 0 selects
 * MultiModalInjectionScopeImpl.b, and every other value, including negative ones, selects a,
 * returning whatever that call yields.
 */
package androidx.compose.ui.test;

import kotlin.jvm.functions.Function0;

public final class ScopeAccessAction implements Function0 {
    public final int mode;
    public final MultiModalInjectionScopeImpl impl;

    public ScopeAccessAction(MultiModalInjectionScopeImpl multiModalInjectionScopeImpl, int n) {
        this.mode = n;

        this.impl = multiModalInjectionScopeImpl;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (this.mode) {
            default: {
                object = MultiModalInjectionScopeImpl.a(this.impl);
                break;
            }
            case 0: {
                object = MultiModalInjectionScopeImpl.b(this.impl);
            }
        }
        return object;
    }
}
