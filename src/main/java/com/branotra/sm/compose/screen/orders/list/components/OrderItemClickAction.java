/*
 * Turns a tap on an order into an action sent to onAction. Variant 0 sends an OrderClickAction,
 * and any other variant sends an OrderRateButtonClickAction. Both carry the stored order.
 */
package com.branotra.sm.compose.screen.orders.list.components;

import com.branotra.sm.data.order.model.OrderItemModel;

import ui.action.OrderClickAction;
import ui.action.OrderRateButtonClickAction;

import kotlin.Unit;

public final class OrderItemClickAction implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 is tested; every other value, negative ones included, selects the rate-button action.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function1 onAction;
    public final OrderItemModel order;

    public OrderItemClickAction(kotlin.jvm.functions.Function1 onAction, OrderItemModel order, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // A new action object is built on every tap, wrapping the same order
                    // reference.
                    OrderClickAction orderClickAction = new OrderClickAction(this.order);
                    this.onAction.invoke(orderClickAction);
                    break;
                }
            default:
                {
                    OrderRateButtonClickAction orderRateButtonClickAction = new OrderRateButtonClickAction(this.order);
                    this.onAction.invoke(orderRateButtonClickAction);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
