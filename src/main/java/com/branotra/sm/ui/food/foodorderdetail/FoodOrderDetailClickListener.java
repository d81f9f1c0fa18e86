/*
 * Routes clicks on the food order detail screen to one of three actions chosen by an int code
 * given at construction: loading restaurant work hours, opening the rating screen, or opening live
 * chat. Each action reads the fragment's orderInfo at click time, so it sees the order as it is
 * then, not when the listener was made. The rating and chat screens are pushed onto the fragment's
 * back-stack manager with their arguments in a Bundle.
 */
package com.branotra.sm.ui.food.foodorderdetail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.data.model.response.LineBase;
import com.branotra.sm.data.model.response.order.OrderInfo;
import com.branotra.sm.data.model.response.order.OrderLine;
import com.branotra.sm.ui.food.orders.orderrate.RateFoodOrderFragment;
import com.branotra.sm.ui.livechat.LiveChatFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class FoodOrderDetailClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int action;
    public final FoodOrderDetailFragment fragment;

    public FoodOrderDetailClickListener(FoodOrderDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FoodOrderDetailViewModel viewModel = fragment.getViewModel();
                OrderInfo info = fragment.orderInfo;
                // Stays 0 when the order, its line or the store id is missing, so the work-hours
                // load then runs with restaurant id 0.
                long restaurantId = 0L;
                LineBase storeLine;
                Long storeId;

                if (info != null && (storeLine = info.getLine()) != null && (storeId = storeLine.getStoreId()) != null) {
                    restaurantId = storeId;
                }

                // Without a selected address no work hours are loaded; only the event tracker is
                // emitted.
                if (!viewModel.getDeviceLocation().hasSelectedAddress()) {
                    viewModel.getEventTracker().emit();
                } else {
                    // Copied into a final local because the lambda below can only capture
                    // effectively final variables.
                    final long workHoursRestaurantId = restaurantId;
                    // Runs the work-hours load inside the view model's coroutine scope rather than
                    // on the click thread.
                    CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel, false,
                            null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                                    (scope, continuation) -> new LoadRestaurantWorkHoursCoroutine(viewModel, workHoursRestaurantId).execute(continuation), 3);
                }

                break;

            case 1:
                // Opens the order rating screen
                OrderInfo orderInfo = fragment.orderInfo;
                // With no order or no order line the click does nothing.
                if (orderInfo != null) {
                    OrderLine orderLine = orderInfo.getLine();
                    if (orderLine != null) {
                        Fragment rateFragment = new RateFoodOrderFragment();
                        Bundle rateArgs = new Bundle();
                        // The rating screen reads these keys, so their names must match what
                        // RateFoodOrderFragment expects.
                        rateArgs.putLong("ARG_STORE_ID", orderLine.getBaseStoreId());
                        rateArgs.putLong("ARG_ORDER_ID", orderLine.getId());
                        rateArgs.putString("ARG_SCREEN_TYPE", ScreenViewEvent.OrderDetail.INSTANCE.getScreenName());
                        rateArgs.putBoolean("ARG_IS_FROM_DELIVERED_DRAWER", false);
                        rateFragment.setArguments(rateArgs);
                        fragment.getFragmentBackStackManager().push(rateFragment, true);
                    }
                }
                break;

            // Taken for every action code other than 0 and 1.
            default:
                // Opens live chat for the order
                OrderInfo orderInfo1 = fragment.orderInfo;

                // Null when the order or its line is missing; that null is still tracked, and the
                // chat opens without an order id.
                Long orderId = null;
                LineBase lineBase;
                if (orderInfo1 != null && (lineBase = orderInfo1.getLine()) != null) {
                    orderId = lineBase.getId();
                }

                fragment.getAnalyticsWorker().trackLiveChat(orderId);

                Fragment liveChatFragment = new LiveChatFragment();
                Bundle chatArgs = new Bundle();
                // The orderId key is only put when an id exists, so the chat screen must cope with
                // its absence.
                if (orderId != null) {
                    chatArgs.putLong("orderId", orderId.longValue());
                }
                liveChatFragment.setArguments(chatArgs);
                fragment.getFragmentBackStackManager().push(liveChatFragment, true);
                break;
        }
    }
}
