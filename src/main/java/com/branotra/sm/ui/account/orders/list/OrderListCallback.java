/*
 * Serves two OrderListFragment callbacks that take a string, chosen by kind. Kind 0 reports a
 * screen view to analytics only the first time each name is seen; any other kind sends the text to
 * the view model as a SearchQueryChangeAction.
 */
package com.branotra.sm.ui.account.orders.list;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import ui.action.SearchQueryChangeAction;
import kotlin.Unit;

public final class OrderListCallback implements Function1 {
    public final int kind;
    public final OrderListFragment fragment;

    public OrderListCallback(OrderListFragment orderListFragment, int i) {
        this.kind = i;
        this.fragment = orderListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        switch (this.kind) {
            case 0:
                OrderListFragment orderListFragment = this.fragment;
                LinkedHashMap linkedHashMap = orderListFragment.cachedViews;
                // cachedViews records which names were already tracked; e.g. the first "orders"
                // finds no entry, stores TRUE and calls trackScreen, and a second "orders" finds
                // TRUE and does nothing.
                boolean booleanValue = ((Boolean) linkedHashMap.getOrDefault(it, Boolean.FALSE)).booleanValue();
                if (!booleanValue) {
                    linkedHashMap.put(it, Boolean.TRUE);
                    orderListFragment.getAnalyticsWorker().trackScreen(it);
                    break;
                }
                break;
            default:
                // Every call dispatches a new action, with no dedupe, unlike kind 0.
                this.fragment.getViewModel().dispatch(new SearchQueryChangeAction(it));
                break;
        }
        return Unit.INSTANCE;
    }
}
