/*
 * Grid span-size lookup that asks a callback for the span count at each adapter position.
 */
package com.branotra.sm.util.ext;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.functions.Function1;

public final class SpanSizeAdapter extends GridLayoutManager.SpanSizeLookup {
    public final Function1 callback;

    public SpanSizeAdapter(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        // The callback must return a Number; intValue truncates it, so 2.7 gives 2.
        return ((Number) this.callback.invoke(Integer.valueOf(position))).intValue();
    }
}
