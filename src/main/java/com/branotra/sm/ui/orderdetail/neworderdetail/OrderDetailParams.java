/*
 * Immutable holder that groups an OrderDetailFragment with an order id and a text label so they
 * can be passed together.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail;

public final class OrderDetailParams {
    public final OrderDetailFragment fragment;
    public final long orderId;
    public final String label;

    public OrderDetailParams(OrderDetailFragment orderDetailFragment, long orderId, String label) {
        this.fragment = orderDetailFragment;
        this.orderId = orderId;
        this.label = label;
    }
}
