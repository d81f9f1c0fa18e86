/*
 * Bus event with two flags, built from one boolean argument and a mask that forces defaults;
 * equality and hash use both flags.
 */
package com.branotra.sm.bus;

public final class RegisteredOrLoggedInEvent extends BusEvent9 {
    public final boolean isCheckHaveAnAddress;
    public final boolean isFromOrderSuccess;

    public RegisteredOrLoggedInEvent(boolean isCheckHaveAnAddress, int defaultsMask) {
        // Bits of the mask select the default value of each flag
        boolean checkHaveAnAddress = (defaultsMask & 1) != 0 ? false : isCheckHaveAnAddress;
        // isFromOrderSuccess takes no argument and is true only when bit 2 is clear; mask 0 with
        // argument true gives true and true, while mask 3 gives false and false.
        boolean fromOrderSuccess = (defaultsMask & 2) == 0;
        this.isCheckHaveAnAddress = checkHaveAnAddress;
        this.isFromOrderSuccess = fromOrderSuccess;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof RegisteredOrLoggedInEvent && isCheckHaveAnAddress == ((RegisteredOrLoggedInEvent)object).isCheckHaveAnAddress && isFromOrderSuccess == ((RegisteredOrLoggedInEvent)object).isFromOrderSuccess;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash combines both flags, e.g. true and false give 1231*31 + 1237 = 39398.
        return Boolean.hashCode(isCheckHaveAnAddress) * 31 + Boolean.hashCode(isFromOrderSuccess);
    }

    @Override
    public String toString() {
        boolean isCheckHaveAnAddress = this.isCheckHaveAnAddress;
        boolean isFromOrderSuccess = this.isFromOrderSuccess;
        return "RegisteredOrLoggedIn(isCheckHaveAnAddress=" + isCheckHaveAnAddress + ", isFromOrderSuccess=" + isFromOrderSuccess + ")";
    }
}
