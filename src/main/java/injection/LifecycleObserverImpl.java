/*
 * Clears both inflaters of a LayoutInflaterContext when the observed lifecycle reaches ON_DESTROY.
 * The next inflater request then fetches and clones a fresh one. Other lifecycle events are
 * ignored.
 */
package injection;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverImpl implements LifecycleEventObserver {
    public final LayoutInflaterContext inflaterContext;

    public LifecycleObserverImpl(LayoutInflaterContext layoutInflaterContext) {
        this.inflaterContext = layoutInflaterContext;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            LayoutInflaterContext layoutInflaterContext = this.inflaterContext;
            layoutInflaterContext.baseInflater = null;
            layoutInflaterContext.cachedInflater = null;
        }
    }
}
