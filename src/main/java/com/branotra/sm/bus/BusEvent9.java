/*
 * Empty abstract base type that AppEventBus events extend.
 */
package com.branotra.sm.bus;

public abstract class BusEvent9 {
}
