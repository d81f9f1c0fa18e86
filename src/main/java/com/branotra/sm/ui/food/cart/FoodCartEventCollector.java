/*
 * Handles items collected from the cart screen's flows, and the action code decides how each item
 * is read: 0 treats it as a cart refresh request, 1 as a favourite-restaurant change, and any
 * other code as a toast message. Each branch acts directly on the fragment and returns Unit
 * straight away, so the continuation is never used to suspend.
 */
package com.branotra.sm.ui.food.cart;

import actions.CartAction;
import app.dynamicpage.ui.RestaurantAdapter;

import com.branotra.sm.bus.BusEvent;
import com.branotra.sm.bus.FavouriteRestaurantUpdatedEvent;
import com.branotra.sm.bus.FoodCartRefreshEvent;
import com.branotra.sm.manager.ToastManager;
import com.branotra.sm.manager.ToastMessageModel;

import toast.PlainToastType;
import toast.ServerValidationToastType;
import toast.SubtitledToastType;
import toast.SuccessToastType;
import toast.ToastType;

public final class FoodCartEventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int action;
    public final FoodCartFragment fragment;

    public FoodCartEventCollector(final FoodCartFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(final Object obj, final kotlin.coroutines.Continuation continuation) {
        Object o = obj;
        switch (this.action) {
            case 0: {
                // The cast throws ClassCastException if a different bus event reaches this
                // collector; nothing else in the event is read.
                FoodCartRefreshEvent event = (FoodCartRefreshEvent) ((BusEvent) o);

                final FoodCartFragment fragment = this.fragment;
                // A null view means the fragment's view has not been created or has been
                // destroyed, and in that case the refresh is skipped.
                if (fragment.getView() != null) {
                    fragment.getCartViewModel().dispatch(CartAction.REFRESH);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                FavouriteRestaurantUpdatedEvent bus = (FavouriteRestaurantUpdatedEvent) ((BusEvent) o);

                FoodCartFragment fragment3 = this.fragment;
                RestaurantAdapter couponAdapter = fragment3.couponAdapter;
                // If the adapter does not exist yet, the favourite change is dropped, not queued.
                if (couponAdapter != null) {
                    couponAdapter.updateFavorite(bus.storeId, bus.isFavorite);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ToastMessageModel newstance = (ToastMessageModel) o;
                ToastType fromerror = newstance.toastType;
                // headingTextRes is a string resource id, and every branch below resolves it
                // through getString.
                final int string = newstance.headingTextRes;

                SuccessToastType success = SuccessToastType.INSTANCE;
                FoodCartFragment fragment2 = this.fragment;
                // Types are compared with equals against singleton instances in this order; a type
                // that matches none of the four shows no toast.
                if (fromerror.equals(success)) {
                    final ToastManager fMToastManager = fragment2.getToastManager();
                    final String string3 = fragment2.getString(string);
                    ToastManager.showToast(fMToastManager, string3, success, null);
                } else {
                    if (fromerror.equals(SubtitledToastType.INSTANCE)) {
                        ToastManager fMToastManager2 = fragment2.getToastManager();
                        String string2 = fragment2.getString(string);
                        ToastManager.showSubtitledToast(fMToastManager2, string2, null, 30);
                    } else {
                        ServerValidationToastType fromserverValidation = ServerValidationToastType.INSTANCE;
                        if (fromerror.equals(fromserverValidation)) {
                            ToastManager fMToastManager3 = fragment2.getToastManager();
                            String string4 = fragment2.getString(string);
                            // Server validation and success toasts use the same showToast call and
                            // differ only in the type passed.
                            ToastManager.showToast(fMToastManager3, string4, fromserverValidation, null);
                        } else {
                            if (fromerror.equals(PlainToastType.INSTANCE)) {
                                ToastManager fMToastManager4 = fragment2.getToastManager();
                                String string5 = fragment2.getString(string);
                                ToastManager.showPlainToast(fMToastManager4, string5);
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }


}
