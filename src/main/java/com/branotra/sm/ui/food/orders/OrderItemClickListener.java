/*
 * Handles the three clicks on an order row, with the type chosen at construction picking the
 * action. Rating pushes a RateFoodOrderFragment, and detail pushes a FoodOrderDetailFragment
 * carrying the whole order. Reorder logs an analytics event, then either asks the fragment's
 * FoodOrdersViewModel to repeat the order or, when the cart already holds items from another
 * store, sets its loading state instead. Each action reaches the fragment through the adapter's
 * fragmentHolder and does nothing when that is null.
 */
package com.branotra.sm.ui.food.orders;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.data.food.cart.FoodCartInfo;
import com.branotra.sm.data.food.cart.LineModel;
import com.branotra.sm.data.food.foodorder.FoodRepeatOrderParams;
import com.branotra.sm.data.model.response.order.OrderInfo;
import com.branotra.sm.data.model.response.order.OrderStore;
import com.branotra.sm.ui.food.foodorderdetail.FoodOrderDetailFragment;
import com.branotra.sm.ui.food.orders.orderrate.RateFoodOrderFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import fragmentnav.FragmentNavigator2;
import kotlin.Pair;

import java.util.Collection;
import io.reactivex.Completable;

public final class OrderItemClickListener implements View.OnClickListener {

    public final OrderInfo orderInfo;
    public final FoodOrdersAdapter adapter;
    /**
     * 0 is rate and 1 is detail; any other value, including the 2 set by the second constructor,
     * takes the reorder branch.
     */
    public final int type;

    public OrderItemClickListener(FoodOrdersAdapter adapter, OrderInfo orderInfo, int type) {
        this.type = type;
        this.adapter = adapter;
        this.orderInfo = orderInfo;
    }

    // Reorder click
    public OrderItemClickListener(OrderInfo orderInfo, FoodOrdersAdapter adapter) {
        this.type = 2;
        this.orderInfo = orderInfo;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0:
                FragmentHolder fragmentHolder = adapter.fragmentHolder;
                if (fragmentHolder != null) {
                    // The rate screen gets the store id, the order id, the Orders screen name and
                    // a false drawer flag.
                    FragmentNavigator2 fragmentBackStackManager = fragmentHolder.fragment.getFragmentBackStackManager();
                    long baseStoreId = orderInfo.getLine().getBaseStoreId();
                    long id2 = orderInfo.getLine().getId();
                    String screenName = ScreenViewEvent.Orders.INSTANCE.getScreenName();
                    // Forces a NullPointerException if the screen name is null.
                    screenName.getClass();
                    RateFoodOrderFragment fragment = new RateFoodOrderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("ARG_STORE_ID", baseStoreId);
                    bundle.putLong("ARG_ORDER_ID", id2);
                    bundle.putString("ARG_SCREEN_TYPE", screenName);
                    bundle.putBoolean("ARG_IS_FROM_DELIVERED_DRAWER", false);
                    fragment.setArguments(bundle);
                    fragmentBackStackManager.push(fragment, true);
                }
                break;
            case 1:
                FragmentHolder fragmentHolder2 = adapter.fragmentHolder;
                if (fragmentHolder2 != null) {
                    long j = 0;

                    boolean isFromDeliverDrawer = false;
                    boolean isNewOrderAdded = false;
                    String screenTypeV2 = null;

                    int i = 30;
                    Pair[] pairs = new Pair[1];

                    // Besides the order, the detail arguments are a zero id, two false flags and a
                    // null screen type.
                    FoodOrderDetailFragment.FoodOrderDetailArgs args = new FoodOrderDetailFragment.FoodOrderDetailArgs(
                            orderInfo,
                            j,
                            isFromDeliverDrawer,
                            isNewOrderAdded,
                            screenTypeV2
                    );

                    FragmentNavigator2 fragmentBackStackManager2 = fragmentHolder2.fragment.getFragmentBackStackManager();

                    Fragment foodOrderDetailFragment = new FoodOrderDetailFragment();
                    // The args object is stored in the bundle under the key "KeyArgs".
                    pairs[0] = new Pair("KeyArgs", args);
                    foodOrderDetailFragment.setArguments(BundleKt.bundleOf(pairs));
                    fragmentBackStackManager2.push(foodOrderDetailFragment, true);
                }
                break;
            default:
                OrderStore orderStore;
                // Built before the fragmentHolder check. When the order has no store,
                // String.valueOf turns the null name into the text "null".
                FoodRepeatOrderParams params = new FoodRepeatOrderParams(orderInfo.getLine().getId(), orderInfo.getLine().getBaseStoreId(), String.valueOf((orderStore = orderInfo.getLine().getOrderStore()) != null ? orderStore.getName() : null), orderInfo.getLine().getRevenue());
                FragmentHolder fragmentHolder3 = adapter.fragmentHolder;
                if (fragmentHolder3 != null) {
                    FoodOrdersFragment foodOrdersFragment = fragmentHolder3.fragment;
                    AnalyticsTracker analyticsTracker = foodOrdersFragment.getAnalyticsWorker();
                    Bundle repeatOrderBundle = new Bundle();
                    repeatOrderBundle.putString("restaurant_name", params.getStoreName());
                    repeatOrderBundle.putLong("order_id", params.getOrderId());
                    repeatOrderBundle.putInt("revenue", params.getRevenue());
                    // trackEvent is wrapped in a Completable action and handed to trackAsync
                    // rather than called directly here.
                    io.reactivex.functions.Action event = () -> analyticsTracker.trackEvent("repeat_order", repeatOrderBundle);
                    analyticsTracker.trackAsync(Completable.fromAction(event));
                    // A provider on the fragment returns the fragment's existing
                    // FoodOrdersViewModel of this class, or creates one, so the click acts on the
                    // same state the screen uses.
                    FoodOrdersViewModel foodOrdersViewModel = new androidx.lifecycle.ViewModelProvider(foodOrdersFragment).get(FoodOrdersViewModel.class);
                    long orderId = params.getOrderId();
                    long storeId = params.getStoreId();
                    FoodCartInfo orNull = (FoodCartInfo) foodOrdersViewModel.currentCart();
                    // Example: a cart holding items from store 7 and a reorder for store 9 sets
                    // the loading state to the order id and returns without calling repeatOrder. A
                    // null cart, an empty item list, or a cart line from store 9 falls through to
                    // repeatOrder.
                    if (orNull != null) {
                        Collection itemInfoList = orNull.getItemInfoList();
                        if (itemInfoList != null && !itemInfoList.isEmpty()) {
                            LineModel line = orNull.getLine();
                            // A cart with items but no line, or a line with no store id, is
                            // treated the same as a cart from a different store.
                            if (line == null) {
                                foodOrdersViewModel.getLoadingState().setValue(orderId);
                                return;
                            }
                            Long lineStoreId = line.getStoreId();
                            if (lineStoreId == null || lineStoreId.longValue() != storeId) {
                                foodOrdersViewModel.getLoadingState().setValue(orderId);
                                return;
                            }
                        }
                    }
                    foodOrdersViewModel.repeatOrder(orderId);
                }
                break;

        }
    }
}
