/*
 * Bus event carrying a ChangePaymentTypeState; equality and hash code delegate to the state's own
 * equals and hashCode.
 */
package com.branotra.sm.bus;

import com.branotra.sm.ui.checkout.payment.changepaymenttype.ChangePaymentTypeState;

public final class DiscountPaymentTypeChangedEvent extends BusEvent9 {
    public final ChangePaymentTypeState state;

    public DiscountPaymentTypeChangedEvent(ChangePaymentTypeState state) {
        super();
        this.state = state;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            // The state must be non-null, since equals and hashCode call its methods without a
            // null check.
            return object instanceof DiscountPaymentTypeChangedEvent && state.equals(((DiscountPaymentTypeChangedEvent)object).state);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    @Override
    public String toString() {
        ChangePaymentTypeState state = this.state;
        return "DiscountPaymentTypeChanged(state=" + state + ")";
    }
}
