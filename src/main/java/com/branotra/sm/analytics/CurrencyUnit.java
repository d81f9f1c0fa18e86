/*
 * Enum with a single constant, TRY, naming a currency unit.
 */
package com.branotra.sm.analytics;

public enum CurrencyUnit {
    TRY;
}
