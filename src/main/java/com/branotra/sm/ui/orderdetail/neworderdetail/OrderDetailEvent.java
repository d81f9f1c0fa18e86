/*
 * Declares no members; it serves only as a common type that other classes can implement.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail;

public interface OrderDetailEvent {
}
