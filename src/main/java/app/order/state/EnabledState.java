/*
 * Order state carrying order info, with value equality: two instances are equal exactly when their
 * orderInfo values are equal.
 */
package app.order.state;

import com.branotra.sm.data.model.response.order.OrderInfo;

public final class EnabledState extends OrderState {
    public final OrderInfo orderInfo;

    public EnabledState(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EnabledState)) return false;
        EnabledState that = (EnabledState) o;
        // orderInfo is dereferenced directly, so a null orderInfo makes equals and hashCode throw.
        return orderInfo.equals(that.orderInfo);
    }

    @Override
    public int hashCode() {
        return orderInfo.hashCode();
    }

    @Override
    public String toString() {
        return "Enabled(orderInfo=" + orderInfo + ')';
    }
}
