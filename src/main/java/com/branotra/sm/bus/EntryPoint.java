/*
 * Enum of four entry point constants, with no fields or methods.
 */
package com.branotra.sm.bus;

public enum EntryPoint {
    SETTINGS,
    CART,
    INFOUPDATE,
    MASTERPASS
}
