/*
 * Undoes a registration when its Compose effect is disposed. Kinds 0 and 1 remove a
 * WindowLayoutListener from the target view's tree observer, and any other kind removes an
 * observer from a Lifecycle. The target and listener must have the types the kind expects, or the
 * casts fail.
 */
package com.branotra.sm.ui.account.student.verification;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class DisposableLayoutListener implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object listener;

    public DisposableLayoutListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.listener = obj2;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.listener;
        switch (i) {
            case 0:
                ((View) obj).getViewTreeObserver().removeOnGlobalLayoutListener((WindowLayoutListener) obj2);
                return;
            case 1:
                ((View) obj).getViewTreeObserver().removeOnGlobalLayoutListener((WindowLayoutListener) obj2);
                return;
            default:
                ((Lifecycle) obj).removeObserver((LifecycleEventObserver) obj2);
                return;
        }
    }
}
