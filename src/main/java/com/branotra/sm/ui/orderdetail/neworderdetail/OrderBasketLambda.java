/*
 * Provides the two nested composable bodies of the order basket. Kind 0 wraps the content in
 * AppTheme for the current company, and kind 1 draws ItemsAtBasketLayout for the order's linked
 * items. The constructor argument order fixes the kind: fragment first gives 0 and orderInfo first
 * gives 1. The kind 0 body builds a kind 1 instance as its themed content. Both bodies skip when
 * their inputs are unchanged and bracket their work with trace events while tracing is on.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme.ThemeKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.branotra.sm.data.model.response.order.OrderInfo;
import com.branotra.sm.data.model.response.order.OrderItemInfo;

import kotlin.Unit;

import orderdetail.components.ItemsAtBasket;

import java.util.List;

public final class OrderBasketLambda implements Function2 {
    public final int kind;
    public final OrderInfo orderInfo;
    public final OrderDetailFragment fragment;
    public final int basketParam;

    /**
     * Fragment-first argument order selects kind 0, the outer theme wrapper.
     */
    public OrderBasketLambda(OrderDetailFragment orderDetailFragment, OrderInfo orderInfo, int basketParam) {
        this.kind = 0;
        this.fragment = orderDetailFragment;
        this.orderInfo = orderInfo;
        this.basketParam = basketParam;
    }

    /**
     * OrderInfo-first argument order selects kind 1, the basket list itself.
     */
    public OrderBasketLambda(OrderInfo orderInfo, OrderDetailFragment orderDetailFragment, int basketParam) {
        this.kind = 1;
        this.orderInfo = orderInfo;
        this.fragment = orderDetailFragment;
        this.basketParam = basketParam;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When the low two bits of changed equal 2, e.g. changed = 2, the first argument
                // is false and the composer may skip, taking the skipToGroupEnd branch; other
                // values make it run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1562256162, changed, -1, "com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment.setBasketList.<anonymous>.<anonymous> (OrderDetailFragment.kt:947)");
                    }
                    OrderDetailFragment orderDetailFragment = this.fragment;
                    // The content lambda is remembered under key -1821617390, which matches the
                    // trace key of the kind 1 body, and wraps a kind 1 instance with the same
                    // orderInfo, fragment and basketParam.
                    ThemeKt.AppTheme(orderDetailFragment.getCompanyStore().getCompany(), false, ComposableLambdaKt.rememberComposableLambda(-1821617390, true, new OrderBasketLambda(this.orderInfo, orderDetailFragment, this.basketParam), composer, 54), composer, 3072, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1821617390, changed, -1, "com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment.setBasketList.<anonymous>.<anonymous>.<anonymous> (OrderDetailFragment.kt:948)");
                    }
                    List<OrderItemInfo> linkedOrderItems = this.orderInfo.getLinkedOrderItems();
                    OrderDetailFragment orderDetailFragment = this.fragment;
                    boolean zChanged = composer2.changedInstance(orderDetailFragment);
                    Object next = composer2.rememberedValue();
                    // The OrderDetailCallback is rebuilt only when the fragment instance changed
                    // or nothing was stored yet; otherwise the remembered one is reused, so
                    // ItemsAtBasketLayout keeps a stable callback across recompositions.
                    if (zChanged || next == Composer.Companion.getEmpty()) {
                        next = new OrderDetailCallback(orderDetailFragment, 11);
                        composer2.updateRememberedValue(next);
                    }
                    // basketParam is passed through unchanged from the instance that the outer
                    // body built.
                    ItemsAtBasket.ItemsAtBasketLayout(linkedOrderItems, (Function1) next, this.basketParam, null, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
