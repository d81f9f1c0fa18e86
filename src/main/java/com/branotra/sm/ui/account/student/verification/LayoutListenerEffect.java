/*
 * Compose effect body that starts watching a view's global layouts and returns the handle that
 * stops watching. Kind 0 writes the window's visible display frame into the state, and kind 1
 * writes whether the frame's bottom gap exceeds 15% of the root height. Each call registers a new
 * listener, so the returned handle must be disposed to detach it.
 */
package com.branotra.sm.ui.account.student.verification;

import android.view.View;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class LayoutListenerEffect implements Function1 {
    public final int kind;
    public final View view;
    public final MutableState state;

    public LayoutListenerEffect(View view, MutableState mutableState, int i) {
        this.kind = i;
        this.view = view;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        View view = this.view;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                WindowLayoutListener windowLayoutListener = new WindowLayoutListener(view, mutableState, 0);
                view.getViewTreeObserver().addOnGlobalLayoutListener(windowLayoutListener);
                // Publish the current frame right away
                windowLayoutListener.onGlobalLayout();
                return new DisposableLayoutListener(0, view, windowLayoutListener);
            default:
                // Unlike kind 0, no value is published here; the state keeps whatever it held
                // until the next layout pass.
                WindowLayoutListener windowLayoutListener2 = new WindowLayoutListener(view, mutableState, 1);
                view.getViewTreeObserver().addOnGlobalLayoutListener(windowLayoutListener2);
                return new DisposableLayoutListener(1, view, windowLayoutListener2);
        }
    }
}
