package com.branotra.sm.util.ext;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.Callback;

public final class ScrollCallbackListener extends RecyclerView.OnScrollListener {

    public final Callback callback;

    public ScrollCallbackListener(Callback function0) {
        callback = function0;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int n) {
        if (n == 0) {
            callback.invoke();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int n, int n1) {
        callback.invoke();
    }
}
