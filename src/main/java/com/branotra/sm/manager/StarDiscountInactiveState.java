/*
 * Empty final class with no fields or methods, so every instance carries no data.
 */
package com.branotra.sm.manager;

public final class StarDiscountInactiveState {
}
