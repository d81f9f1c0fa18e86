/*
 * Reports a lottery ticket cart change to analytics when run as an RxJava Action, using the
 * tracker held by the given AnalyticsContext. The type field picks the event name, and both
 * branches build the same bundle: currency, unit, value and a one-item list built from
 * lotteryModel, its cart amount and selectedQuantity. Only type 0 also sends the add-to-cart token
 * to the order tracker.
 */
package com.branotra.sm.analytics;

import android.os.Bundle;
import android.os.Parcelable;

import com.branotra.sm.data.lottery.model.LotteryModel;
import com.branotra.sm.manager.AnalyticsTracker;
import io.reactivex.functions.Action;
import tracking.event.AdjustEventToken;

import java.util.ArrayList;

public final class LotteryCartTask implements Action {
    // 0 tracks adding to the cart, anything else removing from it
    public final int type;
    public final AnalyticsContext holder;
    public final LotteryModel lotteryModel;
    public final Integer selectedQuantity;

    public LotteryCartTask(AnalyticsContext holder,
                           LotteryModel lotteryModel,
                           Integer selectedQuantity,
                           int type) {
        this.type = type;
        this.holder = holder;
        this.lotteryModel = lotteryModel;
        this.selectedQuantity = selectedQuantity;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                AnalyticsTracker tracker = holder.tracker;
                Bundle b = new Bundle();
                b.putString("currency", "TRY");
                b.putString("unit", "TICKET");
                // The value is the model's regular price, while the item bundle below gets the
                // cart amount converted to double.
                b.putDouble("value", lotteryModel.getRegularPrice());
                ArrayList<Parcelable> items = new ArrayList<>();
                // The helper's bundle is copied into a fresh Bundle before it goes into the items
                // list.
                items.add(new Bundle(AnalyticsTracker.Companion.lotteryBundle(lotteryModel, (double) lotteryModel.getCartAmount(), selectedQuantity)));
                b.putParcelableArrayList("items", items);
                tracker.trackEvent(b, "add_to_cart");
                // Only the add branch sends this extra order-tracker token; the remove branch has
                // no counterpart.
                tracker.getOrderTracker().trackEvent(AdjustEventToken.ADD_TO_CART);
                return;
            }
            default: {
                AnalyticsTracker tracker = holder.tracker;
                Bundle b = new Bundle();
                b.putString("currency", "TRY");
                b.putString("unit", "TICKET");
                b.putDouble("value", lotteryModel.getRegularPrice());
                ArrayList<Parcelable> items = new ArrayList<>();
                items.add(new Bundle(AnalyticsTracker.Companion.lotteryBundle(lotteryModel, (double) lotteryModel.getCartAmount(), selectedQuantity)));
                b.putParcelableArrayList("items", items);
                tracker.trackEvent(b, "remove_from_cart");
                return;
            }
        }
    }
}
