/*
 * Ties an app bar offset listener to a lifecycle: while the owner is started, the listener is
 * attached to the fragment's cart app bar, and it is removed when the owner stops, so offset
 * callbacks arrive only between onStart and onStop.
 */
package com.branotra.sm.ui.food.cart;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.branotra.sm.ui.account.student.verification.AppBarOffsetListener;

public final class AppBarLifecycleObserver implements DefaultLifecycleObserver {

    public final FoodCartFragment fragment;
    public final AppBarOffsetListener offsetListener;

    public AppBarLifecycleObserver(FoodCartFragment fragment, AppBarOffsetListener offsetListener) {
        this.fragment = fragment;
        this.offsetListener = offsetListener;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // getClass() on a null owner throws NullPointerException, which stops the call before the
        // binding is touched.
        owner.getClass();
        fragment.getBinding().appBarLayoutFoodCart.addOnOffsetChangedListener(offsetListener);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        owner.getClass();
        fragment.getBinding().appBarLayoutFoodCart.removeOnOffsetChangedListener(offsetListener);
    }
}
