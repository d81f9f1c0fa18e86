/*
 * Empty abstract base for ActiveTimeState, typing StarDiscountManager.eventFlow.
 */
package com.branotra.sm.ui.food.stardiscount;

public abstract class TimedState {
}
