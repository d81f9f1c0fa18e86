/*
 * Declares an empty interface with no methods or constants.
 */
package com.branotra.sm.ui.food.orders;

public interface OrderDialogMarker {
}
