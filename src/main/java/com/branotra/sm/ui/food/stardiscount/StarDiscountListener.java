/*
 * Marker interface that declares no methods; implementing it adds no behavior.
 */
package com.branotra.sm.ui.food.stardiscount;

public interface StarDiscountListener {

}
