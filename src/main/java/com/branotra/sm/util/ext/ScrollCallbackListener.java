/*
 * Runs one no-argument callback on every scroll movement of a RecyclerView, and once more each
 * time its scroll state changes to idle.
 */
package com.branotra.sm.util.ext;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class ScrollCallbackListener extends RecyclerView.OnScrollListener {

    public final Function0 callback;

    public ScrollCallbackListener(Function0 function0) {
        callback = function0;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int n) {
        // State 0 is RecyclerView's idle state, so the callback fires again after a drag or fling
        // settles.
        if (n == 0) {
            callback.invoke();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int n, int n1) {
        callback.invoke();
    }
}
