/*
 * Forwards a SaverScope and a ScrollState to the static ScrollState.b and returns its result;
 * nothing is captured.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class k0_2 implements Function2 {
    public k0_2() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ScrollState.b((SaverScope) obj, (ScrollState) obj2);
    }
}
