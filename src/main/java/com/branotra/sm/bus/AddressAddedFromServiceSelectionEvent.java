/*
 * Bus event holding a single flag telling whether the address came from a deeplink; two events are
 * equal when their flags match.
 */
package com.branotra.sm.bus;

import format.ToStringFormatter;

public final class AddressAddedFromServiceSelectionEvent extends BusEvent9 {
    public final boolean isFromDeeplink;

    public AddressAddedFromServiceSelectionEvent(boolean isFromDeeplink) {
        this.isFromDeeplink = isFromDeeplink;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof AddressAddedFromServiceSelectionEvent && isFromDeeplink == ((AddressAddedFromServiceSelectionEvent)object).isFromDeeplink;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isFromDeeplink);
    }

    @Override
    public String toString() {
        boolean isFromDeeplink = this.isFromDeeplink;
        // The printed label is AddressAddedFromServiceSelectionFlow, not the class name, so
        // searches in logs must use that text.
        return ToStringFormatter.format("AddressAddedFromServiceSelectionFlow(isFromDeeplink=", ")", isFromDeeplink);
    }
}
