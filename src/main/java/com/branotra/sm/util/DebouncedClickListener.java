/*
 * Wraps a View action so clicks within one second of the last accepted click are dropped, timed
 * with elapsedRealtime.
 */
package com.branotra.sm.util;

import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 action;
    public long lastClickTime = 0;
    public final int debounceMillis = 1_000;

    public DebouncedClickListener(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Since lastClickTime starts at 0, the first click passes. If a click was accepted at
        // 5000, one at 5600 is ignored and one at 6000 runs.
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        // Call the provided function with the View argument
        action.invoke(v);
    }
}
