/*
 * Click listener that wraps its StoreCard in a StoresEvent and passes it to listener; type chooses
 * the event. Type 0 sends a pick-up store click, 1 and 3 a store info click, 2 and 4 a favourite
 * click, and any other value a plain store click.
 */
package com.branotra.sm.ui.pickupstore.stores;

import android.view.View;

import com.branotra.sm.data.model.response.pickupstore.StoreCard;
import kotlin.jvm.functions.Function1;

public final class StoresClickListener implements View.OnClickListener {

    // Selects which event a click sends
    public final int type;
    public final Function1 listener;
    public final StoreCard storeCard;

    public StoresClickListener(Function1 listener, StoreCard storeCard, int type) {
        this.type = type;
        this.listener = listener;
        this.storeCard = storeCard;
    }

    @Override
    public final void onClick(final View view) {
        // A new event object is built on each click, and the listener's return value is ignored.
        switch (type) {
            case 0:
                listener.invoke(new OnPickUpStoreClick(storeCard));
                return;
            case 1:
                listener.invoke(new OnStoreInfoClick(storeCard));
                return;
            case 2:
                listener.invoke(new OnFavoriteClick(storeCard));
                return;
            case 3:
                listener.invoke(new OnStoreInfoClick(storeCard));
                return;
            case 4:
                listener.invoke(new OnFavoriteClick(storeCard));
                return;
            default:
                listener.invoke(new OnStoreClick(storeCard));
                return;
        }
    }
}
