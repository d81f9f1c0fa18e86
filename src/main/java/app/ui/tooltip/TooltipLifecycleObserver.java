/*
 * Lifecycle observer that hides whichever tooltip TooltipManager holds as current at that moment
 * when the owner stops or is destroyed, so no tooltip stays up over a stopped screen.
 */
package app.ui.tooltip;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class TooltipLifecycleObserver implements DefaultLifecycleObserver {
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        TooltipManager.dismiss();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        TooltipManager.dismiss();
    }
}
