/*
 * Bus event carrying an order info through a public mutable field, set after construction.
 */
package com.branotra.sm.bus;

import com.branotra.sm.data.model.response.order.OrderInfo;

public final class NavigateToOrderDetailEvent extends BusEvent9 {
    public OrderInfo orderInfo;

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof NavigateToOrderDetailEvent && orderInfo.equals(((NavigateToOrderDetailEvent)object).orderInfo);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return orderInfo.hashCode();
    }

    @Override
    public String toString() {
        OrderInfo orderInfo = this.orderInfo;
        // The printed label ends in FromOrderSuccess rather than matching the class name, so logs
        // show that text.
        return "NavigateToOrderDetailFromOrderSuccess(orderInfo=" + orderInfo + ")";
    }

}
