package com.branotra.sm.bus;

/**
 * Adds no members to BusEvent9; its subclasses share only the type.
 */
public abstract class ScreenEvent extends BusEvent9 {
}
