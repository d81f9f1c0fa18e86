/*
 * Event carrying the newly selected Address. AddressSelectionManager pushes it to its subject when
 * an address with a positive id is selected with notification on.
 */
package app.address;

import com.branotra.sm.data.model.response.location.Address;

public final class AddressSelected extends AddressEvent {
    public final Address address;

    public AddressSelected(Address address) {
        this.address = address;
    }

    /**
     * Two events are equal when their addresses are equal, and hashCode follows the address, so
     * repeated selections of an equal address compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AddressSelected) && this.address.equals(((AddressSelected) obj).address);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return "AddressSelected(address=" + this.address + ")";
    }
}
