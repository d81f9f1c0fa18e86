package com.branotra.sm.bus;

/**
 * Adds no members to BusEvent9; its subclasses share only the type.
 */
public abstract class ScreenEvent extends BusEvent9 {
    /** A screen came back to the front (CheckoutActivity posts it on every resume). */
    public static final ScreenEvent Resume = new ScreenEvent() {
    };
}
