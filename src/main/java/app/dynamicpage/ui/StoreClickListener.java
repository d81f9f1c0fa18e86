/*
 * Click listener that hands the NearbyRestaurants of its StoreInfos to the given callback, reading
 * it from the StoreInfos at click time.
 */
package app.dynamicpage.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.branotra.sm.data.food.placeholders.StoreInfos;
import com.branotra.sm.data.model.response.food.NearbyRestaurants;

public final class StoreClickListener implements View.OnClickListener {

    public StoreClickListener(Function1 onClick, StoreInfos store, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.store = store;
    }
    public final int kind;
    public final Function1 onClick;
    public final StoreInfos store;

    @Override
    public final void onClick(View view) {
        // Both branches do the same thing, so the value of kind changes neither which callback
        // runs nor what it receives.
        switch (kind) {
            case 0: {
                NearbyRestaurants nearbyRestaurants = store.getStore();
                onClick.invoke(nearbyRestaurants);
                return;
            }
            default: {
                NearbyRestaurants nearbyRestaurants = store.getStore();
                onClick.invoke(nearbyRestaurants);
                return;
            }
        }
    }
}
