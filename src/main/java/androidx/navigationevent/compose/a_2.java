/*
 * Adapts ComposeNavigationEventHandler.e to Function1; an argument that is not a
 * NavigationEventTransitionState throws ClassCastException.
 */
package androidx.navigationevent.compose;

import androidx.navigationevent.NavigationEventTransitionState;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposeNavigationEventHandler.e((NavigationEventTransitionState) obj);
    }
}
