/*
 * Immutable event carrying an EntryPoint, with value equality on that single field, so two
 * PhoneVerified instances with the same type compare equal.
 */
package com.branotra.sm.bus;

/**
 * Event posted once a phone number has been verified.
 */
public final class PhoneVerified extends BaseEvent {
    public final EntryPoint type;

    public PhoneVerified(EntryPoint type) {
        super();
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhoneVerified)) {
            return false;
        }
        PhoneVerified other = (PhoneVerified) o;
        // Compares type with ==, so equal events share one EntryPoint reference and therefore one
        // hashCode.
        return type == other.type;
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return "PhoneVerified(type=" + type + ")";
    }
}
