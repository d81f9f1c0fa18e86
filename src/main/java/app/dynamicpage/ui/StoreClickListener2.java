/*
 * Forwards a click to a one-argument callback with the StoreInfo captured at construction. The
 * variant number only selects a switch case, and both cases do the same thing. The famous
 * restaurants adapter builds variant 0 for store taps and variant 1 for info taps.
 */
package app.dynamicpage.ui;

import android.view.View;

import com.branotra.sm.data.model.response.foodsearch.search.StoreInfo;

import kotlin.jvm.functions.Function1;

public final class StoreClickListener2 implements View.OnClickListener {
    public final int variant;
    public final Function1 callback;
    public final StoreInfo storeInfo;

    public StoreClickListener2(Function1 callback, StoreInfo storeInfo, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.storeInfo = storeInfo;
    }

    @Override
    public void onClick(View v) {
        // Every variant forwards the store to its callback.
        switch (variant) {
            case 0:
                callback.invoke(storeInfo);
                return;
            default:
                callback.invoke(storeInfo);
                return;
        }
    }
}
