/*
 * Empty abstract base that ActiveDetailState and PassiveDetailState extend, typing
 * StarDiscountManager.stateFlow.
 */
package com.branotra.sm.ui.food.stardiscount;

public abstract class DetailedState {
}
