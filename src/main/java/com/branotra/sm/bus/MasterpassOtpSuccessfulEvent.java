/*
 * Bus event carrying one isPayment flag; equality and hash code depend on that flag only.
 */
package com.branotra.sm.bus;

import format.ToStringFormatter;

public final class MasterpassOtpSuccessfulEvent extends BusEvent9 {
    public final boolean isPayment;

    public MasterpassOtpSuccessfulEvent(boolean isPayment) {
        this.isPayment = isPayment;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof MasterpassOtpSuccessfulEvent && isPayment == ((MasterpassOtpSuccessfulEvent)object).isPayment;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isPayment);
    }

    @Override
    public String toString() {
        boolean isPayment = this.isPayment;
        // The formatter gets the prefix, the closing parenthesis and the flag to build the text.
        return ToStringFormatter.format("MasterpassOtpSuccessful(isPayment=", ")", isPayment);
    }
}
