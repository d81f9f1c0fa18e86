/*
 * Global layout callback whose behaviour is picked by kind. Kind 0 stores the window's visible
 * display frame in a Compose state. Kind 1 stores whether that frame's bottom sits more than 15%
 * of the root view's height above the root's bottom. Kind 2, built only by the second constructor,
 * removes a draw listener from the view's tree observer.
 */
package com.branotra.sm.ui.account.student.verification;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

public final class WindowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final View view;
    public final Object target;

    public WindowLayoutListener(View view, MutableState mutableState, int i) {
        this.kind = i;
        this.view = view;
        this.target = mutableState;
    }

    /**
     * Here target holds the draw listener rather than a state.
     */
    public WindowLayoutListener(ViewTreeObserver.OnDrawListener drawListener, View view) {
        this.kind = 2;
        this.target = drawListener;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.kind;
        View view = this.view;
        Object obj = this.target;
        switch (i) {
            case 0:
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                ((MutableState) obj).setValue(rect);
                return;
            case 1:
                Rect rect2 = new Rect();
                view.getWindowVisibleDisplayFrame(rect2);
                int height = view.getRootView().getHeight();
                // True when the visible frame leaves more than 15% of the root view uncovered at the bottom
                ((MutableState) obj).setValue(Boolean.valueOf(((double) (height - rect2.bottom)) > ((double) height) * 0.15d));
                return;
            default:
                // Only the draw listener is removed; this layout listener stays registered and
                // repeats the removal on each later layout.
                view.getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener) obj);
                return;
        }
    }
}
