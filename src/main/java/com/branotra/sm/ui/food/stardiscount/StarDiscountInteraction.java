/*
 * Two states; StarDiscountClickListener ignores mode 0 clicks while a widget is NON_INTERACTABLE.
 */
package com.branotra.sm.ui.food.stardiscount;

public enum StarDiscountInteraction {
    NON_INTERACTABLE,
    INTERACTABLE
}
