/*
 * Handles taps on an order-history row and its buttons, picking the action from destinationId: 0
 * repeats the order, 1 opens the rating screen, and any other value opens the order detail screen.
 * Every path reads the order from orderInfo and reaches the food screen through loadMore's
 * fragment. From there it either logs analytics and asks the FoodViewModel to repeat the order, or
 * pushes a new fragment on the fragment's back stack manager. The two-argument constructor builds
 * the repeat variant.
 */
package app.dynamicpage.ui;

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
import com.branotra.sm.ui.food.FoodFragment;
import com.branotra.sm.ui.food.FoodFragmentHolder;
import com.branotra.sm.ui.food.FoodViewModel;
import com.branotra.sm.ui.food.RepeatOrderActionKt;
import com.branotra.sm.ui.food.foodorderdetail.FoodOrderDetailFragment;
import com.branotra.sm.ui.food.orders.orderrate.RateFoodOrderFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import fragmentnav.FragmentNavigator2;

import kotlin.Pair;

import java.util.Collection;
import io.reactivex.Completable;

public final class OrderActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 0 and 1 have their own case, so every other value shows
     * the detail screen.
     */
    public final int destinationId;
    public final OrderInfo orderInfo;
    /**
     * Gives access to the hosting FoodFragment, from which each branch takes its analytics
     * tracker, view model or navigator.
     */
    public final FoodFragmentHolder loadMore;

    public OrderActionListener(FoodFragmentHolder adapter, OrderInfo createCartRequest, int i) {
        this.destinationId = i;
        this.loadMore = adapter;
        this.orderInfo = createCartRequest;
    }

    public OrderActionListener(OrderInfo createCartRequest, FoodFragmentHolder adapter) {
        this.destinationId = 0;
        this.orderInfo = createCartRequest;
        this.loadMore = adapter;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.destinationId) {
            case 0:
                OrderStore orderStore;
                // Gathers the line's id, base store id, store name and revenue once, so the
                // analytics event and the repeat check use the same values; String.valueOf turns a
                // missing store or name into the text "null".
                FoodRepeatOrderParams updateDeliveryOptionURI = new FoodRepeatOrderParams(orderInfo.getLine().getId(), orderInfo.getLine().getBaseStoreId(), String.valueOf((orderStore = orderInfo.getLine().getOrderStore()) != null ? orderStore.getName() : null), orderInfo.getLine().getRevenue());
                FoodFragmentHolder foodFragmentHolder = loadMore;
                FoodFragment fragment = foodFragmentHolder.fragment;
                AnalyticsTracker analyticsWorker = fragment.getAnalyticsWorker();

                Bundle repeatOrderBundle = new Bundle();
                repeatOrderBundle.putString("restaurant_name", updateDeliveryOptionURI.getStoreName());
                repeatOrderBundle.putLong("order_id", updateDeliveryOptionURI.getOrderId());
                repeatOrderBundle.putInt("revenue", updateDeliveryOptionURI.getRevenue());
                // Logging is wrapped in a Completable, which runs its action only when subscribed,
                // and is handed to the tracker's Completable overload to run.
                io.reactivex.functions.Action analyticsEventRunnable = () -> analyticsWorker.trackEvent("repeat_order", repeatOrderBundle);
                Completable completableObservePerformCompletions = Completable.fromAction(analyticsEventRunnable);
                analyticsWorker.trackEvent(completableObservePerformCompletions);

                final FoodViewModel foodViewModel = fragment.getFoodViewModel();
                final long orderId = updateDeliveryOptionURI.getOrderId();
                long product = updateDeliveryOptionURI.getStoreId();
                // A null cart, or one without items, skips the store check and goes straight to
                // the repeat below.
                final FoodCartInfo foodCartInfo = (FoodCartInfo) foodViewModel.getEventSubject().getValue();
                if (foodCartInfo != null) {
                    Collection isNullOrEmpty = foodCartInfo.getItemInfoList();
                    if (isNullOrEmpty != null && !isNullOrEmpty.isEmpty()) {
                        // The cart already holds items: only repeat directly when they are from the same store
                        LineModel line = foodCartInfo.getLine();
                        // Without a cart line the cart's store can't be compared, so the order id
                        // is posted to repeatOrderId and no repeat is started here.
                        if (line == null) {
                            foodViewModel.getRepeatOrderId().setValue(orderId);
                            return;
                        }
                        Long cartStoreId = line.getStoreId();
                        // For example, a cart from store 12 and an order from store 12 fall
                        // through to the repeat; an order from store 40, or a cart with no store
                        // id, posts the order id instead.
                        if (cartStoreId == null || cartStoreId.longValue() != product) {
                            foodViewModel.getRepeatOrderId().setValue(orderId);
                            return;
                        }
                    }
                }
                // Runs repeatOrderAction for this order id as a suspend block launched through
                // launchInScopeWithDefaults on the view model.
                CommonViewExtensionsKt.launchInScopeWithDefaults(foodViewModel, false, null,
                        (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                                (scope, continuation) -> RepeatOrderActionKt.repeatOrderAction(foodViewModel, orderId, continuation), 3);
                return;
            case 1:
                FoodFragmentHolder foodFragmentHolder2 = loadMore;
                FragmentNavigator2 navigator = foodFragmentHolder2.fragment.fragmentBackStackManager;
                OrderInfo rateFoodOrderFragment = orderInfo;
                // The rating screen gets the line's base store id, the order id, the Home screen
                // name as its screen type, and a false from-delivered-drawer flag.
                long e = rateFoodOrderFragment.getLine().getBaseStoreId();
                long id = rateFoodOrderFragment.getLine().getId();
                String screenName = ScreenViewEvent.Home.INSTANCE.getScreenName();
                Fragment cashFlowFragment = new RateFoodOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("ARG_STORE_ID", e);
                bundle.putLong("ARG_ORDER_ID", id);
                bundle.putString("ARG_SCREEN_TYPE", screenName);
                bundle.putBoolean("ARG_IS_FROM_DELIVERED_DRAWER", false);
                cashFlowFragment.setArguments(bundle);
                navigator.push(cashFlowFragment, true);
                return;
            default:
                FoodFragmentHolder foodFragmentHolder3 = loadMore;
                Pair[] pairs = new Pair[1];
                // The detail screen takes the whole OrderInfo, wrapped in FoodOrderDetailArgs and
                // stored under "KeyArgs", with the remaining arguments left at 0, false and null.
                FoodOrderDetailFragment.FoodOrderDetailArgs args = new FoodOrderDetailFragment.FoodOrderDetailArgs(orderInfo, 0L, false, false, null);
                FragmentNavigator2 detailNavigator = foodFragmentHolder3.fragment.fragmentBackStackManager;
                Fragment detailFragment = new FoodOrderDetailFragment();
                pairs[0] = new Pair("KeyArgs", args);
                detailFragment.setArguments(BundleKt.bundleOf(pairs));
                detailNavigator.push(detailFragment, true);
                return;
        }
    }
}
