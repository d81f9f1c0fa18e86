package com.branotra.sm.ui.ordercapacity;

/**
 * Has no members; inject casts the generated component to this type.
 */
public interface OrderCapacityComponent {
}
